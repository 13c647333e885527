/*
 * Declares int constants sorted into nested classes by resource kind. There are no methods and no
 * mutable state: callers just read a field, so R2.layout.activity_main yields 3789. Each class
 * fills its own band of numbers, and no two bands overlap: dimen 1668–1991, drawable 2502–2544, id
 * 2545–2661 plus 7394–7412, integer 3716–3742, layout 3743–4050, menu 4051–4052, plurals 4053,
 * string 4054–4313, style 4314–5101 and styleable 5431–7393. Some bands meet end to end, such as
 * drawable stopping at 2544 where id starts at 2545. Text order and number order differ in places,
 * so find a value by its name, not by its position.
 */
package com.cyvitra.technician;

/**
 * Every field here is a compile-time constant, so Java copies its value into each class that reads
 * it. Changing a number means recompiling every class that refers to it, or they keep using the
 * old value. Being constant also lets these fields appear in switch case labels and annotation
 * arguments, where plain runtime values are not allowed.
 */
// Nested classes that group resource identifier constants for styleable and
// style entries.
/**
 * Resource identifier constants, grouped by resource type.
 */
public final class R2 {
    /**
     * Each name has the shape Owner_attribute, and the owner part may itself contain underscores,
     * as in CollapsingToolbarLayout_Layout. Numbers are given out owner by owner. Inside an owner,
     * any android_ entries take the lowest numbers and the rest follow in name order; Chip runs
     * 5432–5472, and its six android_ entries hold 5432–5437. Text order does not always match
     * number order. ChipGroup_checkedChip is written before every Chip_ line, yet it is 5473, one
     * past Chip_textStartPadding at 5472.
     */
    public static final class styleable {
        /**
         * At 5431 this is the smallest value among the styleable fields, and
         * Chip_android_textAppearance carries on from it at 5432.
         */
        public static final int CardView_contentPaddingTop = 5431;
        /**
         * ChipGroup owns the seven values 5473–5479, yet it is written ahead of every Chip_ line.
         * By char code 'G' (71) sorts before '_' (95), and that decides the text order. The
         * numbers, however, finish the Chip owner first, ending with Chip_textStartPadding at
         * 5472.
         */
        public static final int ChipGroup_checkedChip = 5473;
        public static final int ChipGroup_chipSpacing = 5474;
        public static final int ChipGroup_chipSpacingHorizontal = 5475;
        public static final int ChipGroup_chipSpacingVertical = 5476;
        /**
         * A shared attribute name does not mean a shared number. selectionRequired is 5477 here
         * and 6262 under MaterialButtonToggleGroup, and singleSelection, two lines below, is 5479
         * here against 6263 there.
         */
        public static final int ChipGroup_selectionRequired = 5477;
        public static final int ChipGroup_singleLine = 5478;
        public static final int ChipGroup_singleSelection = 5479;
        /**
         * Chip's six android_ entries hold 5432–5437 in an order unrelated to their names:
         * textAppearance 5432, textColor 5433, ellipsize 5434, maxWidth 5435, text 5436, checkable
         * 5437. The lines are sorted by name, so the values in this block jump around instead of
         * rising.
         */
        public static final int Chip_android_checkable = 5437;
        public static final int Chip_android_ellipsize = 5434;
        public static final int Chip_android_maxWidth = 5435;
        public static final int Chip_android_text = 5436;
        public static final int Chip_android_textAppearance = 5432;
        public static final int Chip_android_textColor = 5433;
        /**
         * From checkedIcon at 5438 through textStartPadding at 5472, the 35 remaining Chip values
         * follow plain name order one apart. chipIcon is 5445, and chipIconEnabled, which begins
         * with the same letters, follows directly at 5446.
         */
        public static final int Chip_checkedIcon = 5438;
        public static final int Chip_checkedIconEnabled = 5439;
        public static final int Chip_checkedIconTint = 5440;
        public static final int Chip_checkedIconVisible = 5441;
        public static final int Chip_chipBackgroundColor = 5442;
        public static final int Chip_chipCornerRadius = 5443;
        public static final int Chip_chipEndPadding = 5444;
        public static final int Chip_chipIcon = 5445;
        public static final int Chip_chipIconEnabled = 5446;
        public static final int Chip_chipIconSize = 5447;
        public static final int Chip_chipIconTint = 5448;
        public static final int Chip_chipIconVisible = 5449;
        public static final int Chip_chipMinHeight = 5450;
        /**
         * chipMinTouchTargetSize (5451) and ensureMinTouchTargetSize (5463, further down) are
         * separate fields twelve apart despite their shared wording, so each has to be referenced
         * by its exact name.
         */
        public static final int Chip_chipMinTouchTargetSize = 5451;
        public static final int Chip_chipStartPadding = 5452;
        public static final int Chip_chipStrokeColor = 5453;
        public static final int Chip_chipStrokeWidth = 5454;
        public static final int Chip_chipSurfaceColor = 5455;
        /**
         * The seven closeIcon entries take 5456–5462, with the bare name first because every
         * longer variant begins with it. SearchView has its own closeIcon at 6980, which bears no
         * relation to this one.
         */
        public static final int Chip_closeIcon = 5456;
        public static final int Chip_closeIconEnabled = 5457;
        public static final int Chip_closeIconEndPadding = 5458;
        public static final int Chip_closeIconSize = 5459;
        public static final int Chip_closeIconStartPadding = 5460;
        public static final int Chip_closeIconTint = 5461;
        public static final int Chip_closeIconVisible = 5462;
        public static final int Chip_ensureMinTouchTargetSize = 5463;
        public static final int Chip_hideMotionSpec = 5464;
        public static final int Chip_iconEndPadding = 5465;
        public static final int Chip_iconStartPadding = 5466;
        public static final int Chip_rippleColor = 5467;
        /**
         * The shapeAppearance and shapeAppearanceOverlay pair recurs under MaterialButton
         * (6257/6258), MaterialCardView (6288/6289), MaterialShape (6302/6303), ShapeableImageView
         * (7032/7033) and TextInputLayout (7264/7265). In every one of these owners, the Overlay
         * value is exactly one above the plain one, as it is here with 5468 and 5469.
         */
        public static final int Chip_shapeAppearance = 5468;
        public static final int Chip_shapeAppearanceOverlay = 5469;
        public static final int Chip_showMotionSpec = 5470;
        public static final int Chip_textEndPadding = 5471;
        public static final int Chip_textStartPadding = 5472;
        /**
         * CircleImageView holds 5480–5483. Its four civ_ names are in both name and number order,
         * from border_color at 5480 to fill_color at 5483.
         */
        public static final int CircleImageView_civ_border_color = 5480;
        public static final int CircleImageView_civ_border_overlay = 5481;
        public static final int CircleImageView_civ_border_width = 5482;
        public static final int CircleImageView_civ_fill_color = 5483;
        /**
         * CircleProgress takes eight values, 5484–5491. circle_finished_color is first at 5484 and
         * circle_unfinished_color last at 5491, because 'f' sorts before 'm', 'p', 's', 't' and
         * 'u'.
         */
        public static final int CircleProgress_circle_finished_color = 5484;
        public static final int CircleProgress_circle_max = 5485;
        public static final int CircleProgress_circle_prefix_text = 5486;
        public static final int CircleProgress_circle_progress = 5487;
        public static final int CircleProgress_circle_suffix_text = 5488;
        public static final int CircleProgress_circle_text_color = 5489;
        public static final int CircleProgress_circle_text_size = 5490;
        public static final int CircleProgress_circle_unfinished_color = 5491;
        /**
         * CircularProgressBar spans 5493–5501. cpbStyle (5493) comes before cpb_cap_round (5494)
         * because 'S' (83) sorts below '_' (95), and in this block the numbers agree with the
         * text.
         */
        public static final int CircularProgressBar_cpbStyle = 5493;
        public static final int CircularProgressBar_cpb_cap_round = 5494;
        public static final int CircularProgressBar_cpb_color = 5495;
        public static final int CircularProgressBar_cpb_colors = 5496;
        public static final int CircularProgressBar_cpb_max_sweep_angle = 5497;
        public static final int CircularProgressBar_cpb_min_sweep_angle = 5498;
        public static final int CircularProgressBar_cpb_rotation_speed = 5499;
        public static final int CircularProgressBar_cpb_stroke_width = 5500;
        public static final int CircularProgressBar_cpb_sweep_speed = 5501;
        /**
         * Although written after every CircularProgressBar line, this value is 5492, one below
         * cpbStyle. By char code 'B' (66) beats '_' (95), which sets the text order, while the
         * numbering handles the shorter owner CircularProgress before CircularProgressBar.
         */
        public static final int CircularProgress_borderWidth = 5492;
        /**
         * CircularProgressDrawable covers eighteen values, 5502–5519. The seventeen cpd_ names run
         * 5502–5518 in name order, so cpd_inAnimDuration (5502) precedes cpd_inStepColors (5503)
         * and cpd_initialAngle (5505).
         */
        public static final int CircularProgressDrawable_cpd_inAnimDuration = 5502;
        public static final int CircularProgressDrawable_cpd_inStepColors = 5503;
        public static final int CircularProgressDrawable_cpd_inStepPercent = 5504;
        public static final int CircularProgressDrawable_cpd_initialAngle = 5505;
        public static final int CircularProgressDrawable_cpd_keepDuration = 5506;
        public static final int CircularProgressDrawable_cpd_maxSweepAngle = 5507;
        public static final int CircularProgressDrawable_cpd_minSweepAngle = 5508;
        public static final int CircularProgressDrawable_cpd_outAnimDuration = 5509;
        public static final int CircularProgressDrawable_cpd_padding = 5510;
        public static final int CircularProgressDrawable_cpd_reverse = 5511;
        public static final int CircularProgressDrawable_cpd_rotateDuration = 5512;
        public static final int CircularProgressDrawable_cpd_strokeColor = 5513;
        public static final int CircularProgressDrawable_cpd_strokeColors = 5514;
        public static final int CircularProgressDrawable_cpd_strokeSecondaryColor = 5515;
        public static final int CircularProgressDrawable_cpd_strokeSize = 5516;
        public static final int CircularProgressDrawable_cpd_transformDuration = 5517;
        public static final int CircularProgressDrawable_cpd_transformInterpolator = 5518;
        /**
         * pv_progressMode closes the owner at 5519. Its pv_ prefix differs from the cpd_ prefix of
         * the other seventeen, and 'p' (112) sorting after 'c' (99) is what places it last.
         */
        public static final int CircularProgressDrawable_pv_progressMode = 5519;
        /**
         * ClassicsFooter holds eighteen values, 5520–5537, with srlAccentColor first.
         * SmartRefreshLayout has its own srlAccentColor at 7082, so the constant has to match the
         * owner whose attribute is being read.
         */
        public static final int ClassicsFooter_srlAccentColor = 5520;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 5521;
        public static final int ClassicsFooter_srlDrawableArrow = 5522;
        public static final int ClassicsFooter_srlDrawableArrowSize = 5523;
        public static final int ClassicsFooter_srlDrawableMarginRight = 5524;
        public static final int ClassicsFooter_srlDrawableProgress = 5525;
        public static final int ClassicsFooter_srlDrawableProgressSize = 5526;
        public static final int ClassicsFooter_srlDrawableSize = 5527;
        public static final int ClassicsFooter_srlFinishDuration = 5528;
        public static final int ClassicsFooter_srlPrimaryColor = 5529;
        public static final int ClassicsFooter_srlTextFailed = 5530;
        public static final int ClassicsFooter_srlTextFinish = 5531;
        public static final int ClassicsFooter_srlTextLoading = 5532;
        /**
         * srlTextNothing (5533) exists under ClassicsFooter only; ClassicsHeader has no field of
         * that name. That is one reason why shared names in the two owners sit at varying
         * distances from each other.
         */
        public static final int ClassicsFooter_srlTextNothing = 5533;
        public static final int ClassicsFooter_srlTextPulling = 5534;
        public static final int ClassicsFooter_srlTextRefreshing = 5535;
        public static final int ClassicsFooter_srlTextRelease = 5536;
        public static final int ClassicsFooter_srlTextSizeTitle = 5537;
        /**
         * ClassicsHeader runs 5538–5559, 22 values against the footer's 18, and shared names keep
         * no fixed distance. srlAccentColor is 5520 against 5538 (18 apart). srlFinishDuration is
         * 5528 against 5547 (19, after the header-only srlEnableLastTime). srlTextPulling is 5534
         * against 5552 (18 again, after the footer-only srlTextNothing). srlTextSizeTitle is 5537
         * against 5557 (20).
         */
        public static final int ClassicsHeader_srlAccentColor = 5538;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 5539;
        public static final int ClassicsHeader_srlDrawableArrow = 5540;
        public static final int ClassicsHeader_srlDrawableArrowSize = 5541;
        public static final int ClassicsHeader_srlDrawableMarginRight = 5542;
        public static final int ClassicsHeader_srlDrawableProgress = 5543;
        public static final int ClassicsHeader_srlDrawableProgressSize = 5544;
        public static final int ClassicsHeader_srlDrawableSize = 5545;
        public static final int ClassicsHeader_srlEnableLastTime = 5546;
        public static final int ClassicsHeader_srlFinishDuration = 5547;
        public static final int ClassicsHeader_srlPrimaryColor = 5548;
        public static final int ClassicsHeader_srlTextFailed = 5549;
        public static final int ClassicsHeader_srlTextFinish = 5550;
        public static final int ClassicsHeader_srlTextLoading = 5551;
        public static final int ClassicsHeader_srlTextPulling = 5552;
        public static final int ClassicsHeader_srlTextRefreshing = 5553;
        public static final int ClassicsHeader_srlTextRelease = 5554;
        public static final int ClassicsHeader_srlTextSecondary = 5555;
        public static final int ClassicsHeader_srlTextSizeTime = 5556;
        public static final int ClassicsHeader_srlTextSizeTitle = 5557;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 5558;
        public static final int ClassicsHeader_srlTextUpdate = 5559;
        /**
         * Written before the CollapsingToolbarLayout_ lines, these two are numbered after them, at
         * 5577–5578. The owner CollapsingToolbarLayout_Layout is numbered once
         * CollapsingToolbarLayout (5560–5576) is finished, while by char code uppercase 'L' (76)
         * precedes the lowercase 'c' (99) of collapsedTitleGravity.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5577;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5578;
        /**
         * CollapsingToolbarLayout's own seventeen values run 5560–5576, from collapsedTitleGravity
         * to toolbarId. expandedTitleMargin (5564) sits directly before its Bottom, End, Start and
         * Top variants (5565–5568), because each variant extends its name.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5560;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5561;
        public static final int CollapsingToolbarLayout_contentScrim = 5562;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 5563;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 5564;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5565;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5566;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5567;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5568;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5569;
        public static final int CollapsingToolbarLayout_maxLines = 5570;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5571;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5572;
        public static final int CollapsingToolbarLayout_statusBarScrim = 5573;
        public static final int CollapsingToolbarLayout_title = 5574;
        public static final int CollapsingToolbarLayout_titleEnabled = 5575;
        public static final int CollapsingToolbarLayout_toolbarId = 5576;
        /**
         * These three lines run in reverse numeric order: alpha 5581, android_alpha 5580,
         * android_color 5579. The android_ pair takes the lower numbers, while the name sort puts
         * plain alpha first because 'l' (108) precedes 'n' (110).
         */
        public static final int ColorStateListItem_alpha = 5581;
        public static final int ColorStateListItem_android_alpha = 5580;
        public static final int ColorStateListItem_android_color = 5579;
        /**
         * CommonTabLayout owns 32 values, 5582–5613. The same tl_ names recur under
         * SegmentTabLayout and SlidingTabLayout with other numbers; tl_divider_color, for example,
         * is 5582 here, 6996 and 7055 there, so the three owners' constants cannot stand in for
         * one another.
         */
        public static final int CommonTabLayout_tl_divider_color = 5582;
        public static final int CommonTabLayout_tl_divider_padding = 5583;
        public static final int CommonTabLayout_tl_divider_width = 5584;
        /**
         * The five tl_icon entries, 5585–5589, have no counterpart under SegmentTabLayout or
         * SlidingTabLayout, which is part of why equal tl_ names land at different offsets in the
         * three owners.
         */
        public static final int CommonTabLayout_tl_iconGravity = 5585;
        public static final int CommonTabLayout_tl_iconHeight = 5586;
        public static final int CommonTabLayout_tl_iconMargin = 5587;
        public static final int CommonTabLayout_tl_iconVisible = 5588;
        public static final int CommonTabLayout_tl_iconWidth = 5589;
        /**
         * tl_indicator_anim_duration, tl_indicator_anim_enable and tl_indicator_bounce_enable
         * (5590–5592) also exist under SegmentTabLayout (6999–7001) but not under
         * SlidingTabLayout.
         */
        public static final int CommonTabLayout_tl_indicator_anim_duration = 5590;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 5591;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 5592;
        public static final int CommonTabLayout_tl_indicator_color = 5593;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 5594;
        public static final int CommonTabLayout_tl_indicator_gravity = 5595;
        public static final int CommonTabLayout_tl_indicator_height = 5596;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 5597;
        public static final int CommonTabLayout_tl_indicator_margin_left = 5598;
        public static final int CommonTabLayout_tl_indicator_margin_right = 5599;
        public static final int CommonTabLayout_tl_indicator_margin_top = 5600;
        public static final int CommonTabLayout_tl_indicator_style = 5601;
        public static final int CommonTabLayout_tl_indicator_width = 5602;
        public static final int CommonTabLayout_tl_tab_padding = 5603;
        public static final int CommonTabLayout_tl_tab_space_equal = 5604;
        public static final int CommonTabLayout_tl_tab_width = 5605;
        /**
         * tl_textsize, written with a lowercase s, lands after tl_textUnselectColor: 'U' is 85 and
         * 's' is 115, giving 5609 and then 5610, while tl_textAllCaps (5606) and tl_textBold
         * (5607) come first.
         */
        public static final int CommonTabLayout_tl_textAllCaps = 5606;
        public static final int CommonTabLayout_tl_textBold = 5607;
        public static final int CommonTabLayout_tl_textSelectColor = 5608;
        public static final int CommonTabLayout_tl_textUnselectColor = 5609;
        public static final int CommonTabLayout_tl_textsize = 5610;
        /**
         * The three tl_underline values, 5611–5613, close CommonTabLayout. SlidingTabLayout
         * repeats them at 7077–7079, and SegmentTabLayout has none.
         */
        public static final int CommonTabLayout_tl_underline_color = 5611;
        public static final int CommonTabLayout_tl_underline_gravity = 5612;
        public static final int CommonTabLayout_tl_underline_height = 5613;
        /**
         * CompoundButton_android_button leads at 5614, followed by buttonCompat 5615, buttonTint
         * 5616 and buttonTintMode 5617; the TintMode entry comes straight after Tint because its
         * name extends that one.
         */
        public static final int CompoundButton_android_button = 5614;
        public static final int CompoundButton_buttonCompat = 5615;
        public static final int CompoundButton_buttonTint = 5616;
        public static final int CompoundButton_buttonTintMode = 5617;
        /**
         * The fourteen android_ entries take 5727–5740 in this numeric order: orientation,
         * padding, paddingLeft, paddingTop, paddingRight, paddingBottom, visibility, maxWidth,
         * maxHeight, minWidth, minHeight, paddingStart, paddingEnd, elevation. The lines are in
         * name order, so elevation at 5740 is written first.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 5740;
        public static final int ConstraintLayout_Layout_android_maxHeight = 5735;
        public static final int ConstraintLayout_Layout_android_maxWidth = 5734;
        public static final int ConstraintLayout_Layout_android_minHeight = 5737;
        public static final int ConstraintLayout_Layout_android_minWidth = 5736;
        public static final int ConstraintLayout_Layout_android_orientation = 5727;
        public static final int ConstraintLayout_Layout_android_padding = 5728;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 5732;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 5739;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 5729;
        public static final int ConstraintLayout_Layout_android_paddingRight = 5731;
        public static final int ConstraintLayout_Layout_android_paddingStart = 5738;
        public static final int ConstraintLayout_Layout_android_paddingTop = 5730;
        public static final int ConstraintLayout_Layout_android_visibility = 5733;
        /**
         * After the android_ block, the owner's own attributes run in name order, one apart, from
         * barrierAllowsGoneWidgets at 5741 to layout_optimizationLevel at 5816: 76 values in all.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5741;
        public static final int ConstraintLayout_Layout_barrierDirection = 5742;
        public static final int ConstraintLayout_Layout_barrierMargin = 5743;
        public static final int ConstraintLayout_Layout_chainUseRtl = 5744;
        public static final int ConstraintLayout_Layout_constraintSet = 5745;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5746;
        /**
         * Eighteen flow_ values fill 5747–5764 in name order, so the first, horizontal, last, max,
         * vertical and wrap groups interleave. flow_horizontalAlign (5751) follows
         * flow_firstVerticalStyle (5750) and precedes flow_lastHorizontalBias (5755).
         */
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 5747;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 5748;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 5749;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 5750;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 5751;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 5752;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 5753;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 5754;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 5755;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 5756;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 5757;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 5758;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 5759;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 5760;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 5761;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 5762;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 5763;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 5764;
        /**
         * layoutDescription is 5765 under this owner and 6363 under MotionLayout; the two are
         * distinct constants with the same attribute name.
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 5765;
        /**
         * layout_constrainedHeight (5766) and layout_constrainedWidth (5767) come before every
         * layout_constraint name, because after the shared "constrain", 'e' (101) sorts before 't'
         * (116).
         */
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5766;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5767;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5768;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5769;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5770;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5771;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5772;
        /**
         * layout_constraintCircle (5773) comes directly before CircleAngle (5774) and CircleRadius
         * (5775), because the bare name is a prefix of both longer names.
         */
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5773;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5774;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5775;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5776;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5777;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5778;
        /**
         * The three guideline values are begin 5779, end 5780 and percent 5781, in name order.
         * Layout repeats them at 6175–6177, 396 higher.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5779;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5780;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5781;
        /**
         * The Height group is default 5782, max 5783, min 5784, percent 5785. The Width group
         * repeats the same four suffixes at 5804–5807, exactly 22 higher.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5782;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5783;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5784;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5785;
        /**
         * Horizontal bias, chainStyle and weight take 5786–5788. The Vertical trio uses the same
         * suffixes at 5801–5803, 15 higher.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5786;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5787;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5788;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5789;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5790;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5791;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5792;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5793;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5794;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5795;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5796;
        /**
         * layout_constraintTag (5797) exists under this owner but not under Layout. Shared
         * constraint names are therefore 396 apart before it (constraintStart_toStartOf is 5796
         * here and 6192 in Layout) and 395 apart after it (constraintTop_creator is 5798 here and
         * 6193 in Layout).
         */
        public static final int ConstraintLayout_Layout_layout_constraintTag = 5797;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 5798;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 5799;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 5800;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 5801;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 5802;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 5803;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 5804;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 5805;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 5806;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 5807;
        /**
         * editor_absoluteX and editor_absoluteY are 5808 and 5809; Layout has them at 6203 and
         * 6204, the 395 offset that holds after layout_constraintTag.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5808;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5809;
        /**
         * The six goneMargin sides run Bottom, End, Left, Right, Start, Top (5810–5815),
         * alphabetical rather than geometric. Layout repeats them at 6205–6210.
         */
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5810;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5811;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5812;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5813;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5814;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5815;
        /**
         * layout_optimizationLevel, at 5816, ends the owner and has no counterpart under Layout,
         * whose list instead ends with maxHeight, maxWidth, minHeight and minWidth.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5816;
        /**
         * ConstraintLayout_placeholder counts as its own owner, at 5817–5818, directly after
         * ConstraintLayout_Layout's last value. The lowercase 'p' (112) sorting after the
         * uppercase 'L' (76) places these lines after every ConstraintLayout_Layout line.
         */
        public static final int ConstraintLayout_placeholder_content = 5817;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5818;
        /**
         * ConstraintSet's 29 android_ entries fill 5819–5847, listed by name. Numerically they
         * start with orientation 5819, id 5820, visibility 5821, layout_width 5822, layout_height
         * 5823, the margins Left, Top, Right and Bottom at 5824–5827, then maxWidth 5828,
         * maxHeight 5829, minWidth 5830 and minHeight 5831.
         */
        public static final int ConstraintSet_android_alpha = 5834;
        public static final int ConstraintSet_android_elevation = 5847;
        public static final int ConstraintSet_android_id = 5820;
        public static final int ConstraintSet_android_layout_height = 5823;
        public static final int ConstraintSet_android_layout_marginBottom = 5827;
        public static final int ConstraintSet_android_layout_marginEnd = 5845;
        public static final int ConstraintSet_android_layout_marginLeft = 5824;
        public static final int ConstraintSet_android_layout_marginRight = 5826;
        /**
         * marginStart (5844) and marginEnd (5845) are numbered far from the other margins
         * (5824–5827), near the end of the android_ block, even though the name sort places them
         * beside those margins.
         */
        public static final int ConstraintSet_android_layout_marginStart = 5844;
        public static final int ConstraintSet_android_layout_marginTop = 5825;
        public static final int ConstraintSet_android_layout_width = 5822;
        public static final int ConstraintSet_android_maxHeight = 5829;
        public static final int ConstraintSet_android_maxWidth = 5828;
        public static final int ConstraintSet_android_minHeight = 5831;
        public static final int ConstraintSet_android_minWidth = 5830;
        /**
         * android_orientation is the lowest ConstraintSet value, 5819, though the name sort places
         * it far down the block.
         */
        public static final int ConstraintSet_android_orientation = 5819;
        /**
         * pivotX (5832) and pivotY (5833) are followed by alpha 5834, transformPivotX/Y 5835–5836,
         * translationX/Y 5837–5838, scaleX/Y 5839–5840, rotation, rotationX and rotationY
         * 5841–5843, translationZ 5846 and elevation 5847.
         */
        public static final int ConstraintSet_android_pivotX = 5832;
        public static final int ConstraintSet_android_pivotY = 5833;
        public static final int ConstraintSet_android_rotation = 5841;
        public static final int ConstraintSet_android_rotationX = 5842;
        public static final int ConstraintSet_android_rotationY = 5843;
        public static final int ConstraintSet_android_scaleX = 5839;
        public static final int ConstraintSet_android_scaleY = 5840;
        public static final int ConstraintSet_android_transformPivotX = 5835;
        public static final int ConstraintSet_android_transformPivotY = 5836;
        public static final int ConstraintSet_android_translationX = 5837;
        public static final int ConstraintSet_android_translationY = 5838;
        public static final int ConstraintSet_android_translationZ = 5846;
        public static final int ConstraintSet_android_visibility = 5821;
        /**
         * animate_relativeTo is 5848 here and 6353 under Motion_. barrierAllowsGoneWidgets is 5849
         * here, 5741 under ConstraintLayout_Layout and 6157 under Layout. Each owner carries its
         * own copy.
         */
        public static final int ConstraintSet_animate_relativeTo = 5848;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 5849;
    
