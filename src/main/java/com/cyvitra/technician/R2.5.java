package com.cyvitra.technician;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * Editing a number here only takes effect in callers once they are recompiled too.
 */
public final class R2 {
    /**
     * The values are plain ints, not enums, so any int is accepted where one is expected. Keep
     * every value unique inside this group, or two styles will compare equal in a switch or an
     * equality check.
     */
    public static final class style {
        /**
         * Source order is not numeric order. Names are sorted so that an underscore segment comes
         * before a longer word, while numbers follow a different sort. Look up an id by name,
         * never by position or by arithmetic on a neighbour.
         */
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4397;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4398;
        /**
         * DialogWhenLarge is 4402, above the three Dialog_ variants that follow it in the source
         * (4399 to 4401). Code that assumes the Light_Dialog family forms one contiguous run from
         * 4398 would miss 4402.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4402;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4399;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4400;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4401;
        public static final int Base_Theme_MaterialComponents = 4403;
        public static final int Base_Theme_MaterialComponents_Bridge = 4404;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4405;
        public static final int Base_Theme_MaterialComponents_Dialog = 4406;
        /**
         * Same pattern as in the Light group: DialogWhenLarge is 4411, after the Dialog_ variants
         * at 4407 to 4410. The whole MaterialComponents dialog family therefore spans 4406 to
         * 4411.
         */
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4411;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4407;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 4408;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4409;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4410;
        public static final int Base_Theme_MaterialComponents_Light = 4412;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 4413;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4414;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4415;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 4416;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4421;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4417;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 4418;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4419;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4420;
        public static final int Base_Theme_NoActionBar = 4422;
        /**
         * The V14 ThemeOverlay entries (4444 to 4446) are listed before the V14 Theme entries
         * (4435 to 4443) but have higher numbers. Within each version prefix, the numbers are
         * ordered by the full name after sorting, not by the order shown.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4444;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4445;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4446;
        public static final int Base_V14_Theme_MaterialComponents = 4435;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4436;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4437;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4438;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4439;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4440;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4441;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4442;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4443;
        /**
         * The same inversion occurs for V21: the ThemeOverlay entry is 4455, placed after all V21
         * Theme values (4447 to 4454). A range check on 4447 to 4454 alone would leave it out.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4455;
        public static final int Base_V21_Theme_AppCompat = 4447;
        public static final int Base_V21_Theme_AppCompat_Dialog = 4448;
        public static final int Base_V21_Theme_AppCompat_Light = 4449;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4450;
        public static final int Base_V21_Theme_MaterialComponents = 4451;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 4452;
        public static final int Base_V21_Theme_MaterialComponents_Light = 4453;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 4454;
        public static final int Base_V22_Theme_AppCompat = 4456;
        public static final int Base_V22_Theme_AppCompat_Light = 4457;
        public static final int Base_V23_Theme_AppCompat = 4458;
        public static final int Base_V23_Theme_AppCompat_Light = 4459;
        public static final int Base_V26_Theme_AppCompat = 4460;
        public static final int Base_V26_Theme_AppCompat_Light = 4461;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4462;
        public static final int Base_V28_Theme_AppCompat = 4463;
        public static final int Base_V28_Theme_AppCompat_Light = 4464;
        /**
         * The V7 ThemeOverlay entry is 4469, after the V7 Theme entries at 4465 to 4468. It is
         * followed by the V7 Widget entries starting at 4470.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4469;
        public static final int Base_V7_Theme_AppCompat = 4465;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4466;
        public static final int Base_V7_Theme_AppCompat_Light = 4467;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4468;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4470;
        public static final int Base_V7_Widget_AppCompat_EditText = 4471;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4472;
        public static final int Base_Widget_AppCompat_ActionBar = 4473;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4474;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4475;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4476;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4477;
        public static final int Base_Widget_AppCompat_ActionButton = 4478;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4479;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4480;
        public static final int Base_Widget_AppCompat_ActionMode = 4481;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 4482;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4483;
        public static final int Base_Widget_AppCompat_Button = 4484;
        /**
         * ButtonBar (4490) and ButtonBar_AlertDialog (4491) are numbered after the Button_
         * variants (4485 to 4489), although they appear before them in the source. Keep this in
         * mind when a range covers "all Button styles".
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 4490;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4491;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4485;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4486;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4487;
        public static final int Base_Widget_AppCompat_Button_Colored = 4488;
        public static final int Base_Widget_AppCompat_Button_Small = 4489;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4492;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4493;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4494;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4495;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4496;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4497;
        public static final int Base_Widget_AppCompat_EditText = 4498;
        public static final int Base_Widget_AppCompat_ImageButton = 4499;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 4500;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4501;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4502;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4503;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4504;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4505;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 4506;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4507;
        public static final int Base_Widget_AppCompat_ListMenuView = 4508;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 4509;
        public static final int Base_Widget_AppCompat_ListView = 4510;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 4511;
        public static final int Base_Widget_AppCompat_ListView_Menu = 4512;
        public static final int Base_Widget_AppCompat_PopupMenu = 4513;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4514;
        public static final int Base_Widget_AppCompat_PopupWindow = 4515;
        public static final int Base_Widget_AppCompat_ProgressBar = 4516;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4517;
        public static final int Base_Widget_AppCompat_RatingBar = 4518;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 4519;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 4520;
        public static final int Base_Widget_AppCompat_SearchView = 4521;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 4522;
        public static final int Base_Widget_AppCompat_SeekBar = 4523;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 4524;
        public static final int Base_Widget_AppCompat_Spinner = 4525;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 4526;
        public static final int Base_Widget_AppCompat_TextView = 4527;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 4528;
        public static final int Base_Widget_AppCompat_Toolbar = 4529;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 4530;
        public static final int Base_Widget_Design_TabLayout = 4531;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 4532;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 4533;
        public static final int Base_Widget_MaterialComponents_Chip = 4534;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 4535;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 4536;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4537;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 4538;
        public static final int Base_Widget_MaterialComponents_Slider = 4539;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 4540;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 4541;
        public static final int Base_Widget_MaterialComponents_TextView = 4542;
        /**
         * There is no entry at 4543, between the last Base_ value 4542 and this one. Nothing in
         * this group refers to 4543.
         */
        public static final int BottomDialog = 4544;
        public static final int CardView = 4545;
        public static final int CardView_Dark = 4546;
        public static final int CardView_Light = 4547;
        public static final int CircularProgress = 4548;
        public static final int DarkDialogWithShadow = 4549;
        public static final int DefaultFullScreenDialogAnimation = 4550;
        public static final int EmptyTheme = 4551;
        public static final int LightDialogWithShadow = 4552;
        public static final int MaterialAlertDialog_MaterialComponents = 4553;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 4554;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 4555;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 4556;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 4557;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 4558;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 4559;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 4560;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 4561;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 4562;
        public static final int Picture_Theme_AlertDialog = 4563;
        public static final int Picture_Theme_Dialog = 4564;
        public static final int Picture_Theme_Dialog_AudioStyle = 4565;
        public static final int Picture_Theme_Translucent = 4566;
        /**
         * The PictureTheme entries without an underscore (4567 to 4569) follow the Picture_Theme_
         * entries (4563 to 4566) both in source and in number. This is one of the places where the
         * two orders agree.
         */
        public static final int PictureThemeDialogFragmentAnim = 4567;
        public static final int PictureThemeDialogWindowStyle = 4568;
        public static final int PictureThemeWindowStyle = 4569;
        public static final int Platform_AppCompat = 4570;
        public static final int Platform_AppCompat_Light = 4571;
        public static final int Platform_MaterialComponents = 4572;
        public static final int Platform_MaterialComponents_Dialog = 4573;
        public static final int Platform_MaterialComponents_Light = 4574;
        public static final int Platform_MaterialComponents_Light_Dialog = 4575;
        public static final int Platform_ThemeOverlay_AppCompat = 4576;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 4577;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 4578;
        public static final int Platform_V21_AppCompat = 4579;
        public static final int Platform_V21_AppCompat_Light = 4580;
        public static final int Platform_V25_AppCompat = 4581;
        public static final int Platform_V25_AppCompat_Light = 4582;
        public static final int Platform_Widget_AppCompat_Spinner = 4583;
        public static final int RemoveButtonShadow = 4584;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 4585;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 4586;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 4587;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 4588;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 4589;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 4590;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 4591;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 4592;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 4593;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 4594;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 4595;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 4596;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 4597;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 4598;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 4599;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 4600;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 4601;
        public static final int ShapeAppearance_MaterialComponents = 4602;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 4603;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 4604;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 4605;
        public static final int ShapeAppearance_MaterialComponents_Test = 4606;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 4607;
        /**
         * ShapeAppearanceOverlay (4608) starts its own run directly after the ShapeAppearance_
         * entries end at 4607. The two families are separate, even though one name is a prefix of
         * the other.
         */
        public static final int ShapeAppearanceOverlay = 4608;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 4609;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 4610;
        public static final int ShapeAppearanceOverlay_Cut = 4611;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 4612;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 4613;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 4614;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 4615;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 4616;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 4617;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 4618;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 4619;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 4620;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 4621;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 4622;
        /**
         * The SpinKitView family uses 4623 to 4670. The Large variants are 4630 to 4645 and the
         * Small variants are 4652 to 4667. Plain variants without a size are split around them:
         * 4624 to 4629 and 4646 to 4651 fall on either side of the Large block, and 4668 to 4670
         * come after the Small block.
         */
        public static final int SpinKitView = 4623;
        public static final int SpinKitView_ChasingDots = 4624;
        public static final int SpinKitView_Circle = 4625;
        public static final int SpinKitView_CubeGrid = 4626;
        public static final int SpinKitView_DoubleBounce = 4627;
        public static final int SpinKitView_FadingCircle = 4628;
        public static final int SpinKitView_FoldingCube = 4629;
        public static final int SpinKitView_Large = 4630;
        public static final int SpinKitView_Large_ChasingDots = 4631;
        public static final int SpinKitView_Large_Circle = 4632;
        public static final int SpinKitView_Large_CubeGrid = 4633;
        /**
         * The Large block includes variants that have no plain counterpart listed between 4624 and
         * 4629, such as MultiplePulse, Pulse and ThreeBounce. Those plain counterparts appear
         * later, at 4646 and above. Do not assume each size block mirrors one contiguous plain
         * block.
         */
        public static final int SpinKitView_Large_DoubleBounce = 4634;
        public static final int SpinKitView_Large_FadingCircle = 4635;
        public static final int SpinKitView_Large_FoldingCube = 4636;
        public static final int SpinKitView_Large_MultiplePulse = 4637;
        public static final int SpinKitView_Large_MultiplePulseRing = 4638;
        public static final int SpinKitView_Large_Pulse = 4639;
        public static final int SpinKitView_Large_PulseRing = 4640;
        public static final int SpinKitView_Large_RotatingCircle = 4641;
        public static final int SpinKitView_Large_RotatingPlane = 4642;
        public static final int SpinKitView_Large_ThreeBounce = 4643;
        public static final int SpinKitView_Large_WanderingCubes = 4644;
        public static final int SpinKitView_Large_Wave = 4645;
        public static final int SpinKitView_MultiplePulse = 4646;
        public static final int SpinKitView_MultiplePulseRing = 4647;
        public static final int SpinKitView_Pulse = 4648;
        public static final int SpinKitView_PulseRing = 4649;
        public static final int SpinKitView_RotatingCircle = 4650;
        public static final int SpinKitView_RotatingPlane = 4651;
        public static final int SpinKitView_Small = 4652;
        public static final int SpinKitView_Small_ChasingDots = 4653;
        public static final int SpinKitView_Small_Circle = 4654;
        public static final int SpinKitView_Small_CubeGrid = 4655;
        public static final int SpinKitView_Small_DoubleBounce = 4656;
        public static final int SpinKitView_Small_FadingCircle = 4657;
        public static final int SpinKitView_Small_FoldingCube = 4658;
        public static final int SpinKitView_Small_MultiplePulse = 4659;
        public static final int SpinKitView_Small_MultiplePulseRing = 4660;
        public static final int SpinKitView_Small_Pulse = 4661;
        public static final int SpinKitView_Small_PulseRing = 4662;
        public static final int SpinKitView_Small_RotatingCircle = 4663;
        public static final int SpinKitView_Small_RotatingPlane = 4664;
        public static final int SpinKitView_Small_ThreeBounce = 4665;
        public static final int SpinKitView_Small_WanderingCubes = 4666;
        public static final int SpinKitView_Small_Wave = 4667;
        public static final int SpinKitView_ThreeBounce = 4668;
        public static final int SpinKitView_WanderingCubes = 4669;
        public static final int SpinKitView_Wave = 4670;
        public static final int TabLayoutTextStyle = 4671;
        /**
         * Test_ entries with an underscore (4672 to 4676) are numbered before TestStyle and
         * TestTheme entries (4677 to 4682), matching their source order here.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 4672;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 4673;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 4674;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 4675;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4676;
        public static final int TestStyleWithLineHeight = 4677;
        public static final int TestStyleWithLineHeightAppearance = 4678;
        public static final int TestStyleWithThemeLineHeightAttribute = 4679;
        public static final int TestStyleWithoutLineHeight = 4680;
        public static final int TestThemeWithLineHeight = 4681;
        public static final int TestThemeWithLineHeightDisabled = 4682;
        /**
         * The TextAppearance_AppCompat entries continue the same sequence from 4683. The last one
         * shown is 4701.
         */
        public static final int TextAppearance_AppCompat = 4683;
        public static final int TextAppearance_AppCompat_Body1 = 4684;
        public static final int TextAppearance_AppCompat_Body2 = 4685;
        public static final int TextAppearance_AppCompat_Button = 4686;
        public static final int TextAppearance_AppCompat_Caption = 4687;
        public static final int TextAppearance_AppCompat_Display1 = 4688;
        public static final int TextAppearance_AppCompat_Display2 = 4689;
        public static final int TextAppearance_AppCompat_Display3 = 4690;
        public static final int TextAppearance_AppCompat_Display4 = 4691;
        public static final int TextAppearance_AppCompat_Headline = 4692;
        public static final int TextAppearance_AppCompat_Inverse = 4693;
        public static final int TextAppearance_AppCompat_Large = 4694;
        public static final int TextAppearance_AppCompat_Large_Inverse = 4695;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 4696;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 4697;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4698;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4699;
        public static final int TextAppearance_AppCompat_Medium = 4700;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 4701;
    }
}
