package com.cyvitra.technician;

/**
 * Every field here is a compile-time constant, so Java copies its value into each class that reads
 * it. Changing a number means recompiling every class that refers to it, or they keep using the
 * old value. Being constant also lets these fields appear in switch case labels and annotation
 * arguments, where plain runtime values are not allowed.
 */
public final class R2 {

    /**
     * Each name joins a view or style name and an attribute name with an underscore, for example
     * RTextView plus text_color_selected. The values run without gaps from 6810 to 7161, and no
     * value appears twice. A new entry must keep values distinct, or two attributes would match
     * the same case label.
     */
    public static final class styleable {
        /**
         * The RRadioButton group continues from values lower than those shown here. Only its last
         * three attributes appear in this block.
         */
        public static final int RRadioButton_text_color_selected = 6810;
        public static final int RRadioButton_text_color_unable = 6811;
        public static final int RRadioButton_text_typeface = 6812;
        /**
         * The RRelativeLayout, RTextView and RView groups use the same attribute suffixes for
         * background, border, corner, gradient, ripple and shadow. Their values differ, so code
         * must use the constant for the matching view. For example, RView_ripple is 6946 and
         * RTextView_ripple is 6908.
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
        public static final int RRelativeLayout_clip_layout = 6827;
        public static final int RRelativeLayout_corner_radius = 6828;
        public static final int RRelativeLayout_corner_radius_bottom_left = 6829;
        public static final int RRelativeLayout_corner_radius_bottom_right = 6830;
        public static final int RRelativeLayout_corner_radius_top_left = 6831;
        public static final int RRelativeLayout_corner_radius_top_right = 6832;
        public static final int RRelativeLayout_enabled = 6833;
        public static final int RRelativeLayout_gradient_centerX = 6834;
        public static final int RRelativeLayout_gradient_centerY = 6835;
        public static final int RRelativeLayout_gradient_orientation = 6836;
        public static final int RRelativeLayout_gradient_radius = 6837;
        public static final int RRelativeLayout_gradient_type = 6838;
        public static final int RRelativeLayout_ripple = 6839;
        public static final int RRelativeLayout_ripple_color = 6840;
        public static final int RRelativeLayout_ripple_mask = 6841;
        public static final int RRelativeLayout_ripple_mask_style = 6842;
        public static final int RRelativeLayout_shadow_color = 6843;
        public static final int RRelativeLayout_shadow_dx = 6844;
        public static final int RRelativeLayout_shadow_dy = 6845;
        public static final int RRelativeLayout_shadow_radius = 6846;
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
         * Only the RTextView group has the icon attributes, from 6872 to 6907, and the text color
         * and typeface attributes.
         */
        public static final int RTextView_icon_checked_bottom = 6872;
        public static final int RTextView_icon_checked_left = 6873;
        public static final int RTextView_icon_checked_right = 6874;
        public static final int RTextView_icon_checked_top = 6875;
        public static final int RTextView_icon_direction = 6876;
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
        public static final int RTextView_icon_src_normal = 6894;
        public static final int RTextView_icon_src_pressed = 6895;
        public static final int RTextView_icon_src_selected = 6896;
        public static final int RTextView_icon_src_unable = 6897;
        public static final int RTextView_icon_unable_bottom = 6898;
        public static final int RTextView_icon_unable_left = 6899;
        public static final int RTextView_icon_unable_right = 6900;
        public static final int RTextView_icon_unable_top = 6901;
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
        public static final int RTextView_text_color_normal = 6916;
        public static final int RTextView_text_color_pressed = 6917;
        public static final int RTextView_text_color_selected = 6918;
        public static final int RTextView_text_color_unable = 6919;
        public static final int RTextView_text_typeface = 6920;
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
        public static final int RangeSlider_values = 6954;
        public static final int RealtimeBlurView_realtimeBlurRadius = 6955;
        public static final int RealtimeBlurView_realtimeDownsampleFactor = 6956;
        public static final int RealtimeBlurView_realtimeOverlayColor = 6957;
        public static final int RealtimeBlurView_xRadius = 6958;
        public static final int RealtimeBlurView_yRadius = 6959;
        public static final int RecycleListView_paddingBottomNoButtons = 6960;
        public static final int RecycleListView_paddingTopNoTitle = 6961;
        /**
         * Attributes with an android_ prefix sit in the same consecutive range as the custom ones.
         * Their values follow the same numbering and are not platform ids.
         */
        public static final int RecyclerView_android_orientation = 6962;
        public static final int RecyclerView_android_clipToPadding = 6963;
        public static final int RecyclerView_android_descendantFocusability = 6964;
        public static final int RecyclerView_fastScrollEnabled = 6965;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6966;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6967;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6968;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6969;
        public static final int RecyclerView_layoutManager = 6970;
        public static final int RecyclerView_reverseLayout = 6971;
        public static final int RecyclerView_spanCount = 6972;
        public static final int RecyclerView_stackFromEnd = 6973;
        public static final int ScrimInsetsFrameLayout_insetForeground = 6974;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6975;
        public static final int SearchView_android_focusable = 6976;
        public static final int SearchView_android_maxWidth = 6977;
        public static final int SearchView_android_inputType = 6978;
        public static final int SearchView_android_imeOptions = 6979;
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
        public static final int SegmentTabLayout_tl_bar_color = 6993;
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
        public static final int ShadowLayout_sl_cornerRadius = 7017;
        public static final int ShadowLayout_sl_dx = 7018;
        public static final int ShadowLayout_sl_dy = 7019;
        public static final int ShadowLayout_sl_shadowColor = 7020;
        public static final int ShadowLayout_sl_shadowRadius = 7021;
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
        public static final int ShapeableImageView_shapeAppearance = 7032;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7033;
        public static final int ShapeableImageView_strokeColor = 7034;
        public static final int ShapeableImageView_strokeWidth = 7035;
        public static final int Slider_android_enabled = 7036;
        public static final int Slider_android_value = 7037;
        public static final int Slider_android_stepSize = 7038;
        public static final int Slider_android_valueFrom = 7039;
        public static final int Slider_android_valueTo = 7040;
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
        public static final int SmartRefreshLayout_android_clipChildren = 7080;
        public static final int SmartRefreshLayout_android_clipToPadding = 7081;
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
         * Here the declaration order and the numeric order differ. This field holds 7118, and the
         * next line holds 7117. Code that relies only on these values is not affected by the
         * order. Code that assumes each field is one more than the field before it would be wrong
         * for this pair.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7118;
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7117;
        /**
         * Snackbar starts at 7119, directly after the largest value of the pair above, so the
         * range has no gap.
         */
        public static final int Snackbar_snackbarButtonStyle = 7119;
        public static final int Snackbar_snackbarStyle = 7120;
        public static final int Snackbar_snackbarTextViewStyle = 7121;
        public static final int SnackbarLayout_android_maxWidth = 7122;
        public static final int SnackbarLayout_actionTextColorAlpha = 7123;
        public static final int SnackbarLayout_animationMode = 7124;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7125;
        public static final int SnackbarLayout_backgroundTint = 7126;
        public static final int SnackbarLayout_backgroundTintMode = 7127;
        public static final int SnackbarLayout_elevation = 7128;
        public static final int SnackbarLayout_maxActionInlineWidth = 7129;
        public static final int SpinKitView_SpinKit_Color = 7130;
        public static final int SpinKitView_SpinKit_Style = 7131;
        public static final int Spinner_android_entries = 7132;
        public static final int Spinner_android_popupBackground = 7133;
        public static final int Spinner_android_prompt = 7134;
        public static final int Spinner_android_dropDownWidth = 7135;
        public static final int Spinner_popupTheme = 7136;
        public static final int State_android_id = 7137;
        public static final int State_constraints = 7138;
        public static final int StateListDrawable_android_dither = 7139;
        public static final int StateListDrawable_android_visible = 7140;
        public static final int StateListDrawable_android_variablePadding = 7141;
        public static final int StateListDrawable_android_constantSize = 7142;
        public static final int StateListDrawable_android_enterFadeDuration = 7143;
        public static final int StateListDrawable_android_exitFadeDuration = 7144;
        public static final int StateListDrawableItem_android_drawable = 7145;
        /**
         * StateSet has a single attribute. That one value is its whole group.
         */
        public static final int StateSet_defaultState = 7146;
        public static final int StoreHouseHeader_shhDropHeight = 7147;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 7148;
        public static final int StoreHouseHeader_shhLineWidth = 7149;
        public static final int StoreHouseHeader_shhText = 7150;
        public static final int SwitchCompat_android_textOn = 7151;
        public static final int SwitchCompat_android_textOff = 7152;
        public static final int SwitchCompat_android_thumb = 7153;
        public static final int SwitchCompat_showText = 7154;
        public static final int SwitchCompat_splitTrack = 7155;
        public static final int SwitchCompat_switchMinWidth = 7156;
        public static final int SwitchCompat_switchPadding = 7157;
        public static final int SwitchCompat_switchTextAppearance = 7158;
        public static final int SwitchCompat_thumbTextPadding = 7159;
        public static final int SwitchCompat_thumbTint = 7160;
        /**
         * This is the largest value in the block. A new entry placed after it would take 7162 to
         * keep the run unbroken.
         */
        public static final int SwitchCompat_thumbTintMode = 7161;
    }
}