        /**
         * The android_ values here keep the sequence seen under ConstraintSet: transformPivotX
         * 6069, transformPivotY 6070, translationX 6071, translationY 6072, and translationZ
         * later, at 6078.
         */
        public static final int KeyAttribute_android_transformPivotX = 6069;
        public static final int KeyAttribute_android_transformPivotY = 6070;
        public static final int KeyAttribute_android_translationX = 6071;
        public static final int KeyAttribute_android_translationY = 6072;
        public static final int KeyAttribute_android_translationZ = 6078;
        /**
         * curveFit appears under four owners with four numbers: KeyAttribute 6080, KeyCycle 6096,
         * KeyPosition 6106 and KeyTimeCycle 6128.
         */
        public static final int KeyAttribute_curveFit = 6080;
        public static final int KeyAttribute_framePosition = 6081;
        /**
         * motionProgress is 6082 here, 6098 under KeyCycle, 6130 under KeyTimeCycle and 6365 under
         * MotionLayout.
         */
        public static final int KeyAttribute_motionProgress = 6082;
        public static final int KeyAttribute_motionTarget = 6083;
        public static final int KeyAttribute_transitionEasing = 6084;
        public static final int KeyAttribute_transitionPathRotate = 6085;
        /**
         * KeyCycle's ten android_ entries take 6086–6095 in this order: alpha, translationX,
         * translationY, scaleX, scaleY, rotation, rotationX, rotationY, translationZ, elevation.
         * This is the same relative order that ConstraintSet gives to these names.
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
        /**
         * The four wave entries close KeyCycle at 6102–6105: waveOffset, wavePeriod, waveShape,
         * waveVariesBy, in name order.
         */
        public static final int KeyCycle_waveOffset = 6102;
        public static final int KeyCycle_wavePeriod = 6103;
        public static final int KeyCycle_waveShape = 6104;
        public static final int KeyCycle_waveVariesBy = 6105;
        /**
         * KeyPosition has no android_ entries, so its twelve values, 6106–6117, rise in plain name
         * order from curveFit to transitionEasing.
         */
        public static final int KeyPosition_curveFit = 6106;
        public static final int KeyPosition_drawPath = 6107;
        public static final int KeyPosition_framePosition = 6108;
        public static final int KeyPosition_keyPositionType = 6109;
        public static final int KeyPosition_motionTarget = 6110;
        /**
         * pathMotionArc is 6111 here, 6357 under Motion_ and 7335 under Transition.
         */
        public static final int KeyPosition_pathMotionArc = 6111;
        public static final int KeyPosition_percentHeight = 6112;
        public static final int KeyPosition_percentWidth = 6113;
        public static final int KeyPosition_percentX = 6114;
        public static final int KeyPosition_percentY = 6115;
        public static final int KeyPosition_sizePercent = 6116;
        public static final int KeyPosition_transitionEasing = 6117;
        /**
         * KeyTimeCycle mirrors KeyCycle 32 places higher, from android_alpha (6086 and 6118)
         * through transitionPathRotate (6101 and 6133). The pattern then breaks: KeyTimeCycle
         * alone has waveDecay at 6134, which pushes waveOffset to 6135 rather than 6134.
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
        /**
         * waveDecay (6134) exists only under KeyTimeCycle. KeyTimeCycle also lacks KeyCycle's
         * waveVariesBy, so both owners end with twenty values.
         */
        public static final int KeyTimeCycle_waveDecay = 6134;
        public static final int KeyTimeCycle_waveOffset = 6135;
        public static final int KeyTimeCycle_wavePeriod = 6136;
        public static final int KeyTimeCycle_waveShape = 6137;
        /**
         * KeyTrigger runs 6138–6147, ten values with no android_ entries, from framePosition to
         * triggerSlack.
         */
        public static final int KeyTrigger_framePosition = 6138;
        public static final int KeyTrigger_motionTarget = 6139;
        /**
         * motion_postLayoutCollision (6140) follows motionTarget (6139): after "motion", 'T' (84)
         * sorts below '_' (95).
         */
        public static final int KeyTrigger_motion_postLayoutCollision = 6140;
        public static final int KeyTrigger_motion_triggerOnCollision = 6141;
        /**
         * onCross (6142), onNegativeCross (6143) and onPositiveCross (6144) keep name order, so
         * the bare onCross leads.
         */
        public static final int KeyTrigger_onCross = 6142;
        public static final int KeyTrigger_onNegativeCross = 6143;
        public static final int KeyTrigger_onPositiveCross = 6144;
        public static final int KeyTrigger_triggerId = 6145;
        public static final int KeyTrigger_triggerReceiver = 6146;
        public static final int KeyTrigger_triggerSlack = 6147;
        /**
         * Layout's android_ entries take 6148–6156 as orientation, layout_width, layout_height,
         * marginLeft, marginTop, marginRight, marginBottom, marginStart, marginEnd. This is the
         * same sequence ConstraintSet uses for these names at 5819, 5822–5827, 5844 and 5845.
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
        /**
         * From barrierAllowsGoneWidgets at 6157, Layout's own values rise one apart in name order
         * up to minWidth at 6214.
         */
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
        /**
         * maxHeight, maxWidth, minHeight and minWidth (6211–6214) carry no android_ prefix here,
         * unlike ConstraintLayout_Layout_android_maxHeight at 5735. They therefore sort among the
         * owner's own attributes, at the end, instead of in the leading android_ block.
         */
        public static final int Layout_maxHeight = 6211;
        public static final int Layout_maxWidth = 6212;
        public static final int Layout_minHeight = 6213;
        public static final int Layout_minWidth = 6214;
        /**
         * LinearLayoutCompat_Layout is written first but numbered after LinearLayoutCompat
         * (6215–6223). Its four android_ values are gravity 6224, width 6225, height 6226, weight
         * 6227; by char code the 'L' (76) of Layout beats the 'a' (97) of android.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6224;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6226;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6227;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6225;
        /**
         * LinearLayoutCompat's five android_ values are gravity 6215, orientation 6216,
         * baselineAligned 6217, baselineAlignedChildIndex 6218, weightSum 6219.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 6217;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6218;
        public static final int LinearLayoutCompat_android_gravity = 6215;
        public static final int LinearLayoutCompat_android_orientation = 6216;
        public static final int LinearLayoutCompat_android_weightSum = 6219;
        /**
         * divider, dividerPadding, measureWithLargestChild and showDividers (6220–6223) follow the
         * android_ block in name order.
         */
        public static final int LinearLayoutCompat_divider = 6220;
        public static final int LinearLayoutCompat_dividerPadding = 6221;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6222;
        public static final int LinearLayoutCompat_showDividers = 6223;
        /**
         * ListPopupWindow has only the two android_ offsets, horizontal at 6228 and vertical at
         * 6229.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6228;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6229;
        /**
         * MaterialAlertDialogTheme (6234–6238) is written before MaterialAlertDialog_ (6230–6233)
         * because 'T' (84) sorts below '_' (95), while the numbers complete MaterialAlertDialog
         * first.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6234;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6235;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6236;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6237;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6238;
        /**
         * The four backgroundInset sides run Bottom 6230, End 6231, Start 6232, Top 6233,
         * alphabetically.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 6230;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 6231;
        public static final int MaterialAlertDialog_backgroundInsetStart = 6232;
        public static final int MaterialAlertDialog_backgroundInsetTop = 6233;
        /**
         * android_inputType is 6239 here and 6978 under SearchView.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 6239;
        /**
         * MaterialButtonToggleGroup (6261–6263) is written ahead of MaterialButton_ but numbered
         * after MaterialButton's last value, strokeWidth at 6260, since 'T' sorts below '_' by
         * char code.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 6261;
        public static final int MaterialButtonToggleGroup_selectionRequired = 6262;
        public static final int MaterialButtonToggleGroup_singleSelection = 6263;
        /**
         * MaterialButton's android_ values are background 6240, insetLeft 6241, insetRight 6242,
         * insetTop 6243, insetBottom 6244, checkable 6245. The name sort lists insetBottom before
         * insetLeft.
         */
        public static final int MaterialButton_android_background = 6240;
        public static final int MaterialButton_android_checkable = 6245;
        public static final int MaterialButton_android_insetBottom = 6244;
        public static final int MaterialButton_android_insetLeft = 6241;
        public static final int MaterialButton_android_insetRight = 6242;
        public static final int MaterialButton_android_insetTop = 6243;
        /**
         * The fifteen non-android values run 6246–6260 in name order, from backgroundTint to
         * strokeWidth.
         */
        public static final int MaterialButton_backgroundTint = 6246;
        public static final int MaterialButton_backgroundTintMode = 6247;
        public static final int MaterialButton_cornerRadius = 6248;
        /**
         * elevation is 6249 here, 6383 under NavigationView and 7128 under SnackbarLayout.
         */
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
        /**
         * Here the text follows the numbers: the MaterialCalendar_ lines (6264–6272) come before
         * the MaterialCalendarItem_ lines (6273–6282), even though by char code 'I' (73) sorts
         * ahead of '_' (95).
         */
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
         * The inset values are Left 6273, Right 6274, Top 6275, Bottom 6276, so the alphabetical
         * listing starts with the highest of the four.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 6276;
        public static final int MaterialCalendarItem_android_insetLeft = 6273;
        public static final int MaterialCalendarItem_android_insetRight = 6274;
        public static final int MaterialCalendarItem_android_insetTop = 6275;
        /**
         * The six item values, itemFillColor to itemTextColor, take 6277–6282 in name order.
         */
        public static final int MaterialCalendarItem_itemFillColor = 6277;
        public static final int MaterialCalendarItem_itemShapeAppearance = 6278;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6279;
        public static final int MaterialCalendarItem_itemStrokeColor = 6280;
        public static final int MaterialCalendarItem_itemStrokeWidth = 6281;
        public static final int MaterialCalendarItem_itemTextColor = 6282;
        /**
         * MaterialCardView runs 6283–6292: android_checkable first, then nine attributes in name
         * order.
         */
        public static final int MaterialCardView_android_checkable = 6283;
        public static final int MaterialCardView_cardForegroundColor = 6284;
        public static final int MaterialCardView_checkedIcon = 6285;
        public static final int MaterialCardView_checkedIconTint = 6286;
        public static final int MaterialCardView_rippleColor = 6287;
        public static final int MaterialCardView_shapeAppearance = 6288;
        public static final int MaterialCardView_shapeAppearanceOverlay = 6289;
        /**
         * state_dragged (6290) falls between shapeAppearanceOverlay (6289) and strokeColor (6291),
         * because "sta" sorts after "sha" and before "str".
         */
        public static final int MaterialCardView_state_dragged = 6290;
        public static final int MaterialCardView_strokeColor = 6291;
        public static final int MaterialCardView_strokeWidth = 6292;
        /**
         * buttonTint and useMaterialThemeColors are 6293 and 6294 here and 6300 and 6301 under
         * MaterialRadioButton; useMaterialThemeColors is also 7165 under SwitchMaterial.
         */
        public static final int MaterialCheckBox_buttonTint = 6293;
        public static final int MaterialCheckBox_useMaterialThemeColors = 6294;
        /**
         * MaterialHeader's five mh values, 6295–6299, sit between MaterialCheckBox and
         * MaterialRadioButton in both text and number order.
         */
        public static final int MaterialHeader_mhPrimaryColor = 6295;
        public static final int MaterialHeader_mhScrollableWhenRefreshing = 6296;
        public static final int MaterialHeader_mhShadowColor = 6297;
        public static final int MaterialHeader_mhShadowRadius = 6298;
        public static final int MaterialHeader_mhShowBezierWave = 6299;
        public static final int MaterialRadioButton_buttonTint = 6300;
        public static final int MaterialRadioButton_useMaterialThemeColors = 6301;
        /**
         * MaterialShape holds only the shapeAppearance pair, 6302 and 6303, with the Overlay value
         * one above.
         */
        public static final int MaterialShape_shapeAppearance = 6302;
        public static final int MaterialShape_shapeAppearanceOverlay = 6303;
        /**
         * android_lineHeight (6304) and plain lineHeight (6305) are two separate fields; the
         * android_ one takes the lower number.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 6304;
        public static final int MaterialTextAppearance_lineHeight = 6305;
        /**
         * android_lineHeight (6307) is written before android_textAppearance (6306), so text order
         * and number order are reversed for this pair.
         */
        public static final int MaterialTextView_android_lineHeight = 6307;
        public static final int MaterialTextView_android_textAppearance = 6306;
        public static final int MaterialTextView_lineHeight = 6308;
        /**
         * MenuGroup's values, listed by name, are numbered enabled 6309, id 6310, visible 6311,
         * menuCategory 6312, orderInCategory 6313, checkableBehavior 6314.
         */
        public static final int MenuGroup_android_checkableBehavior = 6314;
        public static final int MenuGroup_android_enabled = 6309;
        public static final int MenuGroup_android_id = 6310;
        public static final int MenuGroup_android_menuCategory = 6312;
        public static final int MenuGroup_android_orderInCategory = 6313;
        public static final int MenuGroup_android_visible = 6311;
        /**
         * actionLayout, actionProviderClass, actionViewClass and alphabeticModifiers (6328–6331)
         * are written before the android_ lines, because "ac" and "alp" sort ahead of "and".
         * Numerically, they come after all android_ entries.
         */
        public static final int MenuItem_actionLayout = 6328;
        public static final int MenuItem_actionProviderClass = 6329;
        public static final int MenuItem_actionViewClass = 6330;
        public static final int MenuItem_alphabeticModifiers = 6331;
        /**
         * MenuItem's android_ numbers run icon 6315, enabled 6316, id 6317, checked 6318, visible
         * 6319, menuCategory 6320, orderInCategory 6321, title 6322, titleCondensed 6323,
         * alphabeticShortcut 6324, numericShortcut 6325, checkable 6326, onClick 6327.
         */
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
        /**
         * contentDescription through tooltipText fill 6332–6337, continuing MenuItem's own
         * attributes after alphabeticModifiers (6331).
         */
        public static final int MenuItem_contentDescription = 6332;
        public static final int MenuItem_iconTint = 6333;
        public static final int MenuItem_iconTintMode = 6334;
        public static final int MenuItem_numericModifiers = 6335;
        public static final int MenuItem_showAsAction = 6336;
        public static final int MenuItem_tooltipText = 6337;
        /**
         * MenuView's android_ values are windowAnimationStyle 6338, itemTextAppearance 6339,
         * horizontalDivider 6340, verticalDivider 6341, headerBackground 6342, itemBackground
         * 6343, itemIconDisabledAlpha 6344; preserveIconSpacing and subMenuArrow follow at
         * 6345–6346.
         */
        public static final int MenuView_android_headerBackground = 6342;
        public static final int MenuView_android_horizontalDivider = 6340;
        public static final int MenuView_android_itemBackground = 6343;
        public static final int MenuView_android_itemIconDisabledAlpha = 6344;
        public static final int MenuView_android_itemTextAppearance = 6339;
        public static final int MenuView_android_verticalDivider = 6341;
        public static final int MenuView_android_windowAnimationStyle = 6338;
        public static final int MenuView_preserveIconSpacing = 6345;
        public static final int MenuView_subMenuArrow = 6346;
        /**
         * MockView's six mock_ values run 6347–6352. mock_label (6348) precedes
         * labelBackgroundColor (6349) and labelColor (6350) because it is their prefix.
         */
        public static final int MockView_mock_diagonalsColor = 6347;
        public static final int MockView_mock_label = 6348;
        public static final int MockView_mock_labelBackgroundColor = 6349;
        public static final int MockView_mock_labelColor = 6350;
        public static final int MockView_mock_showDiagonals = 6351;
        public static final int MockView_mock_showLabel = 6352;
        /**
         * MotionHelper, MotionLayout, MotionScene and MotionTelltales (6359–6371) are written
         * before Motion_ but numbered after it (6353–6358), because by char code every capital
         * letter sorts below '_'.
         */
        public static final int MotionHelper_onHide = 6359;
        public static final int MotionHelper_onShow = 6360;
        /**
         * MotionLayout takes six values, 6361–6366, from applyMotionScene to showPaths.
         */
        public static final int MotionLayout_applyMotionScene = 6361;
        public static final int MotionLayout_currentState = 6362;
        public static final int MotionLayout_layoutDescription = 6363;
        public static final int MotionLayout_motionDebug = 6364;
        public static final int MotionLayout_motionProgress = 6365;
        public static final int MotionLayout_showPaths = 6366;
        /**
         * layoutDuringTransition is 6368 here and 7333 under Transition.
         */
        public static final int MotionScene_defaultDuration = 6367;
        public static final int MotionScene_layoutDuringTransition = 6368;
        /**
         * MotionTelltales holds 6369–6371; its telltales_ names keep name order.
         */
        public static final int MotionTelltales_telltales_tailColor = 6369;
        public static final int MotionTelltales_telltales_tailScale = 6370;
        public static final int MotionTelltales_telltales_velocityMode = 6371;
        /**
         * Motion_ takes 6353–6358, lower than every longer Motion owner above it, from
         * animate_relativeTo to transitionEasing.
         */
        public static final int Motion_animate_relativeTo = 6353;
        public static final int Motion_drawPath = 6354;
        public static final int Motion_motionPathRotate = 6355;
        public static final int Motion_motionStagger = 6356;
        public static final int Motion_pathMotionArc = 6357;
        public static final int Motion_transitionEasing = 6358;
        /**
         * MountainSceneView holds msvPrimaryColor 6372 and msvViewportHeight 6373.
         */
        public static final int MountainSceneView_msvPrimaryColor = 6372;
        public static final int MountainSceneView_msvViewportHeight = 6373;
        /**
         * MsgView's six mv_ values run 6374–6379; mv_isRadiusHalfHeight (6376) precedes
         * mv_isWidthHeightEqual (6377) because 'R' sorts below 'W'.
         */
        public static final int MsgView_mv_backgroundColor = 6374;
        public static final int MsgView_mv_cornerRadius = 6375;
        public static final int MsgView_mv_isRadiusHalfHeight = 6376;
        public static final int MsgView_mv_isWidthHeightEqual = 6377;
        public static final int MsgView_mv_strokeColor = 6378;
        public static final int MsgView_mv_strokeWidth = 6379;
        /**
         * NavigationView covers 21 values, 6380–6400: three android_ entries first, then elevation
         * at 6383 through menu at 6400.
         */
        public static final int NavigationView_android_background = 6380;
        public static final int NavigationView_android_fitsSystemWindows = 6381;
        public static final int NavigationView_android_maxWidth = 6382;
        public static final int NavigationView_elevation = 6383;
        public static final int NavigationView_headerLayout = 6384;
        /**
         * itemBackground is 6385 here; MenuView_android_itemBackground, at 6343, is a different
         * field.
         */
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
        /**
         * OnClick holds clickAction 6401 and targetId 6402.
         */
        public static final int OnClick_clickAction = 6401;
        public static final int OnClick_targetId = 6402;
        /**
         * OnSwipe's twelve values run 6403–6414 in name order, from dragDirection to
         * touchRegionId.
         */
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
        /**
         * PhoenixHeader holds phAccentColor 6415 and phPrimaryColor 6416.
         */
        public static final int PhoenixHeader_phAccentColor = 6415;
        public static final int PhoenixHeader_phPrimaryColor = 6416;
        /**
         * PictureLongScaleImageView takes six values, 6417–6422, from assetName to zoomEnabled.
         */
        public static final int PictureLongScaleImageView_assetName = 6417;
        public static final int PictureLongScaleImageView_panEnabled = 6418;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 6419;
        public static final int PictureLongScaleImageView_src = 6420;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 6421;
        public static final int PictureLongScaleImageView_zoomEnabled = 6422;
        /**
         * PopupWindowBackgroundState (6426) is written before PopupWindow_ but numbered after it,
         * since 'B' sorts below '_'.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 6426;
        /**
         * popupAnimationStyle (6424) is written before popupBackground (6423); the two android_
         * values are reversed relative to the text, and overlapAnchor follows at 6425.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 6424;
        public static final int PopupWindow_android_popupBackground = 6423;
        public static final int PopupWindow_overlapAnchor = 6425;
        /**
         * PreviewView holds implementationMode 6427 and scaleType 6428.
         */
        public static final int PreviewView_implementationMode = 6427;
        public static final int PreviewView_scaleType = 6428;
        /**
         * android_alpha is 6430 here, 5834 under ConstraintSet and 6086 under KeyCycle.
         */
        public static final int PropertySet_android_alpha = 6430;
    
