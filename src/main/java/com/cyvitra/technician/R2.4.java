package com.cyvitra.technician;

// Nested classes that group resource identifier constants for styleable and
// style entries.
public final class R2 {

    /**
     * The values in this class form one unbroken run from 7162 to 7393 with no repeats. That is
     * 232 names for 232 numbers. Keep every value distinct, because two names sharing a number
     * could not be told apart by code that switches or maps on the integer.
     */
    public static final class styleable {
      /**
       * Names are sorted by plain character code, not by value. This is why uppercase groups such
       * as SwitchCompat through WaveSwipeHeader come before the lowercase pickerview_ and ucrop_
       * groups at the end.
       */
      public static final int SwitchCompat_track = 7162;
      public static final int SwitchCompat_trackTint = 7163;
      public static final int SwitchCompat_trackTintMode = 7164;

      public static final int SwitchMaterial_useMaterialThemeColors = 7165;

      public static final int TabItem_android_icon = 7166;
      public static final int TabItem_android_layout = 7167;
      public static final int TabItem_android_text = 7168;

      public static final int TabLayout_tabBackground = 7169;
      public static final int TabLayout_tabContentStart = 7170;
      public static final int TabLayout_tabGravity = 7171;
      public static final int TabLayout_tabIconTint = 7172;
      public static final int TabLayout_tabIconTintMode = 7173;
      public static final int TabLayout_tabIndicator = 7174;
      public static final int TabLayout_tabIndicatorAnimationDuration = 7175;
      public static final int TabLayout_tabIndicatorColor = 7176;
      public static final int TabLayout_tabIndicatorFullWidth = 7177;
      public static final int TabLayout_tabIndicatorGravity = 7178;
      public static final int TabLayout_tabIndicatorHeight = 7179;
      public static final int TabLayout_tabInlineLabel = 7180;
      public static final int TabLayout_tabMaxWidth = 7181;
      public static final int TabLayout_tabMinWidth = 7182;
      public static final int TabLayout_tabMode = 7183;
      public static final int TabLayout_tabPadding = 7184;
      public static final int TabLayout_tabPaddingBottom = 7185;
      public static final int TabLayout_tabPaddingEnd = 7186;
      public static final int TabLayout_tabPaddingStart = 7187;
      public static final int TabLayout_tabPaddingTop = 7188;
      public static final int TabLayout_tabRippleColor = 7189;
      public static final int TabLayout_tabSelectedTextColor = 7190;
      public static final int TabLayout_tabTextAppearance = 7191;
      public static final int TabLayout_tabTextColor = 7192;
      public static final int TabLayout_tabUnboundedRipple = 7193;

      public static final int TaurusHeader_thPrimaryColor = 7194;

      /**
       * Within this group the numbers do not follow the declaration order. textSize is 7195,
       * typeface is 7196, textStyle is 7197, and fontFamily is 7205, yet fontFamily is listed
       * first. Every name keeps its own number, so sorting these lines by value or renumbering
       * them in listing order would change what each name refers to.
       */
      public static final int TextAppearance_android_fontFamily = 7205;
      public static final int TextAppearance_android_shadowColor = 7201;
      public static final int TextAppearance_android_shadowDx = 7202;
      public static final int TextAppearance_android_shadowDy = 7203;
      public static final int TextAppearance_android_shadowRadius = 7204;
      public static final int TextAppearance_android_textColor = 7198;
      public static final int TextAppearance_android_textColorHint = 7199;
      public static final int TextAppearance_android_textColorLink = 7200;
      /**
       * textFontWeight at 7206 falls between the android_ fontFamily at 7205 and the non-android
       * fontFamily at 7207. Neither the listing order nor the name prefix predicts a value, so
       * look each one up rather than inferring it from its neighbours.
       */
      public static final int TextAppearance_android_textFontWeight = 7206;
      public static final int TextAppearance_android_textSize = 7195;
      public static final int TextAppearance_android_textStyle = 7197;
      public static final int TextAppearance_android_typeface = 7196;
      public static final int TextAppearance_fontFamily = 7207;
      public static final int TextAppearance_fontVariationSettings = 7208;
      public static final int TextAppearance_textAllCaps = 7209;
      public static final int TextAppearance_textLocale = 7210;

      public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7211;

