package com.cyvitra.technician;

/**
 * Every field below is a static final int with a constant initializer, so javac copies the value
 * into each class that reads it. Changing a value here does not reach code compiled against the
 * old one until that code is recompiled too.
 */
public final class R2 {

    /**
     * The values in this class run as one unbroken block with no duplicates, from 0x125e up to
     * 0x1378, one step per entry. Any new entry needs a value not already taken in this range, or
     * two names will resolve to the same number.
     */
    public static final class style {

        /**
         * Because these are constant expressions, they may be used where Java requires a
         * compile-time constant, such as annotation arguments and switch case labels. A switch
         * over two names that share a value would not compile, which is one reason the values must
         * stay unique.
         */
        public static final int TextAppearance_AppCompat_Menu=0x125e;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x125f;
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x1260;

        public static final int TextAppearance_AppCompat_Small=0x1261;
        public static final int TextAppearance_AppCompat_Small_Inverse=0x1262;

        public static final int TextAppearance_AppCompat_Subhead=0x1263;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x1264;

        public static final int TextAppearance_AppCompat_Title=0x1265;
        public static final int TextAppearance_AppCompat_Title_Inverse=0x1266;

        public static final int TextAppearance_AppCompat_Tooltip=0x1267;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x1268;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x1269;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x126a;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x126b;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x126c;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x126d;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x126e;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x126f;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x1270;
        public static final int TextAppearance_AppCompat_Widget_Button=0x1271;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x1272;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x1273;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x1274;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x1275;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x1276;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x1277;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x1278;
        public static final int TextAppearance_AppCompat_Widget_Switch=0x1279;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x127a;
        public static final int TextAppearance_Compat_Notification=0x127b;
        public static final int TextAppearance_Compat_Notification_Info=0x127c;

        public static final int TextAppearance_Compat_Notification_Info_Media=0x127d;
        public static final int TextAppearance_Compat_Notification_Line2=0x127e;

        public static final int TextAppearance_Compat_Notification_Line2_Media=0x127f;
        public static final int TextAppearance_Compat_Notification_Media=0x1280;
        public static final int TextAppearance_Compat_Notification_Time=0x1281;

        public static final int TextAppearance_Compat_Notification_Time_Media=0x1282;
        public static final int TextAppearance_Compat_Notification_Title=0x1283;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x1284;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x1285;
        public static final int TextAppearance_Design_Counter=0x1286;
        public static final int TextAppearance_Design_Counter_Overflow=0x1287;

        public static final int TextAppearance_Design_Error=0x1288;
        public static final int TextAppearance_Design_HelperText=0x1289;
        public static final int TextAppearance_Design_Hint=0x128a;

        public static final int TextAppearance_Design_Placeholder=0x128b;
        public static final int TextAppearance_Design_Prefix=0x128c;

        public static final int TextAppearance_Design_Snackbar_Message=0x128d;
        public static final int TextAppearance_Design_Suffix=0x128e;
        public static final int TextAppearance_Design_Tab=0x128f;
        public static final int TextAppearance_MaterialComponents_Badge=0x1290;
        public static final int TextAppearance_MaterialComponents_Body1=0x1291;
        public static final int TextAppearance_MaterialComponents_Body2=0x1292;
        public static final int TextAppearance_MaterialComponents_Button=0x1293;
        public static final int TextAppearance_MaterialComponents_Caption=0x1294;
        public static final int TextAppearance_MaterialComponents_Chip=0x1295;
        public static final int TextAppearance_MaterialComponents_Headline1=0x1296;
        public static final int TextAppearance_MaterialComponents_Headline2=0x1297;
        public static final int TextAppearance_MaterialComponents_Headline3=0x1298;
        public static final int TextAppearance_MaterialComponents_Headline4=0x1299;
        public static final int TextAppearance_MaterialComponents_Headline5=0x129a;
        public static final int TextAppearance_MaterialComponents_Headline6=0x129b;
        public static final int TextAppearance_MaterialComponents_Overline=0x129c;
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x129d;
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x129e;
        public static final int TextAppearance_MaterialComponents_Tooltip=0x129f;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x12a0;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x12a1;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x12a2;