        /**
         * text_color_selected, text_color_unable and text_typeface are 6810–6812 here and
         * 6918–6920 under RTextView, 108 higher.
         */
        public static final int RRadioButton_text_color_selected = 6810;
        public static final int RRadioButton_text_color_unable = 6811;
        public static final int RRadioButton_text_typeface = 6812;
        /**
         * RRelativeLayout's 34 values, 6813–6846, are RView's 33 names plus clip_layout. Before
         * clip_layout the two owners sit 108 apart (background_normal is 6813 here and 6921 in
         * RView); after it they sit 107 apart (corner_radius is 6828 here and 6935 in RView).
         */
        public static final int RRelativeLayout_background_normal = 6813;
        public static final int RRelativeLayout_background_pressed = 6814;
        public static final int RRelativeLayout_background_selected = 6815;
        public static final int RRelativeLayout_background_unable = 6816;
        public static final int RRelativeLayout_border_color_normal = 6817;
        public static final int RRelativeLayout_border_color_pressed = 6818;
        public static final int RRelativeLayout_border_color_selected = 6819;
        public static final int RRelativeLayout_border_color_unable = 6820;
        public static final int RRelativeLayout_border_dash_gap = 6821;
        public static final int RRelativeLayout_border_dash_width = 6822;
        public static final int RRelativeLayout_border_width_normal = 6823;
        public static final int RRelativeLayout_border_width_pressed = 6824;
        public static final int RRelativeLayout_border_width_selected = 6825;
        public static final int RRelativeLayout_border_width_unable = 6826;
        /**
         * clip_layout (6827) is the one name RRelativeLayout has beyond RView, and it shifts every
         * later shared name by one.
         */
        public static final int RRelativeLayout_clip_layout = 6827;
        public static final int RRelativeLayout_corner_radius = 6828;
        public static final int RRelativeLayout_corner_radius_bottom_left = 6829;
        public static final int RRelativeLayout_corner_radius_bottom_right = 6830;
        public static final int RRelativeLayout_corner_radius_top_left = 6831;
        public static final int RRelativeLayout_corner_radius_top_right = 6832;
        public static final int RRelativeLayout_enabled = 6833;
        /**
         * The five gradient values are centerX, centerY, orientation, radius, type, numbered
         * 6834–6838 in name order.
         */
        public static final int RRelativeLayout_gradient_centerX = 6834;
        public static final int RRelativeLayout_gradient_centerY = 6835;
        public static final int RRelativeLayout_gradient_orientation = 6836;
        public static final int RRelativeLayout_gradient_radius = 6837;
        public static final int RRelativeLayout_gradient_type = 6838;
        /**
         * ripple (6839) comes before ripple_color, ripple_mask and ripple_mask_style (6840–6842),
         * because each longer name starts with it.
         */
        public static final int RRelativeLayout_ripple = 6839;
        public static final int RRelativeLayout_ripple_color = 6840;
        public static final int RRelativeLayout_ripple_mask = 6841;
        public static final int RRelativeLayout_ripple_mask_style = 6842;
        /**
         * shadow_color, shadow_dx, shadow_dy and shadow_radius take 6843–6846 here, 6912–6915
         * under RTextView and 6950–6953 under RView.
         */
        public static final int RRelativeLayout_shadow_color = 6843;
        public static final int RRelativeLayout_shadow_dx = 6844;
        public static final int RRelativeLayout_shadow_dy = 6845;
        public static final int RRelativeLayout_shadow_radius = 6846;
        /**
         * RTextView holds 74 values, 6847–6920: RView's 33 names plus 36 icon_ names and five
         * text_ names.
         */
        public static final int RTextView_background_normal = 6847;
        public static final int RTextView_background_pressed = 6848;
        public static final int RTextView_background_selected = 6849;
        public static final int RTextView_background_unable = 6850;
        public static final int RTextView_border_color_normal = 6851;
        public static final int RTextView_border_color_pressed = 6852;
        public static final int RTextView_border_color_selected = 6853;
        public static final int RTextView_border_color_unable = 6854;
        public static final int RTextView_border_dash_gap = 6855;
        public static final int RTextView_border_dash_width = 6856;
        public static final int RTextView_border_width_normal = 6857;
        public static final int RTextView_border_width_pressed = 6858;
        public static final int RTextView_border_width_selected = 6859;
        public static final int RTextView_border_width_unable = 6860;
        public static final int RTextView_corner_radius = 6861;
        public static final int RTextView_corner_radius_bottom_left = 6862;
        public static final int RTextView_corner_radius_bottom_right = 6863;
        public static final int RTextView_corner_radius_top_left = 6864;
        public static final int RTextView_corner_radius_top_right = 6865;
        public static final int RTextView_enabled = 6866;
        public static final int RTextView_gradient_centerX = 6867;
        public static final int RTextView_gradient_centerY = 6868;
        public static final int RTextView_gradient_orientation = 6869;
        public static final int RTextView_gradient_radius = 6870;
        public static final int RTextView_gradient_type = 6871;
        /**
         * The 36 icon_ values run from icon_checked_bottom at 6872 to icon_with_text at 6907 in
         * name order.
         */
        public static final int RTextView_icon_checked_bottom = 6872;
        public static final int RTextView_icon_checked_left = 6873;
        public static final int RTextView_icon_checked_right = 6874;
        public static final int RTextView_icon_checked_top = 6875;
        public static final int RTextView_icon_direction = 6876;
        /**
         * icon_height (6877) precedes its four side variants (6878–6881), and the sides follow
         * name order: bottom, left, right, top.
         */
        public static final int RTextView_icon_height = 6877;
        public static final int RTextView_icon_height_bottom = 6878;
        public static final int RTextView_icon_height_left = 6879;
        public static final int RTextView_icon_height_right = 6880;
        public static final int RTextView_icon_height_top = 6881;
        public static final int RTextView_icon_normal_bottom = 6882;
        public static final int RTextView_icon_normal_left = 6883;
        public static final int RTextView_icon_normal_right = 6884;
        public static final int RTextView_icon_normal_top = 6885;
        public static final int RTextView_icon_pressed_bottom = 6886;
        public static final int RTextView_icon_pressed_left = 6887;
        public static final int RTextView_icon_pressed_right = 6888;
        public static final int RTextView_icon_pressed_top = 6889;
        public static final int RTextView_icon_selected_bottom = 6890;
        public static final int RTextView_icon_selected_left = 6891;
        public static final int RTextView_icon_selected_right = 6892;
        public static final int RTextView_icon_selected_top = 6893;
        /**
         * The four icon_src states are normal 6894, pressed 6895, selected 6896, unable 6897; the
         * state words happen to be in alphabetical order.
         */
        public static final int RTextView_icon_src_normal = 6894;
        public static final int RTextView_icon_src_pressed = 6895;
        public static final int RTextView_icon_src_selected = 6896;
        public static final int RTextView_icon_src_unable = 6897;
        public static final int RTextView_icon_unable_bottom = 6898;
        public static final int RTextView_icon_unable_left = 6899;
        public static final int RTextView_icon_unable_right = 6900;
        public static final int RTextView_icon_unable_top = 6901;
        /**
         * icon_with_text (6907) sorts after icon_width_top (6906): after "icon_wi", 'd' (100)
         * beats 't' (116).
         */
        public static final int RTextView_icon_width = 6902;
        public static final int RTextView_icon_width_bottom = 6903;
        public static final int RTextView_icon_width_left = 6904;
        public static final int RTextView_icon_width_right = 6905;
        public static final int RTextView_icon_width_top = 6906;
        public static final int RTextView_icon_with_text = 6907;
        public static final int RTextView_ripple = 6908;
        public static final int RTextView_ripple_color = 6909;
        public static final int RTextView_ripple_mask = 6910;
        public static final int RTextView_ripple_mask_style = 6911;
        public static final int RTextView_shadow_color = 6912;
        public static final int RTextView_shadow_dx = 6913;
        public static final int RTextView_shadow_dy = 6914;
        public static final int RTextView_shadow_radius = 6915;
        /**
         * text_color_normal through text_color_unable (6916–6919) and text_typeface (6920) close
         * RTextView.
         */
        public static final int RTextView_text_color_normal = 6916;
        public static final int RTextView_text_color_pressed = 6917;
        public static final int RTextView_text_color_selected = 6918;
        public static final int RTextView_text_color_unable = 6919;
        public static final int RTextView_text_typeface = 6920;
        /**
         * RView holds 33 values, 6921–6953, with the same name order as RRelativeLayout minus
         * clip_layout.
         */
        public static final int RView_background_normal = 6921;
        public static final int RView_background_pressed = 6922;
        public static final int RView_background_selected = 6923;
        public static final int RView_background_unable = 6924;
        public static final int RView_border_color_normal = 6925;
        public static final int RView_border_color_pressed = 6926;
        public static final int RView_border_color_selected = 6927;
        public static final int RView_border_color_unable = 6928;
        public static final int RView_border_dash_gap = 6929;
        public static final int RView_border_dash_width = 6930;
        public static final int RView_border_width_normal = 6931;
        public static final int RView_border_width_pressed = 6932;
        public static final int RView_border_width_selected = 6933;
        public static final int RView_border_width_unable = 6934;
        public static final int RView_corner_radius = 6935;
        public static final int RView_corner_radius_bottom_left = 6936;
        public static final int RView_corner_radius_bottom_right = 6937;
        public static final int RView_corner_radius_top_left = 6938;
        public static final int RView_corner_radius_top_right = 6939;
        public static final int RView_enabled = 6940;
        public static final int RView_gradient_centerX = 6941;
        public static final int RView_gradient_centerY = 6942;
        public static final int RView_gradient_orientation = 6943;
        public static final int RView_gradient_radius = 6944;
        public static final int RView_gradient_type = 6945;
        public static final int RView_ripple = 6946;
        public static final int RView_ripple_color = 6947;
        public static final int RView_ripple_mask = 6948;
        public static final int RView_ripple_mask_style = 6949;
        public static final int RView_shadow_color = 6950;
        public static final int RView_shadow_dx = 6951;
        public static final int RView_shadow_dy = 6952;
        public static final int RView_shadow_radius = 6953;
        /**
         * RangeSlider_values, at 6954, sorts after every RView entry because lowercase 'a' (97)
         * follows uppercase 'V' (86).
         */
        public static final int RangeSlider_values = 6954;
        /**
         * RealtimeBlurView takes 6955–6959. xRadius and yRadius come last because lowercase 'x'
         * and 'y' sort after 'r'.
         */
        public static final int RealtimeBlurView_realtimeBlurRadius = 6955;
        public static final int RealtimeBlurView_realtimeDownsampleFactor = 6956;
        public static final int RealtimeBlurView_realtimeOverlayColor = 6957;
        public static final int RealtimeBlurView_xRadius = 6958;
        public static final int RealtimeBlurView_yRadius = 6959;
        /**
         * RecycleListView (6960–6961) precedes RecyclerView, since 'L' (76) sorts below 'r' (114).
         */
        public static final int RecycleListView_paddingBottomNoButtons = 6960;
        public static final int RecycleListView_paddingTopNoTitle = 6961;
        /**
         * These android_ entries appear in numeric order, orientation 6962, clipToPadding 6963,
         * descendantFocusability 6964, not in name order.
         */
        public static final int RecyclerView_android_orientation = 6962;
        public static final int RecyclerView_android_clipToPadding = 6963;
        public static final int RecyclerView_android_descendantFocusability = 6964;
        /**
         * The four fastScroll drawables take 6966–6969 after fastScrollEnabled (6965): horizontal
         * thumb, horizontal track, vertical thumb, vertical track.
         */
        public static final int RecyclerView_fastScrollEnabled = 6965;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6966;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6967;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6968;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6969;
        public static final int RecyclerView_layoutManager = 6970;
        public static final int RecyclerView_reverseLayout = 6971;
        public static final int RecyclerView_spanCount = 6972;
        public static final int RecyclerView_stackFromEnd = 6973;
        /**
         * ScrimInsetsFrameLayout_insetForeground is 6974 and
         * ScrollingViewBehavior_Layout_behavior_overlapTop is 6975; each owner has a single value.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 6974;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6975;
        /**
         * SearchView runs 6976–6992. Its android_ lines are written in number order (focusable,
         * maxWidth, inputType, imeOptions), not in name order.
         */
        public static final int SearchView_android_focusable = 6976;
        public static final int SearchView_android_maxWidth = 6977;
        public static final int SearchView_android_inputType = 6978;
        public static final int SearchView_android_imeOptions = 6979;
        /**
         * The remaining thirteen SearchView values, closeIcon at 6980 through voiceIcon at 6992,
         * follow name order.
         */
        public static final int SearchView_closeIcon = 6980;
        public static final int SearchView_commitIcon = 6981;
        public static final int SearchView_defaultQueryHint = 6982;
        public static final int SearchView_goIcon = 6983;
        public static final int SearchView_iconifiedByDefault = 6984;
        public static final int SearchView_layout = 6985;
        public static final int SearchView_queryBackground = 6986;
        public static final int SearchView_queryHint = 6987;
        public static final int SearchView_searchHintIcon = 6988;
        public static final int SearchView_searchIcon = 6989;
        public static final int SearchView_submitBackground = 6990;
        public static final int SearchView_suggestionRowLayout = 6991;
        public static final int SearchView_voiceIcon = 6992;
        /**
         * SegmentTabLayout holds 24 values, 6993–7016. Shared tl_ names sit at different offsets
         * from CommonTabLayout's because of the bar entries and the icon entries, which appear
         * only in one owner or the other.
         */
        public static final int SegmentTabLayout_tl_bar_color = 6993;
        /**
         * tl_bar_color, tl_bar_stroke_color and tl_bar_stroke_width (6993–6995) exist only under
         * SegmentTabLayout.
         */
        public static final int SegmentTabLayout_tl_bar_stroke_color = 6994;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 6995;
        public static final int SegmentTabLayout_tl_divider_color = 6996;
        public static final int SegmentTabLayout_tl_divider_padding = 6997;
        public static final int SegmentTabLayout_tl_divider_width = 6998;
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 6999;
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 7000;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 7001;
        public static final int SegmentTabLayout_tl_indicator_color = 7002;
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 7003;
        public static final int SegmentTabLayout_tl_indicator_height = 7004;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 7005;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 7006;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 7007;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 7008;
        public static final int SegmentTabLayout_tl_tab_padding = 7009;
        public static final int SegmentTabLayout_tl_tab_space_equal = 7010;
        public static final int SegmentTabLayout_tl_tab_width = 7011;
        public static final int SegmentTabLayout_tl_textAllCaps = 7012;
        public static final int SegmentTabLayout_tl_textBold = 7013;
        public static final int SegmentTabLayout_tl_textSelectColor = 7014;
        public static final int SegmentTabLayout_tl_textUnselectColor = 7015;
        public static final int SegmentTabLayout_tl_textsize = 7016;
        /**
         * ShadowLayout's five sl_ values run 7017–7021 from sl_cornerRadius to sl_shadowRadius.
         */
        public static final int ShadowLayout_sl_cornerRadius = 7017;
        public static final int ShadowLayout_sl_dx = 7018;
        public static final int ShadowLayout_sl_dy = 7019;
        public static final int ShadowLayout_sl_shadowColor = 7020;
        public static final int ShadowLayout_sl_shadowRadius = 7021;
        /**
         * cornerFamily (7022) comes before its four corners, BottomLeft, BottomRight, TopLeft,
         * TopRight (7023–7026). cornerSize (7027) repeats the pattern at 7028–7031.
         */
        public static final int ShapeAppearance_cornerFamily = 7022;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7023;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 7024;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 7025;
        public static final int ShapeAppearance_cornerFamilyTopRight = 7026;
        public static final int ShapeAppearance_cornerSize = 7027;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7028;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7029;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7030;
        public static final int ShapeAppearance_cornerSizeTopRight = 7031;
        /**
         * ShapeableImageView (7032–7035) follows ShapeAppearance because 'A' (65) sorts below 'a'
         * (97).
         */
        public static final int ShapeableImageView_shapeAppearance = 7032;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7033;
        public static final int ShapeableImageView_strokeColor = 7034;
        public static final int ShapeableImageView_strokeWidth = 7035;
        /**
         * Slider's android_ lines are in number order: enabled 7036, value 7037, stepSize 7038,
         * valueFrom 7039, valueTo 7040.
         */
        public static final int Slider_android_enabled = 7036;
        public static final int Slider_android_value = 7037;
        public static final int Slider_android_stepSize = 7038;
        public static final int Slider_android_valueFrom = 7039;
        public static final int Slider_android_valueTo = 7040;
        /**
         * The fourteen Slider attributes from haloColor at 7041 to trackHeight at 7054 follow name
         * order.
         */
        public static final int Slider_haloColor = 7041;
        public static final int Slider_haloRadius = 7042;
        public static final int Slider_labelBehavior = 7043;
        public static final int Slider_labelStyle = 7044;
        public static final int Slider_thumbColor = 7045;
        public static final int Slider_thumbElevation = 7046;
        public static final int Slider_thumbRadius = 7047;
        public static final int Slider_tickColor = 7048;
        public static final int Slider_tickColorActive = 7049;
        public static final int Slider_tickColorInactive = 7050;
        public static final int Slider_trackColor = 7051;
        public static final int Slider_trackColorActive = 7052;
        public static final int Slider_trackColorInactive = 7053;
        public static final int Slider_trackHeight = 7054;
        /**
         * SlidingTabLayout holds 25 values, 7055–7079. It has no icon or animation entries but
         * adds tl_indicator_width_equal_title.
         */
        public static final int SlidingTabLayout_tl_divider_color = 7055;
        public static final int SlidingTabLayout_tl_divider_padding = 7056;
        public static final int SlidingTabLayout_tl_divider_width = 7057;
        public static final int SlidingTabLayout_tl_indicator_color = 7058;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 7059;
        public static final int SlidingTabLayout_tl_indicator_gravity = 7060;
        public static final int SlidingTabLayout_tl_indicator_height = 7061;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7062;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 7063;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 7064;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 7065;
        public static final int SlidingTabLayout_tl_indicator_style = 7066;
        public static final int SlidingTabLayout_tl_indicator_width = 7067;
        /**
         * tl_indicator_width_equal_title (7068) directly follows tl_indicator_width (7067),
         * because it extends that name.
         */
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 7068;
        public static final int SlidingTabLayout_tl_tab_padding = 7069;
        public static final int SlidingTabLayout_tl_tab_space_equal = 7070;
        public static final int SlidingTabLayout_tl_tab_width = 7071;
        public static final int SlidingTabLayout_tl_textAllCaps = 7072;
        public static final int SlidingTabLayout_tl_textBold = 7073;
        public static final int SlidingTabLayout_tl_textSelectColor = 7074;
        public static final int SlidingTabLayout_tl_textUnselectColor = 7075;
        public static final int SlidingTabLayout_tl_textsize = 7076;
        public static final int SlidingTabLayout_tl_underline_color = 7077;
        public static final int SlidingTabLayout_tl_underline_gravity = 7078;
        public static final int SlidingTabLayout_tl_underline_height = 7079;
        /**
         * SmartRefreshLayout holds 37 values, 7080–7116: two android_ entries and then 35 srl
         * names in name order.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 7080;
        public static final int SmartRefreshLayout_android_clipToPadding = 7081;
        /**
         * srlAccentColor is 7082 here, 5520 under ClassicsFooter and 5538 under ClassicsHeader.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 7082;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 7083;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 7084;
        public static final int SmartRefreshLayout_srlDragRate = 7085;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 7086;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 7087;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 7088;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 7089;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 7090;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 7091;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 7092;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 7093;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 7094;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 7095;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 7096;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 7097;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 7098;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 7099;
        public static final int SmartRefreshLayout_srlEnableRefresh = 7100;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 7101;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 7102;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 7103;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 7104;
        public static final int SmartRefreshLayout_srlFooterHeight = 7105;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 7106;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 7107;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 7108;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 7109;
        public static final int SmartRefreshLayout_srlHeaderHeight = 7110;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 7111;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 7112;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 7113;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 7114;
        public static final int SmartRefreshLayout_srlPrimaryColor = 7115;
        public static final int SmartRefreshLayout_srlReboundDuration = 7116;
        /**
         * srlSpinnerStyle (7118) is written before srlBackgroundColor (7117), so these two lines
         * run against their numbers.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7118;
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7117;
        /**
         * Snackbar (7119–7121) is written before SnackbarLayout (7122–7129); here the text follows
         * the numbers rather than char code, where 'L' would sort before '_'.
         */
        public static final int Snackbar_snackbarButtonStyle = 7119;
        public static final int Snackbar_snackbarStyle = 7120;
        public static final int Snackbar_snackbarTextViewStyle = 7121;
        /**
         * SnackbarLayout's android_maxWidth leads at 7122, and seven attributes follow up to
         * maxActionInlineWidth at 7129.
         */
        public static final int SnackbarLayout_android_maxWidth = 7122;
        public static final int SnackbarLayout_actionTextColorAlpha = 7123;
        public static final int SnackbarLayout_animationMode = 7124;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7125;
        public static final int SnackbarLayout_backgroundTint = 7126;
        public static final int SnackbarLayout_backgroundTintMode = 7127;
        public static final int SnackbarLayout_elevation = 7128;
        public static final int SnackbarLayout_maxActionInlineWidth = 7129;
        /**
         * SpinKit_Color and SpinKit_Style are 7130 and 7131. The style class separately holds
         * SpinKitView at 4623, a different constant in a different class.
         */
        public static final int SpinKitView_SpinKit_Color = 7130;
        public static final int SpinKitView_SpinKit_Style = 7131;
        /**
         * Spinner's android_ values are written in number order: entries 7132, popupBackground
         * 7133, prompt 7134, dropDownWidth 7135. popupTheme follows at 7136.
         */
        public static final int Spinner_android_entries = 7132;
        public static final int Spinner_android_popupBackground = 7133;
        public static final int Spinner_android_prompt = 7134;
        public static final int Spinner_android_dropDownWidth = 7135;
        public static final int Spinner_popupTheme = 7136;
        /**
         * State_android_id is 7137 and State_constraints 7138; Variant_constraints, at 7351, is
         * separate.
         */
        public static final int State_android_id = 7137;
        public static final int State_constraints = 7138;
        /**
         * StateListDrawable's six android_ values are written in number order: dither 7139,
         * visible 7140, variablePadding 7141, constantSize 7142, enterFadeDuration 7143,
         * exitFadeDuration 7144.
         */
        public static final int StateListDrawable_android_dither = 7139;
        public static final int StateListDrawable_android_visible = 7140;
        public static final int StateListDrawable_android_variablePadding = 7141;
        public static final int StateListDrawable_android_constantSize = 7142;
        public static final int StateListDrawable_android_enterFadeDuration = 7143;
        public static final int StateListDrawable_android_exitFadeDuration = 7144;
        /**
         * StateListDrawableItem (7145) and StateSet (7146) each add one value after
         * StateListDrawable.
         */
        public static final int StateListDrawableItem_android_drawable = 7145;
        public static final int StateSet_defaultState = 7146;
        /**
         * StoreHouseHeader's four shh values run 7147–7150 in name order.
         */
        public static final int StoreHouseHeader_shhDropHeight = 7147;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 7148;
        public static final int StoreHouseHeader_shhLineWidth = 7149;
        public static final int StoreHouseHeader_shhText = 7150;
        /**
         * SwitchCompat's android_ values are textOn 7151, textOff 7152, thumb 7153, written in
         * number order.
         */
        public static final int SwitchCompat_android_textOn = 7151;
        public static final int SwitchCompat_android_textOff = 7152;
        public static final int SwitchCompat_android_thumb = 7153;
        /**
         * From showText at 7154, SwitchCompat's own attributes rise in name order through
         * thumbTintMode at 7161.
         */
        public static final int SwitchCompat_showText = 7154;
        public static final int SwitchCompat_splitTrack = 7155;
        public static final int SwitchCompat_switchMinWidth = 7156;
        public static final int SwitchCompat_switchPadding = 7157;
        public static final int SwitchCompat_switchTextAppearance = 7158;
        public static final int SwitchCompat_thumbTextPadding = 7159;
        public static final int SwitchCompat_thumbTint = 7160;
        public static final int SwitchCompat_thumbTintMode = 7161;
    