      /**
       * android_enabled is 7212, but android_hint is 7214 and android_textColorHint is 7213. The
       * hint entries are swapped relative to the alphabetical listing. Treat each value as fixed
       * to its name.
       */
      public static final int TextInputLayout_android_enabled = 7212;
      public static final int TextInputLayout_android_hint = 7214;
      public static final int TextInputLayout_android_textColorHint = 7213;
      public static final int TextInputLayout_boxBackgroundColor = 7215;
      public static final int TextInputLayout_boxBackgroundMode = 7216;
      public static final int TextInputLayout_boxCollapsedPaddingTop = 7217;
      public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7218;
      public static final int TextInputLayout_boxCornerRadiusBottomStart = 7219;
      public static final int TextInputLayout_boxCornerRadiusTopEnd = 7220;
      public static final int TextInputLayout_boxCornerRadiusTopStart = 7221;
      public static final int TextInputLayout_boxStrokeColor = 7222;
      public static final int TextInputLayout_boxStrokeErrorColor = 7223;
      public static final int TextInputLayout_boxStrokeWidth = 7224;
      public static final int TextInputLayout_boxStrokeWidthFocused = 7225;
      public static final int TextInputLayout_counterEnabled = 7226;
      public static final int TextInputLayout_counterMaxLength = 7227;
      public static final int TextInputLayout_counterOverflowTextAppearance = 7228;
      public static final int TextInputLayout_counterOverflowTextColor = 7229;
      public static final int TextInputLayout_counterTextAppearance = 7230;
      public static final int TextInputLayout_counterTextColor = 7231;
      public static final int TextInputLayout_endIconCheckable = 7232;
      public static final int TextInputLayout_endIconContentDescription = 7233;
      public static final int TextInputLayout_endIconDrawable = 7234;
      public static final int TextInputLayout_endIconMode = 7235;
      public static final int TextInputLayout_endIconTint = 7236;
      public static final int TextInputLayout_endIconTintMode = 7237;
      public static final int TextInputLayout_errorContentDescription = 7238;
      public static final int TextInputLayout_errorEnabled = 7239;
      public static final int TextInputLayout_errorIconDrawable = 7240;
      public static final int TextInputLayout_errorIconTint = 7241;
      public static final int TextInputLayout_errorIconTintMode = 7242;
      public static final int TextInputLayout_errorTextAppearance = 7243;
      public static final int TextInputLayout_errorTextColor = 7244;
      public static final int TextInputLayout_helperText = 7245;
      public static final int TextInputLayout_helperTextEnabled = 7246;
      public static final int TextInputLayout_helperTextTextAppearance = 7247;
      public static final int TextInputLayout_helperTextTextColor = 7248;
      public static final int TextInputLayout_hintAnimationEnabled = 7249;
      public static final int TextInputLayout_hintEnabled = 7250;
      public static final int TextInputLayout_hintTextAppearance = 7251;
      public static final int TextInputLayout_hintTextColor = 7252;
      public static final int TextInputLayout_passwordToggleContentDescription = 7253;
      public static final int TextInputLayout_passwordToggleDrawable = 7254;
      public static final int TextInputLayout_passwordToggleEnabled = 7255;
      public static final int TextInputLayout_passwordToggleTint = 7256;
      public static final int TextInputLayout_passwordToggleTintMode = 7257;
      public static final int TextInputLayout_placeholderText = 7258;
      public static final int TextInputLayout_placeholderTextAppearance = 7259;
      public static final int TextInputLayout_placeholderTextColor = 7260;
      public static final int TextInputLayout_prefixText = 7261;
      public static final int TextInputLayout_prefixTextAppearance = 7262;
      public static final int TextInputLayout_prefixTextColor = 7263;
      public static final int TextInputLayout_shapeAppearance = 7264;
      public static final int TextInputLayout_shapeAppearanceOverlay = 7265;
      public static final int TextInputLayout_startIconCheckable = 7266;
      public static final int TextInputLayout_startIconContentDescription = 7267;
      public static final int TextInputLayout_startIconDrawable = 7268;
      public static final int TextInputLayout_startIconTint = 7269;
      public static final int TextInputLayout_startIconTintMode = 7270;
      public static final int TextInputLayout_suffixText = 7271;
      public static final int TextInputLayout_suffixTextAppearance = 7272;
      public static final int TextInputLayout_suffixTextColor = 7273;

      public static final int ThemeEnforcement_android_textAppearance = 7274;
      public static final int ThemeEnforcement_enforceMaterialTheme = 7275;
      public static final int ThemeEnforcement_enforceTextAppearance = 7276;