        /**
         * The names are in alphabetical order, and the values follow that order. For example, the
         * last TextAppearance entry is 0x12a2 and Theme_AppCompat takes the next value, 0x12a3.
         */
        public static final int Theme_AppCompat=0x12a3;
        public static final int Theme_AppCompat_CompactMenu=0x12a4;
        public static final int Theme_AppCompat_DayNight=0x12a5;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x12a6;
        public static final int Theme_AppCompat_DayNight_Dialog=0x12a7;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x12a8;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x12a9;

        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x12aa;

        public static final int Theme_AppCompat_DayNight_NoActionBar=0x12ab;

        public static final int Theme_AppCompat_Dialog=0x12ac;

        public static final int Theme_AppCompat_Dialog_Alert=0x12ad;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x12ae;

        public static final int Theme_AppCompat_DialogWhenLarge=0x12af;

        public static final int Theme_AppCompat_Empty=0x12b0;
        public static final int Theme_AppCompat_Light=0x12b1;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x12b2;

        public static final int Theme_AppCompat_Light_Dialog=0x12b3;

        public static final int Theme_AppCompat_Light_Dialog_Alert=0x12b4;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x12b5;

        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x12b6;

        public static final int Theme_AppCompat_Light_NoActionBar=0x12b7;
        public static final int Theme_AppCompat_NoActionBar=0x12b8;
        public static final int Theme_Design=0x12b9;
        public static final int Theme_Design_BottomSheetDialog=0x12ba;
        public static final int Theme_Design_Light=0x12bb;
        public static final int Theme_Design_Light_BottomSheetDialog=0x12bc;
        public static final int Theme_Design_Light_NoActionBar=0x12bd;
        public static final int Theme_Design_NoActionBar=0x12be;
        public static final int Theme_MaterialComponents=0x12bf;
        public static final int Theme_MaterialComponents_BottomSheetDialog=0x12c0;
        public static final int Theme_MaterialComponents_Bridge=0x12c1;
        public static final int Theme_MaterialComponents_CompactMenu=0x12c2;
        public static final int Theme_MaterialComponents_DayNight=0x12c3;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x12c4;
        public static final int Theme_MaterialComponents_DayNight_Bridge=0x12c5;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x12c6;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x12c7;
        public static final int Theme_MaterialComponents_DayNight_Dialog=0x12c8;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x12c9;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x12ca;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x12cb;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x12cc;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x12cd;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x12ce;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x12cf;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x12d0;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x12d1;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x12d2;
        public static final int Theme_MaterialComponents_Dialog=0x12d3;

        public static final int Theme_MaterialComponents_Dialog_Alert=0x12d4;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x12d5;
        public static final int Theme_MaterialComponents_Dialog_Bridge=0x12d6;
        public static final int Theme_MaterialComponents_Dialog_FixedSize=0x12d7;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x12d8;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=0x12d9;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x12da;
        public static final int Theme_MaterialComponents_DialogWhenLarge=0x12db;
        public static final int Theme_MaterialComponents_Light=0x12dc;
        public static final int Theme_MaterialComponents_Light_BarSize=0x12dd;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x12de;
        public static final int Theme_MaterialComponents_Light_Bridge=0x12df;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=0x12e0;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x12e1;
        public static final int Theme_MaterialComponents_Light_Dialog=0x12e2;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x12e3;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x12e4;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x12e5;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x12e6;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x12e7;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x12e8;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x12e9;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x12ea;
        public static final int Theme_MaterialComponents_Light_LargeTouch=0x12eb;
        public static final int Theme_MaterialComponents_Light_NoActionBar=0x12ec;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x12ed;
        public static final int Theme_MaterialComponents_NoActionBar=0x12ee;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x12ef;
        /**
         * The ThemeOverlay block continues the count straight on from the last Theme entry,
         * 0x12ef, so it starts at 0x12f0.
         */
        public static final int ThemeOverlay_AppCompat=0x12f0;
        public static final int ThemeOverlay_AppCompat_ActionBar=0x12f1;
        public static final int ThemeOverlay_AppCompat_Dark=0x12f2;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x12f3;
        public static final int ThemeOverlay_AppCompat_DayNight=0x12f4;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x12f5;
        public static final int ThemeOverlay_AppCompat_Dialog=0x12f6;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x12f7;