      /**
       * The track trio at 7162–7164 ends SwitchCompat at fourteen values from 7151, and
       * SwitchMaterial continues at 7165.
       */
      public static final int SwitchCompat_track = 7162;
      public static final int SwitchCompat_trackTint = 7163;
      public static final int SwitchCompat_trackTintMode = 7164;

      /**
       * useMaterialThemeColors is 7165 here, 6294 under MaterialCheckBox and 6301 under
       * MaterialRadioButton.
       */
      public static final int SwitchMaterial_useMaterialThemeColors = 7165;

      /**
       * TabItem's android_icon, android_layout and android_text (7166–7168) happen to be in both
       * name and number order; MenuItem_android_icon, at 6315, is a separate field.
       */
      public static final int TabItem_android_icon = 7166;
      public static final int TabItem_android_layout = 7167;
      public static final int TabItem_android_text = 7168;

      /**
       * TabLayout holds 25 values, 7169–7193, in name order from tabBackground to
       * tabUnboundedRipple.
       */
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

      /**
       * TaurusHeader_thPrimaryColor is this owner's only value, 7194.
       */
      public static final int TaurusHeader_thPrimaryColor = 7194;

      /**
       * TextAppearance's android_ block is numbered textSize 7195, typeface 7196, textStyle 7197,
       * textColor 7198, textColorHint 7199, textColorLink 7200, shadowColor 7201, shadowDx 7202,
       * shadowDy 7203, shadowRadius 7204, fontFamily 7205, textFontWeight 7206. The lines are
       * written by name.
       */
      public static final int TextAppearance_android_fontFamily = 7205;
      public static final int TextAppearance_android_shadowColor = 7201;
      public static final int TextAppearance_android_shadowDx = 7202;
      public static final int TextAppearance_android_shadowDy = 7203;
      public static final int TextAppearance_android_shadowRadius = 7204;
      public static final int TextAppearance_android_textColor = 7198;
      public static final int TextAppearance_android_textColorHint = 7199;
      public static final int TextAppearance_android_textColorLink = 7200;
      public static final int TextAppearance_android_textFontWeight = 7206;
      public static final int TextAppearance_android_textSize = 7195;
      public static final int TextAppearance_android_textStyle = 7197;
      public static final int TextAppearance_android_typeface = 7196;
      /**
       * TextAppearance_fontFamily (7207) and TextAppearance_android_fontFamily (7205) are
       * different fields two apart.
       */
      public static final int TextAppearance_fontFamily = 7207;
      public static final int TextAppearance_fontVariationSettings = 7208;
      public static final int TextAppearance_textAllCaps = 7209;
      public static final int TextAppearance_textLocale = 7210;

      /**
       * TextInputEditText_textInputLayoutFocusedRectEnabled is the owner's only value, 7211.
       */
      public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7211;

      /**
       * TextInputLayout holds 62 values, 7212–7273. Its android_ trio is enabled 7212,
       * textColorHint 7213, hint 7214, so the name sort puts hint above textColorHint.
       */
      public static final int TextInputLayout_android_enabled = 7212;
      public static final int TextInputLayout_android_hint = 7214;
      public static final int TextInputLayout_android_textColorHint = 7213;
      /**
       * The box group takes 7215–7225 in name order, from boxBackgroundColor to
       * boxStrokeWidthFocused.
       */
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
      /**
       * The six endIcon values are 7232–7237, and the five startIcon values further down are
       * 7266–7270; startIcon has no Mode entry.
       */
      public static final int TextInputLayout_endIconCheckable = 7232;
      public static final int TextInputLayout_endIconContentDescription = 7233;
      public static final int TextInputLayout_endIconDrawable = 7234;
      public static final int TextInputLayout_endIconMode = 7235;
      public static final int TextInputLayout_endIconTint = 7236;
      public static final int TextInputLayout_endIconTintMode = 7237;
      /**
       * errorContentDescription through errorTextColor fill 7238–7244, with errorEnabled at 7239
       * between the description and the icon entries.
       */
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
      /**
       * The five passwordToggle values are 7253–7257.
       */
      public static final int TextInputLayout_passwordToggleContentDescription = 7253;
      public static final int TextInputLayout_passwordToggleDrawable = 7254;
      public static final int TextInputLayout_passwordToggleEnabled = 7255;
      public static final int TextInputLayout_passwordToggleTint = 7256;
      public static final int TextInputLayout_passwordToggleTintMode = 7257;
      /**
       * placeholderText, prefixText and suffixText each come before their TextAppearance and
       * TextColor variants: 7258, 7261 and 7271 respectively.
       */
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

      /**
       * ThemeEnforcement holds 7274–7276: its android_textAppearance, then enforceMaterialTheme
       * and enforceTextAppearance.
       */
      public static final int ThemeEnforcement_android_textAppearance = 7274;
      public static final int ThemeEnforcement_enforceMaterialTheme = 7275;
      public static final int ThemeEnforcement_enforceTextAppearance = 7276;

      /**
       * Themes holds arcProgressStyle 7277, circleProgressStyle 7278 and donutProgressStyle 7279.
       */
      public static final int Themes_arcProgressStyle = 7277;
      public static final int Themes_circleProgressStyle = 7278;
      public static final int Themes_donutProgressStyle = 7279;

      /**
       * Toolbar takes 30 values, 7280–7309: two android_ entries, then buttonGravity at 7282
       * through titleTextColor at 7309.
       */
      public static final int Toolbar_android_gravity = 7280;
      public static final int Toolbar_android_minHeight = 7281;
      public static final int Toolbar_buttonGravity = 7282;
      public static final int Toolbar_collapseContentDescription = 7283;
      public static final int Toolbar_collapseIcon = 7284;
      /**
       * The six contentInset values run 7285–7290: End, EndWithActions, Left, Right, Start,
       * StartWithNavigation.
       */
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
      /**
       * title (7301) precedes titleMargin (7302), its four sides (7303–7306) and titleMargins
       * (7307). titleMargins comes after titleMarginTop because 's' (115) sorts above 'T' (84).
       */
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
       * Tooltip's android_ lines are written by name, but numbered textAppearance 7310, padding
       * 7311, layout_margin 7312, minWidth 7313, minHeight 7314, text 7315; backgroundTint follows
       * at 7316.
       */
      public static final int Tooltip_android_layout_margin = 7312;
      public static final int Tooltip_android_minHeight = 7314;
      public static final int Tooltip_android_minWidth = 7313;
      public static final int Tooltip_android_padding = 7311;
      public static final int Tooltip_android_text = 7315;
      public static final int Tooltip_android_textAppearance = 7310;
      public static final int Tooltip_backgroundTint = 7316;

      /**
       * Transform's eleven android_ values are transformPivotX 7317, transformPivotY 7318,
       * translationX 7319, translationY 7320, scaleX 7321, scaleY 7322, rotation 7323, rotationX
       * 7324, rotationY 7325, translationZ 7326, elevation 7327. This matches ConstraintSet's
       * relative order for the same names.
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

      /**
       * Transition takes eleven values, 7328–7338: android_id first, then autoTransition through
       * transitionFlags in name order.
       */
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

      /**
       * TwoLevelHeader's twelve srl values run 7339–7350 in name order; srlFloorRage (7345)
       * precedes srlFloorRate (7346) because 'g' sorts before 't'.
       */
      public static final int TwoLevelHeader_srlEnableFloorRefresh = 7339;
      public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 7340;
      public static final int TwoLevelHeader_srlEnableTwoLevel = 7341;
      public static final int TwoLevelHeader_srlFloorBottomDragLayoutRate = 7342;
      public static final int TwoLevelHeader_srlFloorDuration = 7343;
      public static final int TwoLevelHeader_srlFloorOpenLayoutRate = 7344;
      public static final int TwoLevelHeader_srlFloorRage = 7345;
      public static final int TwoLevelHeader_srlFloorRate = 7346;
      public static final int TwoLevelHeader_srlMaxRage = 7347;
      public static final int TwoLevelHeader_srlMaxRate = 7348;
      public static final int TwoLevelHeader_srlRefreshRage = 7349;
      public static final int TwoLevelHeader_srlRefreshRate = 7350;

      /**
       * Variant holds constraints at 7351, then four region bounds at 7352–7355: heightLessThan,
       * heightMoreThan, widthLessThan, widthMoreThan.
       */
      public static final int Variant_constraints = 7351;
      public static final int Variant_region_heightLessThan = 7352;
      public static final int Variant_region_heightMoreThan = 7353;
      public static final int Variant_region_widthLessThan = 7354;
      public static final int Variant_region_widthMoreThan = 7355;