      public static final int Themes_arcProgressStyle = 7277;
      public static final int Themes_circleProgressStyle = 7278;
      public static final int Themes_donutProgressStyle = 7279;

      public static final int Toolbar_android_gravity = 7280;
      public static final int Toolbar_android_minHeight = 7281;
      public static final int Toolbar_buttonGravity = 7282;
      public static final int Toolbar_collapseContentDescription = 7283;
      public static final int Toolbar_collapseIcon = 7284;
      public static final int Toolbar_contentInsetEnd = 7285;
      public static final int Toolbar_contentInsetEndWithActions = 7286;
      public static final int Toolbar_contentInsetLeft = 7287;
      public static final int Toolbar_contentInsetRight = 7288;
      public static final int Toolbar_contentInsetStart = 7289;
      public static final int Toolbar_contentInsetStartWithNavigation = 7290;
      public static final int Toolbar_logo = 7291;
      public static final int Toolbar_logoDescription = 7292;
      public static final int Toolbar_maxButtonHeight = 7293;
      public static final int Toolbar_menu = 7294;
      public static final int Toolbar_navigationContentDescription = 7295;
      public static final int Toolbar_navigationIcon = 7296;
      public static final int Toolbar_popupTheme = 7297;
      public static final int Toolbar_subtitle = 7298;
      public static final int Toolbar_subtitleTextAppearance = 7299;
      public static final int Toolbar_subtitleTextColor = 7300;
      public static final int Toolbar_title = 7301;
      public static final int Toolbar_titleMargin = 7302;
      public static final int Toolbar_titleMarginBottom = 7303;
      public static final int Toolbar_titleMarginEnd = 7304;
      public static final int Toolbar_titleMarginStart = 7305;
      public static final int Toolbar_titleMarginTop = 7306;
      public static final int Toolbar_titleMargins = 7307;
      public static final int Toolbar_titleTextAppearance = 7308;
      public static final int Toolbar_titleTextColor = 7309;

      /**
       * The Tooltip numbers run 7310 to 7316 in a different order from the names.
       * android_textAppearance takes the lowest value and android_text the highest of the android_
       * entries, with backgroundTint last at 7316.
       */
      public static final int Tooltip_android_layout_margin = 7312;
      public static final int Tooltip_android_minHeight = 7314;
      public static final int Tooltip_android_minWidth = 7313;
      public static final int Tooltip_android_padding = 7311;
      public static final int Tooltip_android_text = 7315;
      public static final int Tooltip_android_textAppearance = 7310;
      public static final int Tooltip_backgroundTint = 7316;

      /**
       * Transform spans 7317 to 7327. The pivot entries are lowest at 7317 and 7318, then
       * translation, scale and rotation, then translationZ at 7326 and elevation at 7327. The
       * names are still listed alphabetically, so a new entry cannot be slotted in by counting
       * lines.
       */
      public static final int Transform_android_elevation = 7327;
      public static final int Transform_android_rotation = 7323;
      public static final int Transform_android_rotationX = 7324;
      public static final int Transform_android_rotationY = 7325;
      public static final int Transform_android_scaleX = 7321;
      public static final int Transform_android_scaleY = 7322;
      public static final int Transform_android_transformPivotX = 7317;
      public static final int Transform_android_transformPivotY = 7318;
      public static final int Transform_android_translationX = 7319;
      public static final int Transform_android_translationY = 7320;
      public static final int Transform_android_translationZ = 7326;

      public static final int Transition_android_id = 7328;
      public static final int Transition_autoTransition = 7329;
      public static final int Transition_constraintSetEnd = 7330;
      public static final int Transition_constraintSetStart = 7331;
      public static final int Transition_duration = 7332;
      public static final int Transition_layoutDuringTransition = 7333;
      public static final int Transition_motionInterpolator = 7334;
      public static final int Transition_pathMotionArc = 7335;
      public static final int Transition_staggered = 7336;
      public static final int Transition_transitionDisable = 7337;
      public static final int Transition_transitionFlags = 7338;

