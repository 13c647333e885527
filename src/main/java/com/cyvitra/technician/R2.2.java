package com.cyvitra.technician;

/**
 * Holds only int constants and never needs an instance. Each name maps one fixed number to one
 * attribute name, and the name is the part code should refer to.
 */
public final class R2 {
    /**
     * The lowercase nested class name is kept as it stands, so every reference is written as
     * R2.styleable.Name. Renaming this class breaks every one of those references.
     */
    public static final class styleable {
        /**
         * These are static final ints with constant initializers, so Java copies the values into
         * any class that uses them when that class is compiled. If a number here changes, every
         * class that refers to it must be recompiled, or it keeps the old number.
         */
        public static final int KeyAttribute_android_transformPivotX = 6069;
        public static final int KeyAttribute_android_transformPivotY = 6070;
        public static final int KeyAttribute_android_translationX = 6071;
        public static final int KeyAttribute_android_translationY = 6072;
        /**
         * The numbers are not contiguous. 6073 to 6077 are skipped before this line and 6079 after
         * it, so no value can be worked out as its neighbour plus one.
         */
        public static final int KeyAttribute_android_translationZ = 6078;
        public static final int KeyAttribute_curveFit = 6080;
        public static final int KeyAttribute_framePosition = 6081;
        public static final int KeyAttribute_motionProgress = 6082;
        public static final int KeyAttribute_motionTarget = 6083;
        public static final int KeyAttribute_transitionEasing = 6084;
        public static final int KeyAttribute_transitionPathRotate = 6085;
        /**
         * Declaration order is alphabetical but number order is not. Here alpha is 6086,
         * translationX and translationY are 6087 and 6088, and elevation is last at 6095. Sorting
         * these lines does not change the numbers, and inserting a name does not shift the ones
         * below it.
         */
        public static final int KeyCycle_android_alpha = 6086;
        public static final int KeyCycle_android_elevation = 6095;
        public static final int KeyCycle_android_rotation = 6091;
        public static final int KeyCycle_android_rotationX = 6092;
        public static final int KeyCycle_android_rotationY = 6093;
        public static final int KeyCycle_android_scaleX = 6089;
        public static final int KeyCycle_android_scaleY = 6090;
        public static final int KeyCycle_android_translationX = 6087;
        public static final int KeyCycle_android_translationY = 6088;
        public static final int KeyCycle_android_translationZ = 6094;
        public static final int KeyCycle_curveFit = 6096;
        public static final int KeyCycle_framePosition = 6097;
        public static final int KeyCycle_motionProgress = 6098;
        public static final int KeyCycle_motionTarget = 6099;
        public static final int KeyCycle_transitionEasing = 6100;
        public static final int KeyCycle_transitionPathRotate = 6101;
        public static final int KeyCycle_waveOffset = 6102;
        public static final int KeyCycle_wavePeriod = 6103;
        public static final int KeyCycle_waveShape = 6104;
        public static final int KeyCycle_waveVariesBy = 6105;
        public static final int KeyPosition_curveFit = 6106;
        public static final int KeyPosition_drawPath = 6107;
        public static final int KeyPosition_framePosition = 6108;
        public static final int KeyPosition_keyPositionType = 6109;
        public static final int KeyPosition_motionTarget = 6110;
        public static final int KeyPosition_pathMotionArc = 6111;
        public static final int KeyPosition_percentHeight = 6112;
        public static final int KeyPosition_percentWidth = 6113;
        public static final int KeyPosition_percentX = 6114;
        public static final int KeyPosition_percentY = 6115;
        public static final int KeyPosition_sizePercent = 6116;
        public static final int KeyPosition_transitionEasing = 6117;
        /**
         * This group follows the same layout as KeyCycle, offset by 32. For example, KeyCycle
         * alpha 6086 pairs with KeyTimeCycle alpha 6118, and KeyCycle elevation 6095 pairs with
         * 6127. KeyTimeCycle has waveDecay where KeyCycle has waveVariesBy, so the offset holds
         * only for the shared names.
         */
        public static final int KeyTimeCycle_android_alpha = 6118;
        public static final int KeyTimeCycle_android_elevation = 6127;
        public static final int KeyTimeCycle_android_rotation = 6123;
        public static final int KeyTimeCycle_android_rotationX = 6124;
        public static final int KeyTimeCycle_android_rotationY = 6125;
        public static final int KeyTimeCycle_android_scaleX = 6121;
        public static final int KeyTimeCycle_android_scaleY = 6122;
        public static final int KeyTimeCycle_android_translationX = 6119;
        public static final int KeyTimeCycle_android_translationY = 6120;
        public static final int KeyTimeCycle_android_translationZ = 6126;
        public static final int KeyTimeCycle_curveFit = 6128;
        public static final int KeyTimeCycle_framePosition = 6129;
        public static final int KeyTimeCycle_motionProgress = 6130;
        public static final int KeyTimeCycle_motionTarget = 6131;
        public static final int KeyTimeCycle_transitionEasing = 6132;
        public static final int KeyTimeCycle_transitionPathRotate = 6133;
        public static final int KeyTimeCycle_waveDecay = 6134;
        public static final int KeyTimeCycle_waveOffset = 6135;
        public static final int KeyTimeCycle_wavePeriod = 6136;
        public static final int KeyTimeCycle_waveShape = 6137;
        public static final int KeyTrigger_framePosition = 6138;
        public static final int KeyTrigger_motionTarget = 6139;
        public static final int KeyTrigger_motion_postLayoutCollision = 6140;
        public static final int KeyTrigger_motion_triggerOnCollision = 6141;
        public static final int KeyTrigger_onCross = 6142;
        public static final int KeyTrigger_onNegativeCross = 6143;
        public static final int KeyTrigger_onPositiveCross = 6144;
        public static final int KeyTrigger_triggerId = 6145;
        public static final int KeyTrigger_triggerReceiver = 6146;
        public static final int KeyTrigger_triggerSlack = 6147;
        /**
         * The Layout group covers 6148 to 6214 with no gaps, but its lowest number belongs to
         * orientation (6148), then width (6149), then height (6150). Any code that walks these by
         * number sees them in that order, not in the order written here.
         */
        public static final int Layout_android_layout_height = 6150;
        public static final int Layout_android_layout_marginBottom = 6154;
        public static final int Layout_android_layout_marginEnd = 6156;
        public static final int Layout_android_layout_marginLeft = 6151;
        public static final int Layout_android_layout_marginRight = 6153;
        public static final int Layout_android_layout_marginStart = 6155;
        public static final int Layout_android_layout_marginTop = 6152;
        public static final int Layout_android_layout_width = 6149;
        public static final int Layout_android_orientation = 6148;
        public static final int Layout_barrierAllowsGoneWidgets = 6157;
        public static final int Layout_barrierDirection = 6158;
        public static final int Layout_barrierMargin = 6159;
        public static final int Layout_chainUseRtl = 6160;
        public static final int Layout_constraint_referenced_ids = 6161;
        public static final int Layout_layout_constrainedHeight = 6162;
        public static final int Layout_layout_constrainedWidth = 6163;
        public static final int Layout_layout_constraintBaseline_creator = 6164;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 6165;
        public static final int Layout_layout_constraintBottom_creator = 6166;
        public static final int Layout_layout_constraintBottom_toBottomOf = 6167;
        public static final int Layout_layout_constraintBottom_toTopOf = 6168;
        public static final int Layout_layout_constraintCircle = 6169;
        public static final int Layout_layout_constraintCircleAngle = 6170;
        public static final int Layout_layout_constraintCircleRadius = 6171;
        public static final int Layout_layout_constraintDimensionRatio = 6172;
        public static final int Layout_layout_constraintEnd_toEndOf = 6173;
        public static final int Layout_layout_constraintEnd_toStartOf = 6174;
        public static final int Layout_layout_constraintGuide_begin = 6175;
        public static final int Layout_layout_constraintGuide_end = 6176;
        public static final int Layout_layout_constraintGuide_percent = 6177;
        public static final int Layout_layout_constraintHeight_default = 6178;
        public static final int Layout_layout_constraintHeight_max = 6179;
        public static final int Layout_layout_constraintHeight_min = 6180;
        public static final int Layout_layout_constraintHeight_percent = 6181;
        public static final int Layout_layout_constraintHorizontal_bias = 6182;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 6183;
        public static final int Layout_layout_constraintHorizontal_weight = 6184;
        public static final int Layout_layout_constraintLeft_creator = 6185;
        public static final int Layout_layout_constraintLeft_toLeftOf = 6186;
        public static final int Layout_layout_constraintLeft_toRightOf = 6187;
        public static final int Layout_layout_constraintRight_creator = 6188;
        public static final int Layout_layout_constraintRight_toLeftOf = 6189;
        public static final int Layout_layout_constraintRight_toRightOf = 6190;
        public static final int Layout_layout_constraintStart_toEndOf = 6191;
        public static final int Layout_layout_constraintStart_toStartOf = 6192;
        public static final int Layout_layout_constraintTop_creator = 6193;
        public static final int Layout_layout_constraintTop_toBottomOf = 6194;
        public static final int Layout_layout_constraintTop_toTopOf = 6195;
        public static final int Layout_layout_constraintVertical_bias = 6196;
        public static final int Layout_layout_constraintVertical_chainStyle = 6197;
        public static final int Layout_layout_constraintVertical_weight = 6198;
        public static final int Layout_layout_constraintWidth_default = 6199;
        public static final int Layout_layout_constraintWidth_max = 6200;
        public static final int Layout_layout_constraintWidth_min = 6201;
        public static final int Layout_layout_constraintWidth_percent = 6202;
        public static final int Layout_layout_editor_absoluteX = 6203;
        public static final int Layout_layout_editor_absoluteY = 6204;
        public static final int Layout_layout_goneMarginBottom = 6205;
        public static final int Layout_layout_goneMarginEnd = 6206;
        public static final int Layout_layout_goneMarginLeft = 6207;
        public static final int Layout_layout_goneMarginRight = 6208;
        public static final int Layout_layout_goneMarginStart = 6209;
        public static final int Layout_layout_goneMarginTop = 6210;
        public static final int Layout_maxHeight = 6211;
        public static final int Layout_maxWidth = 6212;
        public static final int Layout_minHeight = 6213;
        public static final int Layout_minWidth = 6214;
        /**
         * The LinearLayoutCompat_Layout names are written first but hold 6224 to 6227. Those
         * numbers are higher than every plain LinearLayoutCompat entry (6215 to 6223).
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6224;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6226;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6227;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6225;
        public static final int LinearLayoutCompat_android_baselineAligned = 6217;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6218;
        public static final int LinearLayoutCompat_android_gravity = 6215;
        public static final int LinearLayoutCompat_android_orientation = 6216;
        public static final int LinearLayoutCompat_android_weightSum = 6219;
        public static final int LinearLayoutCompat_divider = 6220;
        public static final int LinearLayoutCompat_dividerPadding = 6221;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6222;
        public static final int LinearLayoutCompat_showDividers = 6223;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6228;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6229;
        /**
         * The MaterialAlertDialogTheme names come before MaterialAlertDialog in the text but hold
         * 6234 to 6238. MaterialAlertDialog holds 6230 to 6233, so by number the Theme group
         * follows.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6234;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6235;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6236;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6237;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6238;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 6230;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 6231;
        public static final int MaterialAlertDialog_backgroundInsetStart = 6232;
        public static final int MaterialAlertDialog_backgroundInsetTop = 6233;
        public static final int MaterialAutoCompleteTextView_android_inputType = 6239;
        /**
         * The MaterialButtonToggleGroup entries (6261 to 6263) come right after the last
         * MaterialButton entry, strokeWidth at 6260, even though they are written above
         * MaterialButton.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 6261;
        public static final int MaterialButtonToggleGroup_selectionRequired = 6262;
        public static final int MaterialButtonToggleGroup_singleSelection = 6263;
        public static final int MaterialButton_android_background = 6240;
        public static final int MaterialButton_android_checkable = 6245;
        public static final int MaterialButton_android_insetBottom = 6244;
        public static final int MaterialButton_android_insetLeft = 6241;
        public static final int MaterialButton_android_insetRight = 6242;
        public static final int MaterialButton_android_insetTop = 6243;
        public static final int MaterialButton_backgroundTint = 6246;
        public static final int MaterialButton_backgroundTintMode = 6247;
        public static final int MaterialButton_cornerRadius = 6248;
        public static final int MaterialButton_elevation = 6249;
        public static final int MaterialButton_icon = 6250;
        public static final int MaterialButton_iconGravity = 6251;
        public static final int MaterialButton_iconPadding = 6252;
        public static final int MaterialButton_iconSize = 6253;
        public static final int MaterialButton_iconTint = 6254;
        public static final int MaterialButton_iconTintMode = 6255;
        public static final int MaterialButton_rippleColor = 6256;
        public static final int MaterialButton_shapeAppearance = 6257;
        public static final int MaterialButton_shapeAppearanceOverlay = 6258;
        public static final int MaterialButton_strokeColor = 6259;
        public static final int MaterialButton_strokeWidth = 6260;
        public static final int MaterialCalendar_android_windowFullscreen = 6264;
        public static final int MaterialCalendar_dayInvalidStyle = 6265;
        public static final int MaterialCalendar_daySelectedStyle = 6266;
        public static final int MaterialCalendar_dayStyle = 6267;
        public static final int MaterialCalendar_dayTodayStyle = 6268;
        public static final int MaterialCalendar_rangeFillColor = 6269;
        public static final int MaterialCalendar_yearSelectedStyle = 6270;
        public static final int MaterialCalendar_yearStyle = 6271;
        public static final int MaterialCalendar_yearTodayStyle = 6272;
        /**
         * MaterialCalendarItem continues straight on from MaterialCalendar, starting at 6273 after
         * yearTodayStyle at 6272. Its four inset names run left, right, top, bottom from 6273 to
         * 6276.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 6276;
        public static final int MaterialCalendarItem_android_insetLeft = 6273;
        public static final int MaterialCalendarItem_android_insetRight = 6274;
        public static final int MaterialCalendarItem_android_insetTop = 6275;
        public static final int MaterialCalendarItem_itemFillColor = 6277;
        public static final int MaterialCalendarItem_itemShapeAppearance = 6278;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6279;
        public static final int MaterialCalendarItem_itemStrokeColor = 6280;
        public static final int MaterialCalendarItem_itemStrokeWidth = 6281;
        public static final int MaterialCalendarItem_itemTextColor = 6282;
        public static final int MaterialCardView_android_checkable = 6283;
        public static final int MaterialCardView_cardForegroundColor = 6284;
        public static final int MaterialCardView_checkedIcon = 6285;
        public static final int MaterialCardView_checkedIconTint = 6286;
        public static final int MaterialCardView_rippleColor = 6287;
        public static final int MaterialCardView_shapeAppearance = 6288;
        public static final int MaterialCardView_shapeAppearanceOverlay = 6289;
        public static final int MaterialCardView_state_dragged = 6290;
        public static final int MaterialCardView_strokeColor = 6291;
        public static final int MaterialCardView_strokeWidth = 6292;
        public static final int MaterialCheckBox_buttonTint = 6293;
        public static final int MaterialCheckBox_useMaterialThemeColors = 6294;
        public static final int MaterialHeader_mhPrimaryColor = 6295;
        public static final int MaterialHeader_mhScrollableWhenRefreshing = 6296;
        public static final int MaterialHeader_mhShadowColor = 6297;
        public static final int MaterialHeader_mhShadowRadius = 6298;
        public static final int MaterialHeader_mhShowBezierWave = 6299;
        public static final int MaterialRadioButton_buttonTint = 6300;
        public static final int MaterialRadioButton_useMaterialThemeColors = 6301;
        public static final int MaterialShape_shapeAppearance = 6302;
        public static final int MaterialShape_shapeAppearanceOverlay = 6303;
        public static final int MaterialTextAppearance_android_lineHeight = 6304;
        public static final int MaterialTextAppearance_lineHeight = 6305;
        /**
         * Within MaterialTextView, textAppearance holds the lowest number (6306) although it is
         * listed after lineHeight (6307).
         */
        public static final int MaterialTextView_android_lineHeight = 6307;
        public static final int MaterialTextView_android_textAppearance = 6306;
        public static final int MaterialTextView_lineHeight = 6308;
        /**
         * In MenuGroup, enabled is 6309 and checkableBehavior is 6314. The listed order again does
         * not match the numbers.
         */
        public static final int MenuGroup_android_checkableBehavior = 6314;
        public static final int MenuGroup_android_enabled = 6309;
        public static final int MenuGroup_android_id = 6310;
        public static final int MenuGroup_android_menuCategory = 6312;
        public static final int MenuGroup_android_orderInCategory = 6313;
        public static final int MenuGroup_android_visible = 6311;
        /**
         * The MenuItem android_ names fill 6315 to 6327, and the unprefixed names fill 6328 to
         * 6337. actionLayout is written first yet holds 6328.
         */
        public static final int MenuItem_actionLayout = 6328;
        public static final int MenuItem_actionProviderClass = 6329;
        public static final int MenuItem_actionViewClass = 6330;
        public static final int MenuItem_alphabeticModifiers = 6331;
        public static final int MenuItem_android_alphabeticShortcut = 6324;
        public static final int MenuItem_android_checkable = 6326;
        public static final int MenuItem_android_checked = 6318;
        public static final int MenuItem_android_enabled = 6316;
        public static final int MenuItem_android_icon = 6315;
        public static final int MenuItem_android_id = 6317;
        public static final int MenuItem_android_menuCategory = 6320;
        public static final int MenuItem_android_numericShortcut = 6325;
        public static final int MenuItem_android_onClick = 6327;
        public static final int MenuItem_android_orderInCategory = 6321;
        public static final int MenuItem_android_title = 6322;
        public static final int MenuItem_android_titleCondensed = 6323;
        public static final int MenuItem_android_visible = 6319;
        public static final int MenuItem_contentDescription = 6332;
        public static final int MenuItem_iconTint = 6333;
        public static final int MenuItem_iconTintMode = 6334;
        public static final int MenuItem_numericModifiers = 6335;
        public static final int MenuItem_showAsAction = 6336;
        public static final int MenuItem_tooltipText = 6337;
        public static final int MenuView_android_headerBackground = 6342;
        public static final int MenuView_android_horizontalDivider = 6340;
        public static final int MenuView_android_itemBackground = 6343;
        public static final int MenuView_android_itemIconDisabledAlpha = 6344;
        public static final int MenuView_android_itemTextAppearance = 6339;
        public static final int MenuView_android_verticalDivider = 6341;
        public static final int MenuView_android_windowAnimationStyle = 6338;
        public static final int MenuView_preserveIconSpacing = 6345;
        public static final int MenuView_subMenuArrow = 6346;
        public static final int MockView_mock_diagonalsColor = 6347;
        public static final int MockView_mock_label = 6348;
        public static final int MockView_mock_labelBackgroundColor = 6349;
        public static final int MockView_mock_labelColor = 6350;
        public static final int MockView_mock_showDiagonals = 6351;
        public static final int MockView_mock_showLabel = 6352;
        /**
         * MotionHelper (6359, 6360) is written before Motion but comes after it by number. Motion
         * spans 6353 to 6358 and ends just below MotionHelper_onHide.
         */
        public static final int MotionHelper_onHide = 6359;
        public static final int MotionHelper_onShow = 6360;
        public static final int MotionLayout_applyMotionScene = 6361;
        public static final int MotionLayout_currentState = 6362;
        public static final int MotionLayout_layoutDescription = 6363;
        public static final int MotionLayout_motionDebug = 6364;
        public static final int MotionLayout_motionProgress = 6365;
        public static final int MotionLayout_showPaths = 6366;
        public static final int MotionScene_defaultDuration = 6367;
        public static final int MotionScene_layoutDuringTransition = 6368;
        public static final int MotionTelltales_telltales_tailColor = 6369;
        public static final int MotionTelltales_telltales_tailScale = 6370;
        public static final int MotionTelltales_telltales_velocityMode = 6371;
        /**
         * The Motion group is written after MotionScene and MotionTelltales but has lower numbers
         * than all of them.
         */
        public static final int Motion_animate_relativeTo = 6353;
        public static final int Motion_drawPath = 6354;
        public static final int Motion_motionPathRotate = 6355;
        public static final int Motion_motionStagger = 6356;
        public static final int Motion_pathMotionArc = 6357;
        public static final int Motion_transitionEasing = 6358;
        public static final int MountainSceneView_msvPrimaryColor = 6372;
        public static final int MountainSceneView_msvViewportHeight = 6373;
        public static final int MsgView_mv_backgroundColor = 6374;
        public static final int MsgView_mv_cornerRadius = 6375;
        public static final int MsgView_mv_isRadiusHalfHeight = 6376;
        public static final int MsgView_mv_isWidthHeightEqual = 6377;
        public static final int MsgView_mv_strokeColor = 6378;
        public static final int MsgView_mv_strokeWidth = 6379;
        public static final int NavigationView_android_background = 6380;
        public static final int NavigationView_android_fitsSystemWindows = 6381;
        public static final int NavigationView_android_maxWidth = 6382;
        public static final int NavigationView_elevation = 6383;
        public static final int NavigationView_headerLayout = 6384;
        public static final int NavigationView_itemBackground = 6385;
        public static final int NavigationView_itemHorizontalPadding = 6386;
        public static final int NavigationView_itemIconPadding = 6387;
        public static final int NavigationView_itemIconSize = 6388;
        public static final int NavigationView_itemIconTint = 6389;
        public static final int NavigationView_itemMaxLines = 6390;
        public static final int NavigationView_itemShapeAppearance = 6391;
        public static final int NavigationView_itemShapeAppearanceOverlay = 6392;
        public static final int NavigationView_itemShapeFillColor = 6393;
        public static final int NavigationView_itemShapeInsetBottom = 6394;
        public static final int NavigationView_itemShapeInsetEnd = 6395;
        public static final int NavigationView_itemShapeInsetStart = 6396;
        public static final int NavigationView_itemShapeInsetTop = 6397;
        public static final int NavigationView_itemTextAppearance = 6398;
        public static final int NavigationView_itemTextColor = 6399;
        public static final int NavigationView_menu = 6400;
        public static final int OnClick_clickAction = 6401;
        public static final int OnClick_targetId = 6402;
        public static final int OnSwipe_dragDirection = 6403;
        public static final int OnSwipe_dragScale = 6404;
        public static final int OnSwipe_dragThreshold = 6405;
        public static final int OnSwipe_limitBoundsTo = 6406;
        public static final int OnSwipe_maxAcceleration = 6407;
        public static final int OnSwipe_maxVelocity = 6408;
        public static final int OnSwipe_moveWhenScrollAtTop = 6409;
        public static final int OnSwipe_nestedScrollFlags = 6410;
        public static final int OnSwipe_onTouchUp = 6411;
        public static final int OnSwipe_touchAnchorId = 6412;
        public static final int OnSwipe_touchAnchorSide = 6413;
        public static final int OnSwipe_touchRegionId = 6414;
        public static final int PhoenixHeader_phAccentColor = 6415;
        public static final int PhoenixHeader_phPrimaryColor = 6416;
        public static final int PictureLongScaleImageView_assetName = 6417;
        public static final int PictureLongScaleImageView_panEnabled = 6418;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 6419;
        public static final int PictureLongScaleImageView_src = 6420;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 6421;
        public static final int PictureLongScaleImageView_zoomEnabled = 6422;
        /**
         * PopupWindowBackgroundState is listed before PopupWindow yet holds 6426, just past
         * PopupWindow's 6423 to 6425.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 6426;
        /**
         * In PopupWindow, popupBackground is 6423 and popupAnimationStyle is 6424, the reverse of
         * the order written here.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 6424;
        public static final int PopupWindow_android_popupBackground = 6423;
        public static final int PopupWindow_overlapAnchor = 6425;
        public static final int PreviewView_implementationMode = 6427;
        public static final int PreviewView_scaleType = 6428;
        /**
         * 6429 is not used between PreviewView_scaleType at 6428 and this entry at 6430.
         */
        public static final int PropertySet_android_alpha = 6430;
    }
}