      /**
       * android_focusable (7357) is written before android_theme (7356). paddingEnd, paddingStart
       * and theme follow at 7358–7360, so View_theme and View_android_theme are different fields.
       */
      public static final int View_android_focusable = 7357;
      public static final int View_android_theme = 7356;
      public static final int View_paddingEnd = 7358;
      public static final int View_paddingStart = 7359;
      public static final int View_theme = 7360;

      /**
       * ViewBackgroundHelper holds 7361–7363. Its android_background is distinct from
       * MaterialButton_android_background at 6240.
       */
      public static final int ViewBackgroundHelper_android_background = 7361;
      public static final int ViewBackgroundHelper_backgroundTint = 7362;
      public static final int ViewBackgroundHelper_backgroundTintMode = 7363;

      /**
       * ViewPager2_android_orientation is 7364; android_orientation under RecyclerView is 6962.
       */
      public static final int ViewPager2_android_orientation = 7364;

      /**
       * The three android_ values are id 7365, layout 7366, inflatedId 7367, so the name sort
       * lists inflatedId second despite its higher number.
       */
      public static final int ViewStubCompat_android_id = 7365;
      public static final int ViewStubCompat_android_inflatedId = 7367;
      public static final int ViewStubCompat_android_layout = 7366;

      /**
       * WaveSwipeHeader's four wsh values run 7368–7371 in name order.
       */
      public static final int WaveSwipeHeader_wshAccentColor = 7368;
      public static final int WaveSwipeHeader_wshPrimaryColor = 7369;
      public static final int WaveSwipeHeader_wshShadowColor = 7370;
      public static final int WaveSwipeHeader_wshShadowRadius = 7371;

      /**
       * The lowercase owners come last, starting with pickerview_wheelview at 7372–7377, because
       * lowercase 'p' sorts after every capital.
       */
      public static final int pickerview_wheelview_dividerColor = 7372;
      public static final int pickerview_wheelview_gravity = 7373;
      public static final int pickerview_wheelview_lineSpacingMultiplier = 7374;
      public static final int pickerview_wheelview_textColorCenter = 7375;
      public static final int pickerview_wheelview_textColorOut = 7376;
      public static final int pickerview_wheelview_textSize = 7377;

      /**
       * ucrop_AspectRatioTextView holds 7378–7380: the ratio title, then x and y.
       */
      public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 7378;
      public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 7379;
      public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 7380;

      /**
       * ucrop_UCropView's thirteen values run 7381–7393. ucrop_show_oval_crop_frame, at 7393, is
       * the highest styleable number, and the id class's second run starts one above it, at 7394.
       */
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
     * Style values run from ActivityTranslucent at 4314 to ucrop_WrapperRotateButton at 5101,
     * partly as decimal and partly as hexadecimal literals. Both are ordinary int literals, so
     * 0x125e below is simply 4702. Text and numbers disagree in places. BaseDialog is written near
     * the top, yet it is 4543, right after Base_Widget_MaterialComponents_TextView at 4542.
     */
    public static final class style {
        /**
         * At 4314 this is the lowest style value, one past string's last value,
         * video_record_symbol at 4313.
         */
        public static final int ActivityTranslucent = 4314;
        public static final int AlertDialog_AppCompat = 4315;
        public static final int AlertDialog_AppCompat_Light = 4316;
        public static final int AndroidThemeColorAccentYellow = 4317;
        /**
         * The five Animation_ styles take 4318–4322 in name order.
         */
        public static final int Animation_AppCompat_Dialog = 4318;
        public static final int Animation_AppCompat_DropDownUp = 4319;
        public static final int Animation_AppCompat_Tooltip = 4320;
        public static final int Animation_Design_BottomSheetDialog = 4321;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4322;
        /**
         * AppTheme is 4323, AppTheme_Launcher 4324 and AppThemeMain 4325. Here the underscored
         * name comes first in both text and numbers, although by char code 'M' (77) sorts below
         * '_' (95).
         */
        public static final int AppTheme = 4323;
        public static final int AppTheme_Launcher = 4324;
        public static final int AppThemeMain = 4325;
        /**
         * BaseDialog is 4543, which places it numerically after every Base_ style and just before
         * BottomDialog (4544). The text puts it first because 'D' (68) sorts below '_' (95).
         */
        public static final int BaseDialog = 4543;
        /**
         * Base_AlertDialog_AppCompat continues directly from AppThemeMain, at 4326.
         */
        public static final int Base_AlertDialog_AppCompat = 4326;
        public static final int Base_AlertDialog_AppCompat_Light = 4327;
        public static final int Base_Animation_AppCompat_Dialog = 4328;
        public static final int Base_Animation_AppCompat_DropDownUp = 4329;
        public static final int Base_Animation_AppCompat_Tooltip = 4330;
        public static final int Base_CardView = 4331;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (4333) is written before
         * Base_DialogWindowTitle_AppCompat (4332); 'B' (66) sorts below '_' in the text, while the
         * numbers put the underscored name first.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4333;
        public static final int Base_DialogWindowTitle_AppCompat = 4332;
        /**
         * The three Base_MaterialAlertDialog title styles take 4334–4336: Icon, Panel, Text.
         */
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4334;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4335;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4336;
        /**
         * Base_TextAppearance spans 52 values, 4337–4388, in name order; each _Inverse variant
         * directly follows its base, as Large (4348) and Large_Inverse (4349) show.
         */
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
        /**
         * The four Base_TextAppearance_MaterialComponents styles take 4382–4385: Badge, Button,
         * Headline6, Subtitle2.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 4382;
        public static final int Base_TextAppearance_MaterialComponents_Button = 4383;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4384;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4385;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4386;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4387;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4388;
        /**
         * Base_ThemeOverlay (4423–4434) is written before Base_Theme_ (4389–4422) but numbered
         * after it; by char code 'O' (79) sorts below '_' (95), and the numbering settles
         * Base_Theme_ first.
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
        /**
         * Base_Theme_AppCompat starts the Base_Theme_ run at 4389.
         */
        public static final int Base_Theme_AppCompat = 4389;
        public static final int Base_Theme_AppCompat_CompactMenu = 4390;
        public static final int Base_Theme_AppCompat_Dialog = 4391;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge (4395) is written before Dialog_Alert (4392),
         * Dialog_FixedSize (4393) and Dialog_MinWidth (4394), the same underscore-versus-letter
         * split as elsewhere.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4395;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4392;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4393;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4394;
        public static final int Base_Theme_AppCompat_Light = 4396;
    
        /**
         * Light_DarkActionBar continues at 4397, one past Base_Theme_AppCompat_Light at 4396.
         */
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4397;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4398;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4402;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4399;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4400;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4401;
        /**
         * Base_Theme_MaterialComponents covers 4403–4421; its Light_DialogWhenLarge, at 4421, is
         * again written before the Light_Dialog_ styles 4417–4420.
         */
        public static final int Base_Theme_MaterialComponents = 4403;
        public static final int Base_Theme_MaterialComponents_Bridge = 4404;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4405;
        public static final int Base_Theme_MaterialComponents_Dialog = 4406;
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
        /**
         * Base_Theme_NoActionBar, at 4422, is the last Base_Theme_ value, and
         * Base_ThemeOverlay_AppCompat continues at 4423.
         */
        public static final int Base_Theme_NoActionBar = 4422;
        /**
         * The three Base_V14_ThemeOverlay styles (4444–4446) are written before Base_V14_Theme_
         * (4435–4443) and numbered after it.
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
         * Base_V21_ThemeOverlay_AppCompat_Dialog (4455) is written first, yet it is numbered after
         * the eight Base_V21_Theme_ styles at 4447–4454.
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
        /**
         * Base_V22 through Base_V28 take 4456–4464 in name order.
         */
        public static final int Base_V22_Theme_AppCompat = 4456;
        public static final int Base_V22_Theme_AppCompat_Light = 4457;
        public static final int Base_V23_Theme_AppCompat = 4458;
        public static final int Base_V23_Theme_AppCompat_Light = 4459;
        public static final int Base_V26_Theme_AppCompat = 4460;
        public static final int Base_V26_Theme_AppCompat_Light = 4461;
        /**
         * Base_V26_Widget_AppCompat_Toolbar (4462) sits between the V26 and V28 themes, because
         * "V26_W" sorts after "V26_T".
         */
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4462;
        public static final int Base_V28_Theme_AppCompat = 4463;
        public static final int Base_V28_Theme_AppCompat_Light = 4464;
        /**
         * Base_V7 styles (4465–4472) come after Base_V28, because the character '7' (55) sorts
         * above '2' (50).
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4469;
        public static final int Base_V7_Theme_AppCompat = 4465;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4466;
        public static final int Base_V7_Theme_AppCompat_Light = 4467;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4468;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4470;
        public static final int Base_V7_Widget_AppCompat_EditText = 4471;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4472;
        /**
         * Base_Widget_AppCompat covers 58 values, 4473–4530.
         */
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
         * Base_Widget_AppCompat_ButtonBar (4490) is written before Button_Borderless (4485); the
         * numbers finish every Button_ style before ButtonBar.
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
        /**
         * Base_Widget_Design_TabLayout is 4531, between the AppCompat widgets and the eleven
         * MaterialComponents widgets at 4532–4542.
         */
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
         * BottomDialog through LightDialogWithShadow take 4544–4552. This CardView style (4545) is
         * unrelated to the styleable CardView_contentPaddingTop (5431) and to Base_CardView
         * (4331).
         */
        public static final int BottomDialog = 4544;
        public static final int CardView = 4545;
        public static final int CardView_Dark = 4546;
        public static final int CardView_Light = 4547;
        /**
         * The style CircularProgress is 4548; styleable CircularProgress_borderWidth is 5492, in
         * another class.
         */
        public static final int CircularProgress = 4548;
        public static final int DarkDialogWithShadow = 4549;
        public static final int DefaultFullScreenDialogAnimation = 4550;
        public static final int EmptyTheme = 4551;
        public static final int LightDialogWithShadow = 4552;
        /**
         * MaterialAlertDialog_MaterialComponents covers ten values, 4553–4562; each CenterStacked
         * style directly follows its plain form, as Title_Icon (4557) and Title_Icon_CenterStacked
         * (4558) show.
         */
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
        /**
         * Picture_Theme styles (4563–4566) precede PictureTheme styles (4567–4569) in both text
         * and numbers, even though by char code 'T' (84) sorts below '_' (95).
         */
        public static final int Picture_Theme_AlertDialog = 4563;
        public static final int Picture_Theme_Dialog = 4564;
        public static final int Picture_Theme_Dialog_AudioStyle = 4565;
        public static final int Picture_Theme_Translucent = 4566;
        public static final int PictureThemeDialogFragmentAnim = 4567;
        public static final int PictureThemeDialogWindowStyle = 4568;
        public static final int PictureThemeWindowStyle = 4569;
        /**
         * The fourteen Platform styles take 4570–4583.
         */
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
        /**
         * RemoveButtonShadow is 4584, between Platform and the fifteen RtlOverlay styles at
         * 4585–4599.
         */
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
        /**
         * RtlUnderlay's two styles are 4600 and 4601.
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 4600;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 4601;
        /**
         * ShapeAppearance_MaterialComponents takes 4602–4607, and ShapeAppearanceOverlay follows
         * with fifteen styles at 4608–4622; both text and numbers put the underscored group first
         * here.
         */
        public static final int ShapeAppearance_MaterialComponents = 4602;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 4603;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 4604;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 4605;
        public static final int ShapeAppearance_MaterialComponents_Test = 4606;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 4607;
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
         * SpinKitView covers 48 styles, 4623–4670: the plain, Large and Small groups of sixteen
         * each, every group being one base style and fifteen named variants.
         */
        public static final int SpinKitView = 4623;
        public static final int SpinKitView_ChasingDots = 4624;
        public static final int SpinKitView_Circle = 4625;
        public static final int SpinKitView_CubeGrid = 4626;
        public static final int SpinKitView_DoubleBounce = 4627;
        public static final int SpinKitView_FadingCircle = 4628;
        public static final int SpinKitView_FoldingCube = 4629;
        /**
         * Large (4630–4645) and Small (4652–4667) list their variants in the same order 22 apart,
         * as with Large_ChasingDots at 4631 and Small_ChasingDots at 4653.
         */
        public static final int SpinKitView_Large = 4630;
        public static final int SpinKitView_Large_ChasingDots = 4631;
        public static final int SpinKitView_Large_Circle = 4632;
        public static final int SpinKitView_Large_CubeGrid = 4633;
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
        /**
         * Plain SpinKitView_MultiplePulse (4646) comes after Large_Wave (4645) because "L" sorts
         * before "M".
         */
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
        /**
         * TabLayoutTextStyle, at 4671, ends the SpinKitView run.
         */
        public static final int TabLayoutTextStyle = 4671;
        /**
         * The five Test_ styles (4672–4676) precede the TestStyle and TestTheme styles (4677–4682)
         * in text and numbers alike.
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
         * TextAppearance_AppCompat starts at 4683 and continues in hexadecimal a few lines below.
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
    
        /**
         * From here the literals switch to hexadecimal. 0x125e is 4702, one past
         * TextAppearance_AppCompat_Medium_Inverse at 4701, so the sequence carries on unbroken.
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
        /**
         * TextAppearance_Compat_Notification spans 0x127b to 0x1284, that is 4731 to 4740, with
         * each _Media variant right after its base.
         */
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
        /**
         * TextAppearance_Design takes 0x1285 to 0x128f, eleven values from 4741 to 4751.
         */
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
        /**
         * The sixteen TextAppearance_MaterialComponents styles take 0x1290 to 0x129f, 4752 to
         * 4767.
         */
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

        /**
         * TextAppearance_Widget_AppCompat's three styles are 0x12a0 to 0x12a2, 4768 to 4770.
         */
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x12a0;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x12a1;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x12a2;

        /**
         * Theme_AppCompat runs from 0x12a3 (4771) to Theme_AppCompat_NoActionBar at 0x12b8 (4792),
         * 22 styles.
         */
        public static final int Theme_AppCompat=0x12a3;
        public static final int Theme_AppCompat_CompactMenu=0x12a4;
        public static final int Theme_AppCompat_DayNight=0x12a5;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x12a6;
        public static final int Theme_AppCompat_DayNight_Dialog=0x12a7;

        /**
         * DayNight_Dialog_Alert, at 0x12a8 (4776), precedes DayNight_DialogWhenLarge at 0x12aa
         * (4778); in this part of the file, the text follows the numbers.
         */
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
        /**
         * The six Theme_Design styles take 0x12b9 to 0x12be, 4793 to 4798.
         */
        public static final int Theme_Design=0x12b9;
        public static final int Theme_Design_BottomSheetDialog=0x12ba;
        public static final int Theme_Design_Light=0x12bb;
        public static final int Theme_Design_Light_BottomSheetDialog=0x12bc;
        public static final int Theme_Design_Light_NoActionBar=0x12bd;
        public static final int Theme_Design_NoActionBar=0x12be;
        /**
         * Theme_MaterialComponents covers 49 styles, from 0x12bf (4799) to 0x12ef (4847).
         */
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
         * ThemeOverlay begins at 0x12f0, 4848, one past
         * Theme_MaterialComponents_NoActionBar_Bridge.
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
        /**
         * ThemeOverlay_MaterialComponents begins at 0x12fa, 4858.
         */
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
        /**
         * MaterialAlertDialog_Centered is 0x1310, 4880; the next number, 4881, belongs to the
         * Picker_Date line written further down.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x1310;

        /**
         * Picker_Date_Calendar is 0x1312, 4882, two above Centered, since Picker_Date itself holds
         * 0x1311.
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
         * ThemeOverlayColorAccentRed, 0x131f or 4895, follows Toolbar_Surface at 0x131e: the
         * underscored ThemeOverlay_ names are numbered first.
         */
        public static final int ThemeOverlayColorAccentRed=0x131f;
        /**
         * 0x1311, or 4881, fits between Centered (4880) and Picker_Date_Calendar (4882), although
         * this line is written after 4895.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x1311;
        /**
         * TopDialog is 0x1320, 4896, and Widget_AppCompat follows from 0x1321.
         */
        public static final int TopDialog=0x1320;
        /**
         * Widget_AppCompat covers 73 styles, from 0x1321 (4897) to 0x1369 (4969).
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
        /**
         * Button_Small is 0x1331 (4913) and ButtonBar is 0x1332 (4914), so the underscored Button_
         * names are numbered before ButtonBar.
         */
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
        /**
         * Widget_Compat's two notification styles are 0x136a and 0x136b, 4970 and 4971.
         */
        public static final int Widget_Compat_NotificationActionContainer=0x136a;
        public static final int Widget_Compat_NotificationActionText=0x136b;
        /**
         * The eleven Widget_Design styles take 0x136c to 0x1376, 4972 to 4982.
         */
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
        /**
         * ActionBar_Primary is 0x1377 (4983) and PrimarySurface 0x1378 (4984); the decimal
         * Widget_MaterialComponents_ActionBar_Solid continues at 4985.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary=0x1377;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x1378;
    
        /**
         * custom_dialog2 is 5081, which falls numerically between bottomMenuAnim (5080) and
         * dialogDefaultAnim (5082) although it is written here. The layout class has a separate
         * custom_dialog at 3852.
         */
        public static final int custom_dialog2 = 5081;