      public static final int TwoLevelHeader_srlEnableFloorRefresh = 7339;
      public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 7340;
      public static final int TwoLevelHeader_srlEnableTwoLevel = 7341;
      public static final int TwoLevelHeader_srlFloorBottomDragLayoutRate = 7342;
      public static final int TwoLevelHeader_srlFloorDuration = 7343;
      public static final int TwoLevelHeader_srlFloorOpenLayoutRate = 7344;
      /**
       * srlFloorRage and srlFloorRate, like srlMaxRage and srlMaxRate and srlRefreshRage and
       * srlRefreshRate, are separate entries with consecutive numbers. Keep both spellings, since
       * removing either one frees a number that the other name does not cover.
       */
      public static final int TwoLevelHeader_srlFloorRage = 7345;
      public static final int TwoLevelHeader_srlFloorRate = 7346;
      public static final int TwoLevelHeader_srlMaxRage = 7347;
      public static final int TwoLevelHeader_srlMaxRate = 7348;
      public static final int TwoLevelHeader_srlRefreshRage = 7349;
      public static final int TwoLevelHeader_srlRefreshRate = 7350;

      public static final int Variant_constraints = 7351;
      public static final int Variant_region_heightLessThan = 7352;
      public static final int Variant_region_heightMoreThan = 7353;
      public static final int Variant_region_widthLessThan = 7354;
      public static final int Variant_region_widthMoreThan = 7355;

      /**
       * android_theme is 7356 although it is listed after android_focusable at 7357.
       */
      public static final int View_android_focusable = 7357;
      public static final int View_android_theme = 7356;
      public static final int View_paddingEnd = 7358;
      public static final int View_paddingStart = 7359;
      public static final int View_theme = 7360;

      public static final int ViewBackgroundHelper_android_background = 7361;
      public static final int ViewBackgroundHelper_backgroundTint = 7362;
      public static final int ViewBackgroundHelper_backgroundTintMode = 7363;

      public static final int ViewPager2_android_orientation = 7364;

      /**
       * android_id is 7365, android_layout is 7366 and android_inflatedId is 7367. The last two
       * are listed in the opposite order from their values.
       */
      public static final int ViewStubCompat_android_id = 7365;
      public static final int ViewStubCompat_android_inflatedId = 7367;
      public static final int ViewStubCompat_android_layout = 7366;

      public static final int WaveSwipeHeader_wshAccentColor = 7368;
      public static final int WaveSwipeHeader_wshPrimaryColor = 7369;
      public static final int WaveSwipeHeader_wshShadowColor = 7370;
      public static final int WaveSwipeHeader_wshShadowRadius = 7371;

      /**
       * The two lowercase groups that close the class carry the highest styleable values, 7372 to
       * 7393. This is the same position they take in the sort order, because lowercase letters
       * come after uppercase ones.
       */
      public static final int pickerview_wheelview_dividerColor = 7372;
      public static final int pickerview_wheelview_gravity = 7373;
      public static final int pickerview_wheelview_lineSpacingMultiplier = 7374;
      public static final int pickerview_wheelview_textColorCenter = 7375;
      public static final int pickerview_wheelview_textColorOut = 7376;
      public static final int pickerview_wheelview_textSize = 7377;

      /**
       * In these names ucrop_ appears both as a group prefix and again inside the attribute part,
       * as in ucrop_artv_ratio_title. The full name is the key, so neither copy of the prefix can
       * be dropped without changing the constant.
       */
      public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 7378;
      public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 7379;
      public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 7380;

      public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 7381;
      public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 7382;
      public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 7383;
      public static final int ucrop_UCropView_ucrop_dimmed_color = 7384;
      public static final int ucrop_UCropView_ucrop_frame_color = 7385;
      public static final int ucrop_UCropView_ucrop_frame_stroke_size = 7386;
      public static final int ucrop_UCropView_ucrop_grid_color = 7387;
      public static final int ucrop_UCropView_ucrop_grid_column_count = 7388;
      public static final int ucrop_UCropView_ucrop_grid_row_count = 7389;
      public static final int ucrop_UCropView_ucrop_grid_stroke_size = 7390;
      public static final int ucrop_UCropView_ucrop_show_frame = 7391;
      public static final int ucrop_UCropView_ucrop_show_grid = 7392;
      public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 7393;
    }

