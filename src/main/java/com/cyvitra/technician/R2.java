package com.cyvitra.technician;

/**
 * Every field here is a static final int initialised with a literal, so each is a compile-time
 * constant. The Java compiler copies the value into any class that reads it, so changing a number
 * here has no effect on callers until they are recompiled too. Being constants, they are also
 * allowed as annotation arguments and switch case labels, where a non-final field would not
 * compile.
 */
public final class R2 {
    /**
     * Names follow the pattern Owner_attribute, and each value is unique within this class. Two
     * names can share an attribute part but belong to different owners, such as
     * ClassicsFooter_srlAccentColor and ClassicsHeader_srlAccentColor. They carry different
     * numbers and cannot be swapped for each other.
     */
    public static final class styleable {
        /**
         * The numbers are not contiguous across owners. This value is 5431, and the next group
         * starts at 5432. Do not work out one constant from another by adding an offset; refer to
         * each by name.
         */
        public static final int CardView_contentPaddingTop = 5431;
        /**
         * The ChipGroup entries come before the Chip entries in the listing, but their values,
         * 5473 to 5479, come after the Chip range of 5432 to 5472. Listing order is alphabetical
         * by name, not by value.
         */
        public static final int ChipGroup_checkedChip = 5473;
        public static final int ChipGroup_chipSpacing = 5474;
        public static final int ChipGroup_chipSpacingHorizontal = 5475;
        public static final int ChipGroup_chipSpacingVertical = 5476;
        public static final int ChipGroup_selectionRequired = 5477;
        public static final int ChipGroup_singleLine = 5478;
        public static final int ChipGroup_singleSelection = 5479;
        /**
         * Within Chip, the android_ entries are not in value order. textAppearance is 5432,
         * textColor 5433, ellipsize 5434, maxWidth 5435, text 5436 and checkable 5437. Any code
         * that depends on relative position must use these exact values, not the order in which
         * the names appear.
         */
        public static final int Chip_android_checkable = 5437;
        public static final int Chip_android_ellipsize = 5434;
        public static final int Chip_android_maxWidth = 5435;
        public static final int Chip_android_text = 5436;
        public static final int Chip_android_textAppearance = 5432;
        public static final int Chip_android_textColor = 5433;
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
        public static final int Chip_chipMinTouchTargetSize = 5451;
        public static final int Chip_chipStartPadding = 5452;
        public static final int Chip_chipStrokeColor = 5453;
        public static final int Chip_chipStrokeWidth = 5454;
        public static final int Chip_chipSurfaceColor = 5455;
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
        public static final int Chip_shapeAppearance = 5468;
        public static final int Chip_shapeAppearanceOverlay = 5469;
        public static final int Chip_showMotionSpec = 5470;
        public static final int Chip_textEndPadding = 5471;
        public static final int Chip_textStartPadding = 5472;
        public static final int CircleImageView_civ_border_color = 5480;
        public static final int CircleImageView_civ_border_overlay = 5481;
        public static final int CircleImageView_civ_border_width = 5482;
        public static final int CircleImageView_civ_fill_color = 5483;
        public static final int CircleProgress_circle_finished_color = 5484;
        public static final int CircleProgress_circle_max = 5485;
        public static final int CircleProgress_circle_prefix_text = 5486;
        public static final int CircleProgress_circle_progress = 5487;
        public static final int CircleProgress_circle_suffix_text = 5488;
        public static final int CircleProgress_circle_text_color = 5489;
        public static final int CircleProgress_circle_text_size = 5490;
        public static final int CircleProgress_circle_unfinished_color = 5491;
        /**
         * cpbStyle is 5493 and the cpb_ entries run up to 5501. CircularProgress_borderWidth,
         * listed further down, sits at 5492, just below this group, because alphabetical order
         * places it after the longer CircularProgressBar prefix.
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
         * This single CircularProgress entry, 5492, falls between CircleProgress (ending 5491) and
         * CircularProgressBar (starting 5493). Adding an entry here would collide with one of
         * those neighbours unless the numbering is moved.
         */
        public static final int CircularProgress_borderWidth = 5492;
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
         * The pv_progressMode attribute sits under the CircularProgressDrawable owner at 5519,
         * directly after the cpd_ entries, even though its prefix differs from theirs.
         */
        public static final int CircularProgressDrawable_pv_progressMode = 5519;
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
        public static final int ClassicsFooter_srlTextNothing = 5533;
        public static final int ClassicsFooter_srlTextPulling = 5534;
        public static final int ClassicsFooter_srlTextRefreshing = 5535;
        public static final int ClassicsFooter_srlTextRelease = 5536;
        public static final int ClassicsFooter_srlTextSizeTitle = 5537;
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
         * The two Layout entries for CollapsingToolbarLayout, 5577 and 5578, are listed first but
         * numbered after the main group, which runs from 5560 to 5576.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5577;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5578;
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
         * In ColorStateListItem the values run in reverse of name order: android_color is 5579,
         * android_alpha 5580 and alpha 5581. The plain alpha and android_alpha are separate
         * constants.
         */
        public static final int ColorStateListItem_alpha = 5581;
        public static final int ColorStateListItem_android_alpha = 5580;
        public static final int ColorStateListItem_android_color = 5579;
        public static final int CommonTabLayout_tl_divider_color = 5582;
        public static final int CommonTabLayout_tl_divider_padding = 5583;
        public static final int CommonTabLayout_tl_divider_width = 5584;
        public static final int CommonTabLayout_tl_iconGravity = 5585;
        public static final int CommonTabLayout_tl_iconHeight = 5586;
        public static final int CommonTabLayout_tl_iconMargin = 5587;
        public static final int CommonTabLayout_tl_iconVisible = 5588;
        public static final int CommonTabLayout_tl_iconWidth = 5589;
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
        public static final int CommonTabLayout_tl_textAllCaps = 5606;
        public static final int CommonTabLayout_tl_textBold = 5607;
        public static final int CommonTabLayout_tl_textSelectColor = 5608;
        public static final int CommonTabLayout_tl_textUnselectColor = 5609;
        public static final int CommonTabLayout_tl_textsize = 5610;
        public static final int CommonTabLayout_tl_underline_color = 5611;
        public static final int CommonTabLayout_tl_underline_gravity = 5612;
        public static final int CommonTabLayout_tl_underline_height = 5613;
        public static final int CompoundButton_android_button = 5614;
        public static final int CompoundButton_buttonCompat = 5615;
        public static final int CompoundButton_buttonTint = 5616;
        public static final int CompoundButton_buttonTintMode = 5617;
        /**
         * The android_ entries of ConstraintLayout_Layout span 5727 to 5740 in an order unrelated
         * to their names. For example, orientation is 5727 and elevation 5740. The non-android
         * entries then continue in name order from 5741 up to 5816.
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
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5741;
        public static final int ConstraintLayout_Layout_barrierDirection = 5742;
        public static final int ConstraintLayout_Layout_barrierMargin = 5743;
        public static final int ConstraintLayout_Layout_chainUseRtl = 5744;
        public static final int ConstraintLayout_Layout_constraintSet = 5745;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5746;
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
        public static final int ConstraintLayout_Layout_layoutDescription = 5765;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5766;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5767;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5768;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5769;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5770;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5771;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5772;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5773;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5774;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5775;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5776;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5777;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5778;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5779;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5780;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5781;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5782;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5783;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5784;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5785;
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
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5808;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5809;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5810;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5811;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5812;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5813;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5814;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5815;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5816;
        /**
         * The placeholder entries, 5817 and 5818, belong to the ConstraintLayout_placeholder
         * owner, not to ConstraintLayout_Layout, even though they share the ConstraintLayout
         * prefix.
         */
        public static final int ConstraintLayout_placeholder_content = 5817;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5818;
        /**
         * The android_ entries of ConstraintSet take values 5819 to 5847 in an order that does not
         * follow their names. For example, orientation is 5819, id 5820 and elevation 5847.
         * Non-android entries resume at 5848.
         */
        public static final int ConstraintSet_android_alpha = 5834;
        public static final int ConstraintSet_android_elevation = 5847;
        public static final int ConstraintSet_android_id = 5820;
        public static final int ConstraintSet_android_layout_height = 5823;
        public static final int ConstraintSet_android_layout_marginBottom = 5827;
        public static final int ConstraintSet_android_layout_marginEnd = 5845;
        public static final int ConstraintSet_android_layout_marginLeft = 5824;
        public static final int ConstraintSet_android_layout_marginRight = 5826;
        public static final int ConstraintSet_android_layout_marginStart = 5844;
        public static final int ConstraintSet_android_layout_marginTop = 5825;
        public static final int ConstraintSet_android_layout_width = 5822;
        public static final int ConstraintSet_android_maxHeight = 5829;
        public static final int ConstraintSet_android_maxWidth = 5828;
        public static final int ConstraintSet_android_minHeight = 5831;
        public static final int ConstraintSet_android_minWidth = 5830;
        public static final int ConstraintSet_android_orientation = 5819;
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
         * Attribute names repeat under different owners, so each is a distinct constant.
         * ConstraintSet_barrierAllowsGoneWidgets (5849) is a different value from
         * ConstraintLayout_Layout_barrierAllowsGoneWidgets (5741).
         */
        public static final int ConstraintSet_animate_relativeTo = 5848;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 5849;
    }
}