        /**
         * Widget_MaterialComponents in decimal covers 95 styles, 4985–5079.
         */
        public static final int Widget_MaterialComponents_ActionBar_Solid = 4985;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 4986;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 4987;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 4988;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 4989;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 4990;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 4991;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 4992;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 4993;
        public static final int Widget_MaterialComponents_Badge = 4994;
        public static final int Widget_MaterialComponents_BottomAppBar = 4995;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 4996;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 4997;
        public static final int Widget_MaterialComponents_BottomNavigationView = 4998;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 4999;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 5000;
        public static final int Widget_MaterialComponents_BottomSheet = 5001;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 5002;
        /**
         * The Button styles run 5003–5014, each _Icon variant right after its base, as
         * OutlinedButton (5005) and OutlinedButton_Icon (5006) show.
         */
        public static final int Widget_MaterialComponents_Button = 5003;
        public static final int Widget_MaterialComponents_Button_Icon = 5004;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 5005;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5006;
        public static final int Widget_MaterialComponents_Button_TextButton = 5007;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 5008;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 5009;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5010;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 5011;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 5012;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 5013;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5014;
        public static final int Widget_MaterialComponents_CardView = 5015;
        public static final int Widget_MaterialComponents_CheckedTextView = 5016;
        /**
         * The four Chip styles are Action, Choice, Entry, Filter (5017–5020), and ChipGroup
         * follows at 5021.
         */
        public static final int Widget_MaterialComponents_Chip_Action = 5017;
        public static final int Widget_MaterialComponents_Chip_Choice = 5018;
        public static final int Widget_MaterialComponents_Chip_Entry = 5019;
        public static final int Widget_MaterialComponents_Chip_Filter = 5020;
        public static final int Widget_MaterialComponents_ChipGroup = 5021;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 5022;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 5023;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 5024;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 5025;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 5026;
        public static final int Widget_MaterialComponents_FloatingActionButton = 5027;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 5028;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 5029;
        public static final int Widget_MaterialComponents_MaterialCalendar = 5030;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 5031;
        /**
         * MaterialCalendar_DayTextView (5035) is written before Day_Invalid, Day_Selected and
         * Day_Today (5032–5034), which are numbered first.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 5035;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 5032;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5033;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 5034;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 5036;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 5037;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 5038;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 5039;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 5040;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 5041;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 5042;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 5043;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 5044;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 5045;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 5046;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 5047;
        public static final int Widget_MaterialComponents_NavigationView = 5048;
        public static final int Widget_MaterialComponents_PopupMenu = 5049;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 5050;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5051;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 5052;
        public static final int Widget_MaterialComponents_ShapeableImageView = 5053;
        public static final int Widget_MaterialComponents_Slider = 5054;
        public static final int Widget_MaterialComponents_Snackbar = 5055;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5056;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 5057;
        public static final int Widget_MaterialComponents_TabLayout = 5058;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 5059;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 5060;
        /**
         * The TextInputEditText styles take 5061–5064, and the eight TextInputLayout styles follow
         * at 5065–5072.
         */
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5061;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5062;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5063;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5064;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5065;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5066;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 5067;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 5068;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5069;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5070;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 5071;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 5072;
        public static final int Widget_MaterialComponents_TextView = 5073;
        public static final int Widget_MaterialComponents_Toolbar = 5074;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 5075;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 5076;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 5077;
        public static final int Widget_MaterialComponents_Tooltip = 5078;
        /**
         * Widget_Support_CoordinatorLayout, at 5079, is the last capitalized style; bottomMenuAnim
         * starts the lowercase ones at 5080.
         */
        public static final int Widget_Support_CoordinatorLayout = 5079;
        public static final int bottomMenuAnim = 5080;
        public static final int dialogDefaultAnim = 5082;
        public static final int dialogNoAnim = 5083;
        /**
         * dialog_default_style (5084) follows dialogDefaultAnim (5082) and dialogNoAnim (5083):
         * here a letter is numbered before '_', the opposite of the BaseDialog case, so neither
         * rule can be assumed.
         */
        public static final int dialog_default_style = 5084;
        public static final int iOSDialogAnimStyle = 5085;
        public static final int jz_popup_toast_anim = 5086;
        public static final int jz_style_dialog_progress = 5087;
        public static final int myTransparent = 5088;
        public static final int picker_view_scale_anim = 5089;
        public static final int picker_view_slide_anim = 5090;
        public static final int picture_WeChat_style = 5091;
        public static final int picture_default_style = 5092;
        public static final int pop_animation = 5093;
        public static final int toastAnim = 5094;
        public static final int topMenuAnim = 5095;
        /**
         * The six ucrop_ styles close the class at 5096–5101; ucrop_WrapperRotateButton, at 5101,
         * is the highest style value.
         */
        public static final int ucrop_ImageViewWidgetIcon = 5096;
        public static final int ucrop_TextViewCropAspectRatio = 5097;
        public static final int ucrop_TextViewWidget = 5098;
        public static final int ucrop_TextViewWidgetText = 5099;
        public static final int ucrop_WrapperIconState = 5100;
        public static final int ucrop_WrapperRotateButton = 5101;
    
    }
    /**
     * String values run 4054–4313, 260 names one apart in name order, starting one past plurals'
     * 4053 and ending one below style's 4314.
     */
    public static final class string {
        /**
         * ERR_UNKNOWN, the only all-caps name in this class, takes the first number, 4054, because
         * every capital sorts before lowercase letters.
         */
        public static final int ERR_UNKNOWN = 4054;
        /**
         * The 27 abc_ strings take 4055–4081.
         */
        public static final int abc_action_bar_home_description = 4055;
        public static final int abc_action_bar_up_description = 4056;
        public static final int abc_action_menu_overflow_description = 4057;
        public static final int abc_action_mode_done = 4058;
        public static final int abc_activity_chooser_view_see_all = 4059;
        public static final int abc_activitychooserview_choose_application = 4060;
        public static final int abc_capital_off = 4061;
        public static final int abc_capital_on = 4062;
        public static final int abc_menu_alt_shortcut_label = 4063;
        public static final int abc_menu_ctrl_shortcut_label = 4064;
        public static final int abc_menu_delete_shortcut_label = 4065;
        public static final int abc_menu_enter_shortcut_label = 4066;
        public static final int abc_menu_function_shortcut_label = 4067;
        public static final int abc_menu_meta_shortcut_label = 4068;
        public static final int abc_menu_shift_shortcut_label = 4069;
        public static final int abc_menu_space_shortcut_label = 4070;
        public static final int abc_menu_sym_shortcut_label = 4071;
        public static final int abc_prepend_shortcut_label = 4072;
        public static final int abc_search_hint = 4073;
        public static final int abc_searchview_description_clear = 4074;
        public static final int abc_searchview_description_query = 4075;
        public static final int abc_searchview_description_search = 4076;
        public static final int abc_searchview_description_submit = 4077;
        public static final int abc_searchview_description_voice = 4078;
        public static final int abc_shareactionprovider_share_with = 4079;
        public static final int abc_shareactionprovider_share_with_application = 4080;
        public static final int abc_toolbar_collapse_description = 4081;
        /**
         * androidx_camera_default_config_provider (4082) follows abc_toolbar_collapse_description
         * (4081), because "an" sorts after "ab".
         */
        public static final int androidx_camera_default_config_provider = 4082;
        public static final int app_name = 4083;
        public static final int appbar_scrolling_view_behavior = 4084;
        public static final int ask_again = 4085;
        public static final int bottom_sheet_behavior = 4086;
        public static final int call_phone = 4087;
        public static final int capture_video_size_in_kb = 4088;
        public static final int capture_video_size_in_mb = 4089;
        public static final int character_counter_content_description = 4090;
        public static final int character_counter_overflowed_content_description = 4091;
        public static final int character_counter_pattern = 4092;
        public static final int chip_text = 4093;
        public static final int clear_text_end_icon_content_description = 4094;
        public static final int click_to_restart = 4095;
        /**
         * The sixteen common_ strings take 4096–4111, from common_back to common_url_copied.
         */
        public static final int common_back = 4096;
        public static final int common_cancel = 4097;
        public static final int common_config = 4098;
        public static final int common_copy_url = 4099;
        public static final int common_done = 4100;
        public static final int common_edit = 4101;
        public static final int common_finish = 4102;
        public static final int common_loading = 4103;
        public static final int common_next = 4104;
        public static final int common_no = 4105;
        public static final int common_no_more = 4106;
        public static final int common_ok = 4107;
        public static final int common_open_with_browser = 4108;
        public static final int common_save = 4109;
        public static final int common_share = 4110;
        public static final int common_url_copied = 4111;
        public static final int connect_vedio_device_fail = 4112;
        public static final int download_progress_description = 4113;
        public static final int download_video = 4114;
        public static final int download_video_fail = 4115;
        public static final int error_icon_content_description = 4116;
        public static final int exposed_dropdown_menu_content_description = 4117;
        public static final int external_state = 4118;
        public static final int fab_transformation_scrim_behavior = 4119;
        public static final int fab_transformation_sheet_behavior = 4120;
        /**
         * The seven fgh_ strings take 4121–4127.
         */
        public static final int fgh_mask_bottom = 4121;
        public static final int fgh_mask_top_pull = 4122;
        public static final int fgh_mask_top_release = 4123;
        public static final int fgh_text_game_over = 4124;
        public static final int fgh_text_loading = 4125;
        public static final int fgh_text_loading_failed = 4126;
        public static final int fgh_text_loading_finish = 4127;
        public static final int gallery_invalid = 4128;
        public static final int hide_bottom_view_on_scroll_behavior = 4129;
        public static final int icon_content_description = 4130;
        public static final int im_choose_video = 4131;
        public static final int im_choose_video_file_size_too_large = 4132;
        public static final int input_panel_pic = 4133;
        public static final int input_panel_take = 4134;
        public static final int input_panel_video = 4135;
        public static final int is_send_video = 4136;
        public static final int item_view_role_description = 4137;
        public static final int load_end = 4138;
        public static final int load_failed = 4139;
        public static final int loading = 4140;
        public static final int login_agreement_hint = 4141;
        public static final int look_video_fail = 4142;
        public static final int look_video_fail_try_again = 4143;
        /**
         * The four main_tab_ strings are customer 4144, home 4145, me 4146, order 4147.
         */
        public static final int main_tab_customer = 4144;
        public static final int main_tab_home = 4145;
        public static final int main_tab_me = 4146;
        public static final int main_tab_order = 4147;
        /**
         * material_slider_range_end (4148) precedes range_start (4149) by name.
         */
        public static final int material_slider_range_end = 4148;
        public static final int material_slider_range_start = 4149;
        public static final int mtrl_badge_numberless_content_description = 4150;
        public static final int mtrl_chip_close_icon_content_description = 4151;
        public static final int mtrl_exceed_max_badge_number_content_description = 4152;
        public static final int mtrl_exceed_max_badge_number_suffix = 4153;
        /**
         * The 31 mtrl_picker_ strings take 4154–4184.
         */
        public static final int mtrl_picker_a11y_next_month = 4154;
        public static final int mtrl_picker_a11y_prev_month = 4155;
        public static final int mtrl_picker_announce_current_selection = 4156;
        public static final int mtrl_picker_cancel = 4157;
        public static final int mtrl_picker_confirm = 4158;
        public static final int mtrl_picker_date_header_selected = 4159;
        public static final int mtrl_picker_date_header_title = 4160;
        public static final int mtrl_picker_date_header_unselected = 4161;
        public static final int mtrl_picker_day_of_week_column_header = 4162;
        public static final int mtrl_picker_invalid_format = 4163;
        public static final int mtrl_picker_invalid_format_example = 4164;
        public static final int mtrl_picker_invalid_format_use = 4165;
        public static final int mtrl_picker_invalid_range = 4166;
        public static final int mtrl_picker_navigate_to_year_description = 4167;
        public static final int mtrl_picker_out_of_range = 4168;
        public static final int mtrl_picker_range_header_only_end_selected = 4169;
        public static final int mtrl_picker_range_header_only_start_selected = 4170;
        public static final int mtrl_picker_range_header_selected = 4171;
        public static final int mtrl_picker_range_header_title = 4172;
        public static final int mtrl_picker_range_header_unselected = 4173;
        public static final int mtrl_picker_save = 4174;
        public static final int mtrl_picker_text_input_date_hint = 4175;
        public static final int mtrl_picker_text_input_date_range_end_hint = 4176;
        public static final int mtrl_picker_text_input_date_range_start_hint = 4177;
        public static final int mtrl_picker_text_input_day_abbr = 4178;
        public static final int mtrl_picker_text_input_month_abbr = 4179;
        public static final int mtrl_picker_text_input_year_abbr = 4180;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 4181;
        public static final int mtrl_picker_toggle_to_day_selection = 4182;
        public static final int mtrl_picker_toggle_to_text_input_mode = 4183;
        public static final int mtrl_picker_toggle_to_year_selection = 4184;
        public static final int no_url = 4185;
        public static final int password_toggle_content_description = 4186;
        public static final int path_password_eye = 4187;
        public static final int path_password_eye_mask_strike_through = 4188;
        public static final int path_password_eye_mask_visible = 4189;
        public static final int path_password_strike_through = 4190;
        public static final int pay_hint = 4191;
        public static final int perm_tip = 4192;
        public static final int pickerview_cancel = 4193;
        public static final int pickerview_day = 4194;
        public static final int pickerview_hours = 4195;
        public static final int pickerview_minutes = 4196;
        public static final int pickerview_month = 4197;
        public static final int pickerview_seconds = 4198;
        public static final int pickerview_submit = 4199;
        public static final int pickerview_year = 4200;
        public static final int picture_all_audio = 4201;
        public static final int picture_audio = 4202;
        public static final int picture_audio_empty = 4203;
        public static final int picture_audio_error = 4204;
        public static final int picture_camera = 4205;
        public static final int picture_camera_roll = 4206;
        public static final int picture_camera_roll_num = 4207;
        public static final int picture_cancel = 4208;
        public static final int picture_choose_limit_seconds = 4209;
        public static final int picture_choose_max_seconds = 4210;
        public static final int picture_choose_min_seconds = 4211;
        public static final int picture_completed = 4212;
        public static final int picture_confirm = 4213;
        public static final int picture_data_exception = 4214;
        public static final int picture_data_null = 4215;
        public static final int picture_done = 4216;
        public static final int picture_done_front_num = 4217;
        public static final int picture_empty = 4218;
        public static final int picture_empty_audio_title = 4219;
        public static final int picture_empty_title = 4220;
        public static final int picture_error = 4221;
        public static final int picture_gif_tag = 4222;
        public static final int picture_go_setting = 4223;
        public static final int picture_jurisdiction = 4224;
        public static final int picture_know = 4225;
        public static final int picture_long_chart = 4226;
        public static final int picture_message_audio_max_num = 4227;
        public static final int picture_message_max_num = 4228;
        public static final int picture_message_video_max_num = 4229;
        public static final int picture_min_img_num = 4230;
        public static final int picture_min_video_num = 4231;
        public static final int picture_not_crop_data = 4232;
        public static final int picture_original_image = 4233;
        public static final int picture_pause_audio = 4234;
        public static final int picture_photo_camera = 4235;
        public static final int picture_photo_pictures = 4236;
        public static final int picture_photo_recording = 4237;
        public static final int picture_photograph = 4238;
        public static final int picture_play_audio = 4239;
        public static final int picture_please = 4240;
        public static final int picture_please_select = 4241;
        public static final int picture_preview = 4242;
        public static final int picture_preview_image_num = 4243;
        public static final int picture_preview_num = 4244;
        public static final int picture_prompt = 4245;
        public static final int picture_prompt_content = 4246;
        public static final int picture_quit_audio = 4247;
        public static final int picture_record_video = 4248;
        public static final int picture_recording_time_is_short = 4249;
        public static final int picture_rule = 4250;
        public static final int picture_save_error = 4251;
        public static final int picture_save_success = 4252;
        public static final int picture_select = 4253;
        public static final int picture_send = 4254;
        public static final int picture_send_num = 4255;
        public static final int picture_stop_audio = 4256;
        public static final int picture_take_picture = 4257;
        public static final int picture_tape = 4258;
        public static final int picture_video_error = 4259;
        public static final int picture_video_toast = 4260;
        public static final int picture_warning = 4261;
        public static final int read_live_state = 4262;
        public static final int read_location_state = 4263;
        public static final int read_phone_state = 4264;
        public static final int read_voip_state = 4265;
        public static final int record_audio = 4266;
        public static final int replay = 4267;
        public static final int sdcard_not_enough_error = 4268;
        public static final int sdcard_not_enough_head_error = 4269;
        public static final int search_menu_title = 4270;
        public static final int srl_component_falsify = 4271;
        public static final int srl_content_empty = 4272;
        public static final int srl_footer_failed = 4273;
        public static final int srl_footer_finish = 4274;
        public static final int srl_footer_loading = 4275;
        public static final int srl_footer_nothing = 4276;
        public static final int srl_footer_pulling = 4277;
        public static final int srl_footer_refreshing = 4278;
        public static final int srl_footer_release = 4279;
        public static final int srl_header_failed = 4280;
        public static final int srl_header_finish = 4281;
        public static final int srl_header_loading = 4282;
        public static final int srl_header_pulling = 4283;
        public static final int srl_header_refreshing = 4284;
        public static final int srl_header_release = 4285;
        public static final int srl_header_secondary = 4286;
        public static final int srl_header_update = 4287;
        public static final int start_camera_to_record_failed = 4288;
        public static final int status_bar_notification_info_overflow = 4289;
        public static final int stop_fail_maybe_stopped = 4290;
        public static final int text_apply_shop_name = 4291;
        public static final int tips_not_wifi = 4292;
        public static final int tips_not_wifi_cancel = 4293;
        public static final int tips_not_wifi_confirm = 4294;
        public static final int title_config_order = 4295;
        public static final int title_project_recommend = 4296;
        public static final int title_shop_enter = 4297;
        public static final int ucrop_crop = 4298;
        public static final int ucrop_error_input_data_is_absent = 4299;
        public static final int ucrop_gif_tag = 4300;
        public static final int ucrop_label_edit_photo = 4301;
        public static final int ucrop_label_original = 4302;
        public static final int ucrop_menu_crop = 4303;
        public static final int ucrop_mutate_exception_hint = 4304;
        public static final int ucrop_rotate = 4305;
        public static final int ucrop_scale = 4306;
        public static final int video_exception = 4307;
        public static final int video_loading_failed = 4308;
        public static final int video_play = 4309;
        public static final int video_record = 4310;
        public static final int video_record_begin = 4311;
        public static final int video_record_short = 4312;
        public static final int video_record_symbol = 4313;
    
    }
    public static final class plurals {
        public static final int mtrl_badge_content_description = 4053;
    
    }
    public static final class menu {
        public static final int sinova_menu_web = 4051;
        public static final int ucrop_menu_activity = 4052;
    
    }
  /**
   * Values in this class run without gaps from 2545 (ALT) to 2661 (activity_chooser_view_content),
   * which is 117 ids, then the adapters' ids from 7394. Names are in plain character-code order, so uppercase names such as
   * TOP_START come before lowercase ones like accelerate. Numbers rise in that same order, so a
   * new name slotted alphabetically shifts every later value by one.
   */
  public static final class id {
    public static final int ALT = 2545;

    public static final int BLOCK = 2546;

    public static final int BL_TR = 2547;

    public static final int BOTH = 2548;

    public static final int BOTTOM = 2549;

    public static final int BOTTOM_END = 2550;

    public static final int BOTTOM_START = 2551;

    public static final int BOTTOM_TOP = 2552;

    public static final int BR_TL = 2553;

    public static final int BaseQuickAdapter_databinding_support = 2554;

    public static final int BaseQuickAdapter_dragging_support = 2555;

    public static final int BaseQuickAdapter_swiping_support = 2556;

    public static final int BaseQuickAdapter_viewholder_support = 2557;

    public static final int CTRL = 2558;

    public static final int ChasingDots = 2559;

    public static final int Circle = 2560;

    public static final int CubeGrid = 2561;

    public static final int DoubleBounce = 2562;

    public static final int FUNCTION = 2563;

    public static final int FadingCircle = 2564;

    public static final int FixedBehind = 2565;

    public static final int FixedFront = 2566;

    public static final int FoldingCube = 2567;

    public static final int LEFT = 2568;

    public static final int LEFT_RIGHT = 2569;

    public static final int META = 2570;

    public static final int MatchLayout = 2571;

    public static final int MultiplePulse = 2572;

    public static final int MultiplePulseRing = 2573;

    public static final int NONE = 2574;

    public static final int NORMAL = 2575;

    public static final int NO_DEBUG = 2576;

    public static final int Pulse = 2577;

    public static final int PulseRing = 2578;

    public static final int RIGHT = 2579;

    public static final int RIGHT_LEFT = 2580;

    public static final int RotatingCircle = 2581;

    public static final int RotatingPlane = 2582;

    public static final int SELECT = 2583;

    public static final int SHIFT = 2584;

    public static final int SHOW_ALL = 2585;

    public static final int SHOW_PATH = 2586;

    public static final int SHOW_PROGRESS = 2587;

    public static final int SYM = 2588;

    public static final int Scale = 2589;

    public static final int TL_BR = 2590;

    public static final int TOP = 2591;

    public static final int TOP_BOTTOM = 2592;

    public static final int TOP_END = 2593;

    public static final int TOP_START = 2594;

    public static final int TRIANGLE = 2595;

    public static final int TR_BL = 2596;

    public static final int ThreeBounce = 2597;

    public static final int Translate = 2598;

    public static final int WanderingCubes = 2599;

    public static final int Wave = 2600;

    public static final int accelerate = 2601;

    public static final int accessibility_action_clickable_span = 2602;

    public static final int accessibility_custom_action_0 = 2603;

    public static final int accessibility_custom_action_1 = 2604;

    public static final int accessibility_custom_action_10 = 2605;

    public static final int accessibility_custom_action_11 = 2606;

    public static final int accessibility_custom_action_12 = 2607;

    public static final int accessibility_custom_action_13 = 2608;

    public static final int accessibility_custom_action_14 = 2609;

    public static final int accessibility_custom_action_15 = 2610;

    public static final int accessibility_custom_action_16 = 2611;

    public static final int accessibility_custom_action_17 = 2612;

    public static final int accessibility_custom_action_18 = 2613;

    public static final int accessibility_custom_action_19 = 2614;

    public static final int accessibility_custom_action_2 = 2615;

    public static final int accessibility_custom_action_20 = 2616;

    public static final int accessibility_custom_action_21 = 2617;

    public static final int accessibility_custom_action_22 = 2618;

    public static final int accessibility_custom_action_23 = 2619;

    public static final int accessibility_custom_action_24 = 2620;

    public static final int accessibility_custom_action_25 = 2621;

    public static final int accessibility_custom_action_26 = 2622;