        public static final int ThemeOverlay_AppCompat_Light=0x12f8;
        public static final int ThemeOverlay_Design_TextInputEditText=0x12f9;
        public static final int ThemeOverlay_MaterialComponents=0x12fa;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x12fb;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x12fc;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x12fd;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x12fe;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x12ff;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x1300;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x1301;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x1302;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x1303;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x1304;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x1305;
        public static final int ThemeOverlay_MaterialComponents_Dark=0x1306;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x1307;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x1308;
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x1309;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x130a;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x130b;

        public static final int ThemeOverlay_MaterialComponents_Light=0x130c;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x130d;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x130e;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x130f;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x1310;

        /**
         * This entry is 0x1312, not 0x1311, because 0x1311 belongs to
         * ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date, which is declared
         * further down. Together they fill the run from 0x1310 to 0x1313 with no gap.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x1312;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x1313;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x1314;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x1315;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x1316;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x1317;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x1318;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x1319;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x131a;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x131b;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x131c;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x131d;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x131e;
        /**
         * ThemeOverlayColorAccentRed takes 0x131f, the value right after the last
         * ThemeOverlay_MaterialComponents entry, 0x131e. It breaks the underscore naming used by
         * its neighbours, and it must keep that exact spelling wherever it is referenced.
         */
        public static final int ThemeOverlayColorAccentRed=0x131f;
        /**
         * This declaration is out of place in the order, but its value, 0x1311, sits between
         * 0x1310 and 0x1312 above. Moving the line does not change the value. Renumbering it to
         * follow 0x131f would collide with TopDialog at 0x1320.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x1311;
        /**
         * TopDialog takes 0x1320, the next free value after 0x131f. It carries no library-style
         * prefix, and its name must be kept exactly as written.
         */
        public static final int TopDialog=0x1320;
        /**
         * The Widget block picks up at 0x1321 and keeps counting by one per entry in name order,
         * through to 0x1378 at the end.
         */
        public static final int Widget_AppCompat_ActionBar=0x1321;
        public static final int Widget_AppCompat_ActionBar_Solid=0x1322;
        public static final int Widget_AppCompat_ActionBar_TabBar=0x1323;
        public static final int Widget_AppCompat_ActionBar_TabText=0x1324;
        public static final int Widget_AppCompat_ActionBar_TabView=0x1325;
        public static final int Widget_AppCompat_ActionButton=0x1326;
        public static final int Widget_AppCompat_ActionButton_CloseMode=0x1327;
        public static final int Widget_AppCompat_ActionButton_Overflow=0x1328;
        public static final int Widget_AppCompat_ActionMode=0x1329;
        public static final int Widget_AppCompat_ActivityChooserView=0x132a;
        public static final int Widget_AppCompat_AutoCompleteTextView=0x132b;
        public static final int Widget_AppCompat_Button=0x132c;
        public static final int Widget_AppCompat_Button_Borderless=0x132d;
        public static final int Widget_AppCompat_Button_Borderless_Colored=0x132e;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x132f;
        public static final int Widget_AppCompat_Button_Colored=0x1330;
        public static final int Widget_AppCompat_Button_Small=0x1331;
        public static final int Widget_AppCompat_ButtonBar=0x1332;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x1333;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=0x1334;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=0x1335;
        public static final int Widget_AppCompat_CompoundButton_Switch=0x1336;
        public static final int Widget_AppCompat_DrawerArrowToggle=0x1337;
        public static final int Widget_AppCompat_DropDownItem_Spinner=0x1338;
        public static final int Widget_AppCompat_EditText=0x1339;
        public static final int Widget_AppCompat_ImageButton=0x133a;
        public static final int Widget_AppCompat_Light_ActionBar=0x133b;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=0x133c;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x133d;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x133e;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x133f;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=0x1340;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x1341;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=0x1342;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x1343;
        public static final int Widget_AppCompat_Light_ActionButton=0x1344;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x1345;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x1346;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x1347;
        public static final int Widget_AppCompat_Light_ActivityChooserView=0x1348;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x1349;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x134a;
        public static final int Widget_AppCompat_Light_ListPopupWindow=0x134b;
        public static final int Widget_AppCompat_Light_ListView_DropDown=0x134c;
        public static final int Widget_AppCompat_Light_PopupMenu=0x134d;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x134e;
        public static final int Widget_AppCompat_Light_SearchView=0x134f;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x1350;
        public static final int Widget_AppCompat_ListMenuView=0x1351;
        public static final int Widget_AppCompat_ListPopupWindow=0x1352;
        public static final int Widget_AppCompat_ListView=0x1353;
        public static final int Widget_AppCompat_ListView_DropDown=0x1354;
        public static final int Widget_AppCompat_ListView_Menu=0x1355;
        public static final int Widget_AppCompat_PopupMenu=0x1356;
        public static final int Widget_AppCompat_PopupMenu_Overflow=0x1357;
        public static final int Widget_AppCompat_PopupWindow=0x1358;
        public static final int Widget_AppCompat_ProgressBar=0x1359;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=0x135a;
        public static final int Widget_AppCompat_RatingBar=0x135b;
        public static final int Widget_AppCompat_RatingBar_Indicator=0x135c;
        public static final int Widget_AppCompat_RatingBar_Small=0x135d;
        public static final int Widget_AppCompat_SearchView=0x135e;
        public static final int Widget_AppCompat_SearchView_ActionBar=0x135f;
        public static final int Widget_AppCompat_SeekBar=0x1360;
        public static final int Widget_AppCompat_SeekBar_Discrete=0x1361;
        public static final int Widget_AppCompat_Spinner=0x1362;
        public static final int Widget_AppCompat_Spinner_DropDown=0x1363;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x1364;
        public static final int Widget_AppCompat_Spinner_Underlined=0x1365;
        public static final int Widget_AppCompat_TextView=0x1366;
        public static final int Widget_AppCompat_TextView_SpinnerItem=0x1367;
        public static final int Widget_AppCompat_Toolbar=0x1368;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x1369;
        public static final int Widget_Compat_NotificationActionContainer=0x136a;
        public static final int Widget_Compat_NotificationActionText=0x136b;
        public static final int Widget_Design_AppBarLayout=0x136c;
        public static final int Widget_Design_BottomNavigationView=0x136d;
        public static final int Widget_Design_BottomSheet_Modal=0x136e;
        public static final int Widget_Design_CollapsingToolbar=0x136f;
        public static final int Widget_Design_FloatingActionButton=0x1370;
        public static final int Widget_Design_NavigationView=0x1371;
        public static final int Widget_Design_ScrimInsetsFrameLayout=0x1372;
        public static final int Widget_Design_Snackbar=0x1373;
        public static final int Widget_Design_TabLayout=0x1374;
        public static final int Widget_Design_TextInputEditText=0x1375;
        public static final int Widget_Design_TextInputLayout=0x1376;
        public static final int Widget_MaterialComponents_ActionBar_Primary=0x1377;
        /**
         * This is the highest value in the class. A new style appended after it would take 0x1379,
         * as long as that value is not already in use elsewhere.
         */
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x1378;
    }
}