    /**
     * Style values are not one unbroken run like the styleable ones. The entries here start at
     * 4314 and climb by one through 4388, then Base_Theme_ takes 4389 to 4396, and
     * Base_ThemeOverlay_ jumps to 4423 to 4434. BaseDialog stands alone at 4543. Do not assume the
     * next free number is one past the last value shown.
     */
    public static final class style {
        /**
         * The entries from ActivityTranslucent at 4314 through
         * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 4388 rise by exactly one per line.
         * Any entry inserted inside this range would shift nothing here, but it would need a
         * number not already used.
         */
        public static final int ActivityTranslucent = 4314;
        public static final int AlertDialog_AppCompat = 4315;
        public static final int AlertDialog_AppCompat_Light = 4316;
        public static final int AndroidThemeColorAccentYellow = 4317;
        public static final int Animation_AppCompat_Dialog = 4318;
        public static final int Animation_AppCompat_DropDownUp = 4319;
        public static final int Animation_AppCompat_Tooltip = 4320;
        public static final int Animation_Design_BottomSheetDialog = 4321;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4322;
        public static final int AppTheme = 4323;
        public static final int AppTheme_Launcher = 4324;
        public static final int AppThemeMain = 4325;
        /**
         * BaseDialog is sorted ahead of every Base_ entry because the character code of D is lower
         * than that of the underscore. For the same reason its value, 4543, sits far from its
         * neighbours at 4323 to 4326. Position in the list says nothing about the number.
         */
        public static final int BaseDialog = 4543;
        public static final int Base_AlertDialog_AppCompat = 4326;
        public static final int Base_AlertDialog_AppCompat_Light = 4327;
        public static final int Base_Animation_AppCompat_Dialog = 4328;
        public static final int Base_Animation_AppCompat_DropDownUp = 4329;
        public static final int Base_Animation_AppCompat_Tooltip = 4330;
        public static final int Base_CardView = 4331;
        /**
         * Base_DialogWindowTitleBackground_AppCompat at 4333 is listed before
         * Base_DialogWindowTitle_AppCompat at 4332. The letter B sorts before the underscore, so
         * the higher value comes first.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4333;
        public static final int Base_DialogWindowTitle_AppCompat = 4332;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4334;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4335;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4336;
        public static final int Base_TextAppearance_AppCompat = 4337;
        public static final int Base_TextAppearance_AppCompat_Body1 = 4338;
        public static final int Base_TextAppearance_AppCompat_Body2 = 4339;
        public static final int Base_TextAppearance_AppCompat_Button = 4340;
        public static final int Base_TextAppearance_AppCompat_Caption = 4341;
        public static final int Base_TextAppearance_AppCompat_Display1 = 4342;
        public static final int Base_TextAppearance_AppCompat_Display2 = 4343;
        public static final int Base_TextAppearance_AppCompat_Display3 = 4344;
        public static final int Base_TextAppearance_AppCompat_Display4 = 4345;
        public static final int Base_TextAppearance_AppCompat_Headline = 4346;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4347;
        public static final int Base_TextAppearance_AppCompat_Large = 4348;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4349;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4350;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4351;
        public static final int Base_TextAppearance_AppCompat_Medium = 4352;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4353;
        public static final int Base_TextAppearance_AppCompat_Menu = 4354;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4355;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4356;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4357;
        public static final int Base_TextAppearance_AppCompat_Small = 4358;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4359;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4360;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4361;
        public static final int Base_TextAppearance_AppCompat_Title = 4362;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4363;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4364;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4365;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4366;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4367;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4368;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4369;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4370;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4371;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4372;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4373;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4374;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4375;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4376;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4377;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4378;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4379;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4380;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4381;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 4382;
        public static final int Base_TextAppearance_MaterialComponents_Button = 4383;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4384;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4385;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4386;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4387;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4388;
        /**
         * Base_ThemeOverlay_ entries are listed before Base_Theme_ entries because O sorts before
         * the underscore. Their values, 4423 to 4434, are nonetheless higher than the Base_Theme_
         * values that follow at 4389 to 4396.
         */
        public static final int Base_ThemeOverlay_AppCompat = 4423;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4424;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 4425;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4426;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 4427;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4428;
        public static final int Base_ThemeOverlay_AppCompat_Light = 4429;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4430;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4431;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 4432;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 4433;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4434;
        public static final int Base_Theme_AppCompat = 4389;
        public static final int Base_Theme_AppCompat_CompactMenu = 4390;
        public static final int Base_Theme_AppCompat_Dialog = 4391;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge is 4395 and is listed before the Dialog_ variants
         * at 4392 to 4394, again because the letter W sorts before the underscore.
         * Base_Theme_AppCompat_Light at 4396 then continues the run.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4395;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4392;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4393;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4394;
        public static final int Base_Theme_AppCompat_Light = 4396;
    }
}