    public static final int accessibility_custom_action_27 = 2623;

    public static final int accessibility_custom_action_28 = 2624;

    public static final int accessibility_custom_action_29 = 2625;

    public static final int accessibility_custom_action_3 = 2626;

    public static final int accessibility_custom_action_30 = 2627;

    public static final int accessibility_custom_action_31 = 2628;

    public static final int accessibility_custom_action_4 = 2629;

    public static final int accessibility_custom_action_5 = 2630;

    public static final int accessibility_custom_action_6 = 2631;

    public static final int accessibility_custom_action_7 = 2632;

    public static final int accessibility_custom_action_8 = 2633;

    public static final int accessibility_custom_action_9 = 2634;

    public static final int account = 2635;

    public static final int account_balance = 2636;

    public static final int action0 = 2637;

    public static final int action_bar = 2638;

    public static final int action_bar_activity_content = 2639;

    public static final int action_bar_container = 2640;

    public static final int action_bar_root = 2641;

    public static final int action_bar_spinner = 2642;

    public static final int action_bar_subtitle = 2643;

    public static final int action_bar_title = 2644;

    public static final int action_container = 2645;

    public static final int action_context_bar = 2646;

    public static final int action_detail_des = 2647;

    public static final int action_detail_des2 = 2648;

    public static final int action_divider = 2649;

    public static final int action_image = 2650;

    public static final int action_layout = 2651;

    public static final int action_menu_divider = 2652;

    public static final int action_menu_presenter = 2653;

    public static final int action_mode_bar = 2654;

    public static final int action_mode_bar_stub = 2655;

    public static final int action_mode_close_button = 2656;

    public static final int action_text = 2657;

    public static final int action_title = 2658;

    public static final int action_title2 = 2659;

    public static final int actions = 2660;

    public static final int activity_chooser_view_content = 2661;
    // Ids the adapters bind that the id table above lacks; numbers past every value in this class.
    public static final int coupon_got = 7394;
    public static final int coupon_money = 7395;
    public static final int coupon_range = 7396;
    public static final int coupon_title = 7397;
    public static final int distance_of_you = 7398;
    public static final int get_coupon = 7399;
    public static final int good_appraise = 7400;
    public static final int image = 7401;
    public static final int list_video_flag = 7402;
    public static final int list_video_play = 7403;
    public static final int name = 7404;
    public static final int onlinePrice = 7405;
    public static final int order_count = 7406;
    public static final int place_order_count = 7407;
    public static final int serviceTime = 7408;
    public static final int submit_order = 7409;
    public static final int technician_name = 7410;
    public static final int technician_similarity = 7411;
    public static final int technician_type = 7412;
  
  }
  public static final class layout {
    public static final int abc_action_bar_title_item = 3743;

    public static final int abc_action_bar_up_container = 3744;

    public static final int abc_action_menu_item_layout = 3745;

    public static final int abc_action_menu_layout = 3746;

    public static final int abc_action_mode_bar = 3747;

    public static final int abc_action_mode_close_item_material = 3748;

    public static final int abc_activity_chooser_view = 3749;

    public static final int abc_activity_chooser_view_list_item = 3750;

    public static final int abc_alert_dialog_button_bar_material = 3751;

    public static final int abc_alert_dialog_material = 3752;

    public static final int abc_alert_dialog_title_material = 3753;

    public static final int abc_cascading_menu_item_layout = 3754;

    public static final int abc_dialog_title_material = 3755;

    public static final int abc_expanded_menu_layout = 3756;

    public static final int abc_list_menu_item_checkbox = 3757;

    public static final int abc_list_menu_item_icon = 3758;

    public static final int abc_list_menu_item_layout = 3759;

    public static final int abc_list_menu_item_radio = 3760;

    public static final int abc_popup_menu_header_item_layout = 3761;

    public static final int abc_popup_menu_item_layout = 3762;

    public static final int abc_screen_content_include = 3763;

    public static final int abc_screen_simple = 3764;

    public static final int abc_screen_simple_overlay_action_mode = 3765;

    public static final int abc_screen_toolbar = 3766;

    public static final int abc_search_dropdown_item_icons_2line = 3767;

    public static final int abc_search_view = 3768;

    public static final int abc_select_dialog_material = 3769;

    public static final int abc_tooltip = 3770;

    public static final int activity_about_me = 3771;

    public static final int activity_add_address = 3772;

    public static final int activity_add_modify_service = 3773;

    public static final int activity_appraise = 3774;

    public static final int activity_appraise_center = 3775;

    public static final int activity_certificate_deal = 3776;

    public static final int activity_comment = 3777;

    public static final int activity_coupon_center = 3778;

    public static final int activity_customer_attention = 3779;

    public static final int activity_edit_merchant_info = 3780;

    public static final int activity_edit_nickname = 3781;

    public static final int activity_finance_ceneter = 3782;

    public static final int activity_get_discount_coupon = 3783;

    public static final int activity_health_state = 3784;

    public static final int activity_login = 3785;

    public static final int activity_m_modify_technician_info = 3786;

    public static final int activity_m_modify_technician_sex = 3787;

    public static final int activity_m_select_technician = 3788;

    public static final int activity_main = 3789;

    public static final int activity_merchant_band_ali = 3790;

    public static final int activity_merchant_deposit_record = 3791;

    public static final int activity_merchant_income_ali = 3792;

    public static final int activity_merchant_income_record = 3793;

    public static final int activity_merchant_main = 3794;

    public static final int activity_merchant_service_project = 3795;

    public static final int activity_merchant_technician = 3796;

    public static final int activity_morder_detail = 3797;

    public static final int activity_my_coupon = 3798;

    public static final int activity_order_config = 3799;

    public static final int activity_order_detail = 3800;

    public static final int activity_order_payment = 3801;

    public static final int activity_permissions = 3802;

    public static final int activity_project_recommend = 3803;

    public static final int activity_qualification_detail = 3804;

    public static final int activity_select_address = 3805;

    public static final int activity_select_technician = 3806;

    public static final int activity_select_time = 3807;

    public static final int activity_shop_enter_write = 3808;

    public static final int activity_shop_info = 3809;

    public static final int activity_slider_verify = 3810;

    public static final int activity_splash = 3811;

    public static final int activity_system_config = 3812;

    public static final int activity_t_add_health_record = 3813;

    public static final int activity_t_add_shop = 3814;

    public static final int activity_t_edit_info = 3815;

    public static final int activity_t_order_detail = 3816;

    public static final int activity_t_real_name = 3817;

    public static final int activity_t_set_receive_order_range = 3818;

    public static final int activity_t_set_work_time = 3819;

    public static final int activity_t_upload_picture = 3820;

    public static final int activity_t_upload_video = 3821;

    public static final int activity_technician_detail = 3822;

    public static final int activity_technician_enter = 3823;

    public static final int activity_technician_main = 3824;

    public static final int activity_user_address_location = 3825;

    public static final int activity_user_profile = 3826;

    public static final int activity_video_play = 3827;

    public static final int activity_vip = 3828;

    public static final int activity_web_text = 3829;

    public static final int activity_zizhi_renzheng = 3830;

    public static final int banner = 3831;

    public static final int base_container = 3832;

    public static final int bottom_menu_ios = 3833;

    public static final int bottom_menu_kongzue = 3834;

    public static final int bottom_menu_material = 3835;

    public static final int bottom_menu_miui = 3836;

    public static final int common_layout_fragment = 3837;

    public static final int common_layout_progress = 3838;

    public static final int common_layout_tab_pager = 3839;

    public static final int common_layout_web = 3840;

    public static final int common_popup_menu_black_layout = 3841;

    public static final int common_popup_menu_layout = 3842;

    public static final int common_popup_menu_list_black_item = 3843;

    public static final int common_popup_menu_list_item = 3844;

    public static final int common_recycler_view_list = 3845;

    public static final int common_recycler_view_list_footer = 3846;

    public static final int common_text_dialog = 3847;

    public static final int common_view_progress = 3848;

    public static final int common_view_progress_dialog = 3849;

    public static final int common_view_toolbar_dark = 3850;

    public static final int common_view_toolbar_light = 3851;

    public static final int custom_dialog = 3852;

    public static final int design_bottom_navigation_item = 3853;

    public static final int design_bottom_sheet_dialog = 3854;

    public static final int design_layout_snackbar = 3855;

    public static final int design_layout_snackbar_include = 3856;

    public static final int design_layout_tab_icon = 3857;

    public static final int design_layout_tab_text = 3858;

    public static final int design_menu_item_action_area = 3859;

    public static final int design_navigation_item = 3860;

    public static final int design_navigation_item_header = 3861;

    public static final int design_navigation_item_separator = 3862;

    public static final int design_navigation_item_subheader = 3863;

    public static final int design_navigation_menu = 3864;

    public static final int design_navigation_menu_item = 3865;

    public static final int design_text_input_end_icon = 3866;

    public static final int design_text_input_start_icon = 3867;

    public static final int dialog_custom = 3868;

    public static final int dialog_full_screen = 3869;

    public static final int dialog_grid = 3870;

    public static final int dialog_list = 3871;

    public static final int dialog_select = 3872;

    public static final int dialog_select_ios = 3873;

    public static final int dialog_select_miui = 3874;

    public static final int dialog_share_ios = 3875;

    public static final int dialog_share_kongzue = 3876;

    public static final int dialog_share_material = 3877;

    public static final int dialog_share_miui = 3878;

    public static final int dialog_view = 3879;

    public static final int dialog_wait = 3880;

    public static final int expanded_veiw = 3881;

    public static final int first_agreement_dialog = 3882;

    public static final int fragment_customer = 3883;

    public static final int fragment_distance_recommend = 3884;

    public static final int fragment_home = 3885;

    public static final int fragment_hot_recommend = 3886;

    public static final int fragment_me = 3887;

    public static final int fragment_merchant_home = 3888;

    public static final int fragment_merchant_me = 3889;

    public static final int fragment_my_coupon = 3890;

    public static final int fragment_oder_list = 3891;

    public static final int fragment_order_form = 3892;

    public static final int fragment_t_me = 3893;

    public static final int fragment_video_recommend = 3894;

    public static final int img_pager_item = 3895;

    public static final int include_pickerview_topbar = 3896;

    public static final int item_appraise_list_view = 3897;

    public static final int item_bottom_menu_ios = 3898;

    public static final int item_bottom_menu_kongzue = 3899;

    public static final int item_bottom_menu_material = 3900;

    public static final int item_bottom_menu_miui = 3901;

    public static final int item_certificat_deal_view = 3902;

    public static final int item_coupon_list_view = 3903;

    public static final int item_customer_attention_view = 3904;

    public static final int item_detail_address_maplocation = 3905;

    public static final int item_home_footview = 3906;

    public static final int item_home_technician_list_view = 3907;

    public static final int item_m_service_project_view = 3908;

    public static final int item_m_techcinian_band_list_view = 3909;

    public static final int item_m_techcinian_list_view = 3910;

    public static final int item_merchant_deposit_record_view = 3911;

    public static final int item_merchant_incomin_record_view = 3912;

    public static final int item_merchant_order_list_view = 3913;

    public static final int item_order_list_view = 3914;

    public static final int item_project_recommend_list = 3915;

    public static final int item_select_address = 3916;

    public static final int item_select_area_dialog_layout = 3917;

    public static final int item_select_area_list_item = 3918;

    public static final int item_select_time_view = 3919;

    public static final int item_share_ios = 3920;

    public static final int item_share_kongzue = 3921;

    public static final int item_share_material = 3922;

    public static final int item_t_upload_picture_view = 3923;

    public static final int item_technician_health_info_view = 3924;

    public static final int item_technician_list = 3925;

    public static final int item_technician_picture_list = 3926;

    public static final int item_user_coupon_list_view = 3927;

    public static final int jz_dialog_brightness = 3928;

    public static final int jz_dialog_progress = 3929;

    public static final int jz_dialog_volume = 3930;

    public static final int jz_layout_clarity = 3931;

    public static final int jz_layout_clarity_item = 3932;

    public static final int jz_layout_std = 3933;

    public static final int layout_basepickerview = 3934;

    public static final int layout_tab = 3935;

    public static final int layout_tab_bottom = 3936;

    public static final int layout_tab_left = 3937;

    public static final int layout_tab_right = 3938;

    public static final int layout_tab_segment = 3939;

    public static final int layout_tab_top = 3940;

    public static final int mtrl_alert_dialog = 3941;

    public static final int mtrl_alert_dialog_actions = 3942;

    public static final int mtrl_alert_dialog_title = 3943;

    public static final int mtrl_alert_select_dialog_item = 3944;

    public static final int mtrl_alert_select_dialog_multichoice = 3945;

    public static final int mtrl_alert_select_dialog_singlechoice = 3946;

    public static final int mtrl_calendar_day = 3947;

    public static final int mtrl_calendar_day_of_week = 3948;

    public static final int mtrl_calendar_days_of_week = 3949;

    public static final int mtrl_calendar_horizontal = 3950;

    public static final int mtrl_calendar_month = 3951;

    public static final int mtrl_calendar_month_labeled = 3952;

    public static final int mtrl_calendar_month_navigation = 3953;

    public static final int mtrl_calendar_months = 3954;

    public static final int mtrl_calendar_vertical = 3955;

    public static final int mtrl_calendar_year = 3956;

    public static final int mtrl_layout_snackbar = 3957;

    public static final int mtrl_layout_snackbar_include = 3958;

    public static final int mtrl_picker_actions = 3959;

    public static final int mtrl_picker_dialog = 3960;

    public static final int mtrl_picker_fullscreen = 3961;

    public static final int mtrl_picker_header_dialog = 3962;

    public static final int mtrl_picker_header_fullscreen = 3963;

    public static final int mtrl_picker_header_selection_text = 3964;

    public static final int mtrl_picker_header_title_text = 3965;

    public static final int mtrl_picker_header_toggle = 3966;

    public static final int mtrl_picker_text_input_date = 3967;

    public static final int mtrl_picker_text_input_date_range = 3968;

    public static final int my_dialog = 3969;

    public static final int notification_action = 3970;

    public static final int notification_action_tombstone = 3971;

    public static final int notification_ios = 3972;

    public static final int notification_kongzue = 3973;

    public static final int notification_material = 3974;

    public static final int notification_media_action = 3975;

    public static final int notification_media_cancel_action = 3976;

    public static final int notification_template_big_media = 3977;

    public static final int notification_template_big_media_custom = 3978;

    public static final int notification_template_big_media_narrow = 3979;

    public static final int notification_template_big_media_narrow_custom = 3980;

    public static final int notification_template_custom_big = 3981;

    public static final int notification_template_icon_group = 3982;

    public static final int notification_template_lines_media = 3983;

    public static final int notification_template_media = 3984;

    public static final int notification_template_media_custom = 3985;

    public static final int notification_template_part_chronometer = 3986;

    public static final int notification_template_part_time = 3987;

    public static final int pickerview_options = 3988;

    public static final int pickerview_time = 3989;

    public static final int picture_activity_external_preview = 3990;

    public static final int picture_activity_video_play = 3991;

    public static final int picture_album_folder_item = 3992;

    public static final int picture_alert_dialog = 3993;

    public static final int picture_audio_dialog = 3994;

    public static final int picture_bottom_bar = 3995;

    public static final int picture_camera_view = 3996;

    public static final int picture_dialog_camera_selected = 3997;

    public static final int picture_empty = 3998;

    public static final int picture_image_grid_item = 3999;

    public static final int picture_image_preview = 4000;

    public static final int picture_item_camera = 4001;

    public static final int picture_new_bottom_bar = 4002;

    public static final int picture_new_title_bar = 4003;

    public static final int picture_play_audio = 4004;

    public static final int picture_preview = 4005;

    public static final int picture_prompt_dialog = 4006;

    public static final int picture_selector = 4007;

    public static final int picture_title_bar = 4008;

    public static final int picture_wechat_preview_gallery = 4009;

    public static final int picture_wechat_style_preview = 4010;

    public static final int picture_wechat_style_selector = 4011;

    public static final int picture_wind_base_dialog = 4012;

    public static final int picture_window_folder = 4013;

    public static final int public_title_bar_layout = 4014;

    public static final int quick_view_load_more = 4015;

    public static final int select_dialog_item_material = 4016;

    public static final int select_dialog_multichoice_material = 4017;

    public static final int select_dialog_singlechoice_material = 4018;

    public static final int srl_classics_footer = 4019;

    public static final int srl_classics_header = 4020;

    public static final int support_simple_spinner_dropdown_item = 4021;

    public static final int test_action_chip = 4022;

    public static final int test_chip_zero_corner_radius = 4023;

    public static final int test_design_checkbox = 4024;

    public static final int test_design_radiobutton = 4025;

    public static final int test_reflow_chipgroup = 4026;

    public static final int test_toolbar = 4027;

    public static final int test_toolbar_custom_background = 4028;

    public static final int test_toolbar_elevation = 4029;

    public static final int test_toolbar_surface = 4030;

    public static final int text_view_with_line_height_from_appearance = 4031;

    public static final int text_view_with_line_height_from_layout = 4032;

    public static final int text_view_with_line_height_from_style = 4033;

    public static final int text_view_with_theme_line_height = 4034;

    public static final int text_view_without_line_height = 4035;

    public static final int ucrop_activity_photobox = 4036;

    public static final int ucrop_aspect_ratio = 4037;

    public static final int ucrop_controls = 4038;

    public static final int ucrop_layout_rotate_wheel = 4039;

    public static final int ucrop_layout_scale_wheel = 4040;

    public static final int ucrop_picture_gf_adapter_edit_list = 4041;

    public static final int ucrop_view = 4042;

    public static final int utils_toast_view = 4043;

    public static final int view_comment_star_layout = 4044;

    public static final int view_data_empty = 4045;

    public static final int view_empty_layout = 4046;

    public static final int view_line_f1 = 4047;

    public static final int view_main_recommend_tabs = 4048;

    public static final int view_tab_item = 4049;

    public static final int view_toolbar_layout = 4050;
  
  }
  public static final class integer {
    public static final int abc_config_activityDefaultDur = 3716;

    public static final int abc_config_activityShortDur = 3717;

    public static final int animation_default_duration = 3718;

    public static final int app_bar_elevation_anim_duration = 3719;

    public static final int bottom_sheet_slide_duration = 3720;

    public static final int cancel_button_image_alpha = 3721;

    public static final int config_tooltipAnimTime = 3722;

    public static final int design_snackbar_text_max_lines = 3723;

    public static final int design_tab_indicator_anim_duration_ms = 3724;

    public static final int dialogplus_animation_default_duration = 3725;

    public static final int hide_password_duration = 3726;

    public static final int mtrl_badge_max_character_count = 3727;

    public static final int mtrl_btn_anim_delay_ms = 3728;

    public static final int mtrl_btn_anim_duration_ms = 3729;

    public static final int mtrl_calendar_header_orientation = 3730;

    public static final int mtrl_calendar_selection_text_lines = 3731;

    public static final int mtrl_calendar_year_selector_span = 3732;

    public static final int mtrl_card_anim_delay_ms = 3733;

    public static final int mtrl_card_anim_duration_ms = 3734;

    public static final int mtrl_chip_anim_duration = 3735;

    public static final int mtrl_tab_indicator_anim_duration_ms = 3736;

    public static final int show_password_duration = 3737;

    public static final int status_bar_notification_info_maxnum = 3738;

    public static final int type_child = 3739;

    public static final int type_footer = 3740;

    public static final int type_header = 3741;

    public static final int ucrop_progress_loading_anim_time = 3742;
  
  }
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material = 1668;
        public static final int abc_action_bar_content_inset_with_nav = 1669;
        public static final int abc_action_bar_default_height_material = 1670;
        public static final int abc_action_bar_default_padding_end_material = 1671;
        public static final int abc_action_bar_default_padding_start_material = 1672;
        public static final int abc_action_bar_elevation_material = 1673;
        public static final int abc_action_bar_icon_vertical_padding_material = 1674;
        public static final int abc_action_bar_overflow_padding_end_material = 1675;
        public static final int abc_action_bar_overflow_padding_start_material = 1676;
        public static final int abc_action_bar_stacked_max_height = 1677;
        public static final int abc_action_bar_stacked_tab_max_width = 1678;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1679;
        public static final int abc_action_bar_subtitle_top_margin_material = 1680;
        public static final int abc_action_button_min_height_material = 1681;
        public static final int abc_action_button_min_width_material = 1682;
        public static final int abc_action_button_min_width_overflow_material = 1683;
        public static final int abc_alert_dialog_button_bar_height = 1684;
        public static final int abc_alert_dialog_button_dimen = 1685;
        public static final int abc_button_inset_horizontal_material = 1686;
        public static final int abc_button_inset_vertical_material = 1687;
        public static final int abc_button_padding_horizontal_material = 1688;
        public static final int abc_button_padding_vertical_material = 1689;
        public static final int abc_cascading_menus_min_smallest_width = 1690;
        public static final int abc_config_prefDialogWidth = 1691;
        public static final int abc_control_corner_material = 1692;
        public static final int abc_control_inset_material = 1693;
        public static final int abc_control_padding_material = 1694;
        public static final int abc_dialog_corner_radius_material = 1695;
        public static final int abc_dialog_fixed_height_major = 1696;
        public static final int abc_dialog_fixed_height_minor = 1697;
        public static final int abc_dialog_fixed_width_major = 1698;
        public static final int abc_dialog_fixed_width_minor = 1699;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1700;
        public static final int abc_dialog_list_padding_top_no_title = 1701;
        public static final int abc_dialog_min_width_major = 1702;
        public static final int abc_dialog_min_width_minor = 1703;
        public static final int abc_dialog_padding_material = 1704;
        public static final int abc_dialog_padding_top_material = 1705;
        public static final int abc_dialog_title_divider_material = 1706;
        public static final int abc_disabled_alpha_material_dark = 1707;
        public static final int abc_disabled_alpha_material_light = 1708;
        public static final int abc_dropdownitem_icon_width = 1709;
        public static final int abc_dropdownitem_text_padding_left = 1710;
        public static final int abc_dropdownitem_text_padding_right = 1711;
        public static final int abc_edit_text_inset_bottom_material = 1712;
        public static final int abc_edit_text_inset_horizontal_material = 1713;
        public static final int abc_edit_text_inset_top_material = 1714;
        public static final int abc_floating_window_z = 1715;
        public static final int abc_list_item_height_large_material = 1716;
        public static final int abc_list_item_height_material = 1717;
        public static final int abc_list_item_height_small_material = 1718;
        public static final int abc_list_item_padding_horizontal_material = 1719;
        public static final int abc_panel_menu_list_width = 1720;
        public static final int abc_progress_bar_height_material = 1721;
        public static final int abc_search_view_preferred_height = 1722;
        public static final int abc_search_view_preferred_width = 1723;
        public static final int abc_seekbar_track_background_height_material = 1724;
        public static final int abc_seekbar_track_progress_height_material = 1725;
        public static final int abc_select_dialog_padding_start_material = 1726;
        public static final int abc_switch_padding = 1727;
        public static final int abc_text_size_body_1_material = 1728;
        public static final int abc_text_size_body_2_material = 1729;
        public static final int abc_text_size_button_material = 1730;
        public static final int abc_text_size_caption_material = 1731;
        public static final int abc_text_size_display_1_material = 1732;
        public static final int abc_text_size_display_2_material = 1733;
        public static final int abc_text_size_display_3_material = 1734;
        public static final int abc_text_size_display_4_material = 1735;
        public static final int abc_text_size_headline_material = 1736;
        public static final int abc_text_size_large_material = 1737;
        public static final int abc_text_size_medium_material = 1738;
        public static final int abc_text_size_menu_header_material = 1739;
        public static final int abc_text_size_menu_material = 1740;
        public static final int abc_text_size_small_material = 1741;
        public static final int abc_text_size_subhead_material = 1742;
        public static final int abc_text_size_subtitle_material_toolbar = 1743;
        public static final int abc_text_size_title_material = 1744;
        public static final int abc_text_size_title_material_toolbar = 1745;
        public static final int action_bar_size = 1746;
        public static final int appcompat_dialog_background_inset = 1747;
        public static final int cardview_compat_inset_shadow = 1748;
        public static final int cardview_default_elevation = 1749;
        public static final int cardview_default_radius = 1750;
        public static final int compat_button_inset_horizontal_material = 1751;
        public static final int compat_button_inset_vertical_material = 1752;
        public static final int compat_button_padding_horizontal_material = 1753;
        public static final int compat_button_padding_vertical_material = 1754;
        public static final int compat_control_corner_material = 1755;
        public static final int compat_notification_large_icon_max_height = 1756;
        public static final int compat_notification_large_icon_max_width = 1757;
        public static final int def_height = 1758;
        public static final int default_corner_radius = 1759;
        public static final int default_dimension = 1760;
        public static final int default_shadow_radius = 1761;
        public static final int design_appbar_elevation = 1762;
        public static final int design_bottom_navigation_active_item_max_width = 1763;
        public static final int design_bottom_navigation_active_item_min_width = 1764;
        public static final int design_bottom_navigation_active_text_size = 1765;
        public static final int design_bottom_navigation_elevation = 1766;
        public static final int design_bottom_navigation_height = 1767;
        public static final int design_bottom_navigation_icon_size = 1768;
        public static final int design_bottom_navigation_item_max_width = 1769;
        public static final int design_bottom_navigation_item_min_width = 1770;
        public static final int design_bottom_navigation_margin = 1771;
        public static final int design_bottom_navigation_shadow_height = 1772;
        public static final int design_bottom_navigation_text_size = 1773;
        public static final int design_bottom_sheet_elevation = 1774;
        public static final int design_bottom_sheet_modal_elevation = 1775;
        public static final int design_bottom_sheet_peek_height_min = 1776;
        public static final int design_fab_border_width = 1777;
        public static final int design_fab_elevation = 1778;
        public static final int design_fab_image_size = 1779;
        public static final int design_fab_size_mini = 1780;
        public static final int design_fab_size_normal = 1781;
        public static final int design_fab_translation_z_hovered_focused = 1782;
        public static final int design_fab_translation_z_pressed = 1783;
        public static final int design_navigation_elevation = 1784;
        public static final int design_navigation_icon_padding = 1785;
        public static final int design_navigation_icon_size = 1786;
        public static final int design_navigation_item_horizontal_padding = 1787;
        public static final int design_navigation_item_icon_padding = 1788;
        public static final int design_navigation_max_width = 1789;
        public static final int design_navigation_padding_bottom = 1790;
        public static final int design_navigation_separator_vertical_padding = 1791;
        public static final int design_snackbar_action_inline_max_width = 1792;
        public static final int design_snackbar_action_text_color_alpha = 1793;
        public static final int design_snackbar_background_corner_radius = 1794;
        public static final int design_snackbar_elevation = 1795;
        public static final int design_snackbar_extra_spacing_horizontal = 1796;
        public static final int design_snackbar_max_width = 1797;
        public static final int design_snackbar_min_width = 1798;
        public static final int design_snackbar_padding_horizontal = 1799;
        public static final int design_snackbar_padding_vertical = 1800;
        public static final int design_snackbar_padding_vertical_2lines = 1801;
        public static final int design_snackbar_text_size = 1802;
        public static final int design_tab_max_width = 1803;
        public static final int design_tab_scrollable_min_width = 1804;
        public static final int design_tab_text_size = 1805;
        public static final int design_tab_text_size_2line = 1806;
        public static final int design_textinput_caption_translate_y = 1807;
        public static final int dialogplus_default_center_margin = 1808;
        public static final int disabled_alpha_material_dark = 1809;
        public static final int disabled_alpha_material_light = 1810;
        public static final int dp_10 = 1811;
        public static final int dp_4 = 1812;
        public static final int dp_40 = 1813;
        public static final int dp_72 = 1814;
        public static final int fastscroll_default_thickness = 1815;
        public static final int fastscroll_margin = 1816;
        public static final int fastscroll_minimum_range = 1817;
        public static final int highlight_alpha_material_colored = 1818;
        public static final int highlight_alpha_material_dark = 1819;
        public static final int highlight_alpha_material_light = 1820;
        public static final int hint_alpha_material_dark = 1821;
        public static final int hint_alpha_material_light = 1822;
        public static final int hint_pressed_alpha_material_dark = 1823;
        public static final int hint_pressed_alpha_material_light = 1824;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 1825;
        public static final int item_touch_helper_swipe_escape_max_velocity = 1826;
        public static final int item_touch_helper_swipe_escape_velocity = 1827;
        public static final int jz_start_button_w_h_fullscreen = 1828;
        public static final int jz_start_button_w_h_normal = 1829;
        public static final int material_emphasis_disabled = 1830;
        public static final int material_emphasis_high_type = 1831;
        public static final int material_emphasis_medium = 1832;
        public static final int material_text_view_test_line_height = 1833;
        public static final int material_text_view_test_line_height_override = 1834;
        public static final int mtrl_alert_dialog_background_inset_bottom = 1835;
        public static final int mtrl_alert_dialog_background_inset_end = 1836;
        public static final int mtrl_alert_dialog_background_inset_start = 1837;
        public static final int mtrl_alert_dialog_background_inset_top = 1838;
        public static final int mtrl_alert_dialog_picker_background_inset = 1839;
        public static final int mtrl_badge_horizontal_edge_offset = 1840;
        public static final int mtrl_badge_long_text_horizontal_padding = 1841;
        public static final int mtrl_badge_radius = 1842;
        public static final int mtrl_badge_text_horizontal_edge_offset = 1843;
        public static final int mtrl_badge_text_size = 1844;
        public static final int mtrl_badge_with_text_radius = 1845;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 1846;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 1847;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 1848;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1849;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1850;
        public static final int mtrl_bottomappbar_height = 1851;
        public static final int mtrl_btn_corner_radius = 1852;
        public static final int mtrl_btn_dialog_btn_min_width = 1853;
        public static final int mtrl_btn_disabled_elevation = 1854;
        public static final int mtrl_btn_disabled_z = 1855;
        public static final int mtrl_btn_elevation = 1856;
        public static final int mtrl_btn_focused_z = 1857;
        public static final int mtrl_btn_hovered_z = 1858;
        public static final int mtrl_btn_icon_btn_padding_left = 1859;
        public static final int mtrl_btn_icon_padding = 1860;
        public static final int mtrl_btn_inset = 1861;
        public static final int mtrl_btn_letter_spacing = 1862;
        public static final int mtrl_btn_padding_bottom = 1863;
        public static final int mtrl_btn_padding_left = 1864;
        public static final int mtrl_btn_padding_right = 1865;
        public static final int mtrl_btn_padding_top = 1866;
        public static final int mtrl_btn_pressed_z = 1867;
        public static final int mtrl_btn_stroke_size = 1868;
        public static final int mtrl_btn_text_btn_icon_padding = 1869;
        public static final int mtrl_btn_text_btn_padding_left = 1870;
        public static final int mtrl_btn_text_btn_padding_right = 1871;
        public static final int mtrl_btn_text_size = 1872;
        public static final int mtrl_btn_z = 1873;
        public static final int mtrl_calendar_action_height = 1874;
        public static final int mtrl_calendar_action_padding = 1875;
        public static final int mtrl_calendar_bottom_padding = 1876;
        public static final int mtrl_calendar_content_padding = 1877;
        public static final int mtrl_calendar_day_corner = 1878;
        public static final int mtrl_calendar_day_height = 1879;
        public static final int mtrl_calendar_day_horizontal_padding = 1880;
        public static final int mtrl_calendar_day_today_stroke = 1881;
        public static final int mtrl_calendar_day_vertical_padding = 1882;
        public static final int mtrl_calendar_day_width = 1883;
        public static final int mtrl_calendar_days_of_week_height = 1884;
        public static final int mtrl_calendar_dialog_background_inset = 1885;
        public static final int mtrl_calendar_header_content_padding = 1886;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 1887;
        public static final int mtrl_calendar_header_divider_thickness = 1888;
        public static final int mtrl_calendar_header_height = 1889;
        public static final int mtrl_calendar_header_height_fullscreen = 1890;
        public static final int mtrl_calendar_header_selection_line_height = 1891;
        public static final int mtrl_calendar_header_text_padding = 1892;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 1893;
        public static final int mtrl_calendar_header_toggle_margin_top = 1894;
        public static final int mtrl_calendar_landscape_header_width = 1895;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 1896;
        public static final int mtrl_calendar_month_horizontal_padding = 1897;
        public static final int mtrl_calendar_month_vertical_padding = 1898;
        public static final int mtrl_calendar_navigation_bottom_padding = 1899;
        public static final int mtrl_calendar_navigation_height = 1900;
        public static final int mtrl_calendar_navigation_top_padding = 1901;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 1902;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 1903;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 1904;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 1905;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 1906;
        public static final int mtrl_calendar_text_input_padding_top = 1907;
        public static final int mtrl_calendar_title_baseline_to_top = 1908;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 1909;
        public static final int mtrl_calendar_year_corner = 1910;
        public static final int mtrl_calendar_year_height = 1911;
        public static final int mtrl_calendar_year_horizontal_padding = 1912;
        public static final int mtrl_calendar_year_vertical_padding = 1913;
        public static final int mtrl_calendar_year_width = 1914;
        public static final int mtrl_card_checked_icon_margin = 1915;
        public static final int mtrl_card_checked_icon_size = 1916;
        public static final int mtrl_card_corner_radius = 1917;
        public static final int mtrl_card_dragged_z = 1918;
        public static final int mtrl_card_elevation = 1919;
        public static final int mtrl_card_spacing = 1920;
        public static final int mtrl_chip_pressed_translation_z = 1921;
        public static final int mtrl_chip_text_size = 1922;
        public static final int mtrl_edittext_rectangle_top_offset = 1923;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 1924;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 1925;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 1926;
        public static final int mtrl_extended_fab_bottom_padding = 1927;
        public static final int mtrl_extended_fab_corner_radius = 1928;
        public static final int mtrl_extended_fab_disabled_elevation = 1929;
        public static final int mtrl_extended_fab_disabled_translation_z = 1930;
        public static final int mtrl_extended_fab_elevation = 1931;
        public static final int mtrl_extended_fab_end_padding = 1932;
        public static final int mtrl_extended_fab_end_padding_icon = 1933;
        public static final int mtrl_extended_fab_icon_size = 1934;
        public static final int mtrl_extended_fab_icon_text_spacing = 1935;
        public static final int mtrl_extended_fab_min_height = 1936;
        public static final int mtrl_extended_fab_min_width = 1937;
        public static final int mtrl_extended_fab_start_padding = 1938;
        public static final int mtrl_extended_fab_start_padding_icon = 1939;
        public static final int mtrl_extended_fab_top_padding = 1940;
        public static final int mtrl_extended_fab_translation_z_base = 1941;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 1942;
        public static final int mtrl_extended_fab_translation_z_pressed = 1943;
        public static final int mtrl_fab_elevation = 1944;
        public static final int mtrl_fab_min_touch_target = 1945;
        public static final int mtrl_fab_translation_z_hovered_focused = 1946;
        public static final int mtrl_fab_translation_z_pressed = 1947;
        public static final int mtrl_high_ripple_default_alpha = 1948;
        public static final int mtrl_high_ripple_focused_alpha = 1949;
        public static final int mtrl_high_ripple_hovered_alpha = 1950;
        public static final int mtrl_high_ripple_pressed_alpha = 1951;
        public static final int mtrl_large_touch_target = 1952;
        public static final int mtrl_low_ripple_default_alpha = 1953;
        public static final int mtrl_low_ripple_focused_alpha = 1954;
        public static final int mtrl_low_ripple_hovered_alpha = 1955;
        public static final int mtrl_low_ripple_pressed_alpha = 1956;
        public static final int mtrl_min_touch_target_size = 1957;
        public static final int mtrl_navigation_elevation = 1958;
        public static final int mtrl_navigation_item_horizontal_padding = 1959;
        public static final int mtrl_navigation_item_icon_padding = 1960;
        public static final int mtrl_navigation_item_icon_size = 1961;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 1962;
        public static final int mtrl_navigation_item_shape_vertical_margin = 1963;
        public static final int mtrl_shape_corner_size_large_component = 1964;
        public static final int mtrl_shape_corner_size_medium_component = 1965;
        public static final int mtrl_shape_corner_size_small_component = 1966;
        public static final int mtrl_slider_halo_radius = 1967;
        public static final int mtrl_slider_label_padding = 1968;
        public static final int mtrl_slider_label_radius = 1969;
        public static final int mtrl_slider_label_square_side = 1970;
        public static final int mtrl_slider_thumb_elevation = 1971;
        public static final int mtrl_slider_thumb_radius = 1972;
        public static final int mtrl_slider_track_height = 1973;
        public static final int mtrl_slider_track_side_padding = 1974;
        public static final int mtrl_slider_track_top = 1975;
        public static final int mtrl_slider_widget_height = 1976;
        public static final int mtrl_snackbar_action_text_color_alpha = 1977;
        public static final int mtrl_snackbar_background_corner_radius = 1978;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 1979;
        public static final int mtrl_snackbar_margin = 1980;
        public static final int mtrl_switch_thumb_elevation = 1981;
        public static final int mtrl_textinput_box_corner_radius_medium = 1982;
        public static final int mtrl_textinput_box_corner_radius_small = 1983;
        public static final int mtrl_textinput_box_label_cutout_padding = 1984;
        public static final int mtrl_textinput_box_stroke_width_default = 1985;
        public static final int mtrl_textinput_box_stroke_width_focused = 1986;
        public static final int mtrl_textinput_counter_margin_start = 1987;
        public static final int mtrl_textinput_end_icon_margin_start = 1988;
        public static final int mtrl_textinput_outline_box_expanded_padding = 1989;
        public static final int mtrl_textinput_start_icon_margin_end = 1990;
        public static final int mtrl_toolbar_default_height = 1991;
    
    }
    public static final class drawable {
        public static final int scrollbar_vertical_track = 2502;
        public static final int scrollbar_vertical_track_dark = 2503;
        public static final int selector_button = 2504;
        public static final int selector_checkbox = 2505;
        public static final int selector_pickerview_btn = 2506;
        public static final int shape_blue_frame = 2507;
        public static final int shape_gray_frame = 2508;
        public static final int shape_orange_frame = 2509;
        public static final int shape_purple_border = 2510;
        public static final int shape_purple_frame = 2511;
        public static final int shape_purple_no_border = 2512;
        public static final int shape_red_bg = 2513;
        public static final int shape_transparent_gray_bg = 2514;
        public static final int test_custom_background = 2515;
        public static final int toggle_button = 2516;
        public static final int tooltip_frame_dark = 2517;
        public static final int tooltip_frame_light = 2518;
        public static final int ucrop_crop = 2519;
        public static final int ucrop_gif_bg = 2520;
        public static final int ucrop_ic_angle = 2521;
        public static final int ucrop_ic_crop = 2522;
        public static final int ucrop_ic_crop_unselected = 2523;
        public static final int ucrop_ic_cross = 2524;
        public static final int ucrop_ic_default_video = 2525;
        public static final int ucrop_ic_done = 2526;
        public static final int ucrop_ic_next = 2527;
        public static final int ucrop_ic_reset = 2528;
        public static final int ucrop_ic_rotate = 2529;
        public static final int ucrop_ic_rotate_unselected = 2530;
        public static final int ucrop_ic_scale = 2531;
        public static final int ucrop_ic_scale_unselected = 2532;
        public static final int ucrop_oval_true = 2533;
        public static final int ucrop_rotate = 2534;
        public static final int ucrop_scale = 2535;
        public static final int ucrop_shadow_upside = 2536;
        public static final int ucrop_vector_ic_crop = 2537;
        public static final int ucrop_vector_loader = 2538;
        public static final int ucrop_vector_loader_animated = 2539;
        public static final int ucrop_wrapper_controls_shape = 2540;
        public static final int utils_toast_bg = 2541;
        public static final int wecom_bg = 2542;
        public static final int white_5px_pressed = 2543;
        public static final int white_radius = 2544;
    
    }
}
