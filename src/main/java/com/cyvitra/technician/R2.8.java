package com.cyvitra.technician;

/**
 * Every field here is a static final int set by a literal, so each is a compile-time constant.
 * Java copies such values into any class that reads them. After changing a number here, recompile
 * every class that uses it, or it keeps the old number. Being constant expressions, these fields
 * are also allowed where Java needs a constant, such as annotation arguments and switch case
 * labels.
 */
public final class R2 {
  /**
   * Values in this class run without gaps from 2545 (ALT) to 2661 (activity_chooser_view_content),
   * which is 117 ids. Names are in plain character-code order, so uppercase names such as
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

    /**
     * The four BaseQuickAdapter_* ids are next to each other (2554 to 2557). Any code that tells
     * them apart must compare exact values, since nothing in this class groups them beyond their
     * names.
     */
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

    /**
     * accessibility_custom_action_N is numbered in string order, not numeric order. For example,
     * _1 is 2604, _10 is 2605 and _2 is 2615. Code that computes one of these ids by adding N to
     * _0 gets the wrong constant; look each one up by name.
     */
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
  }

  /**
   * Layout values run without gaps from 3743 (abc_action_bar_title_item) to 4050
   * (view_toolbar_layout). This range starts right after the last value of the integer class
   * (3742). Adding or removing an entry in either class can move the boundary, so no code should
   * rely on a fixed number to tell a layout value from an integer value.
   */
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

    /**
     * The activity_* layouts cover 3771 to 3830 in alphabetical order. A renamed layout therefore
     * changes number as well as name, and every use must be rebuilt.
     */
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

    /**
     * Names such as expanded_veiw, activity_finance_ceneter, fragment_oder_list and
     * item_m_techcinian_list_view are referred to by exactly this spelling. Correcting the
     * spelling here alone would break every reference to them.
     */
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

  /**
   * Integer values run without gaps from 3716 (abc_config_activityDefaultDur) to 3742
   * (ucrop_progress_loading_anim_time), which is 27 entries. These numbers are identifiers for the
   * values; they are not the durations, counts or limits themselves. For example,
   * animation_default_duration being 3718 says nothing about how long the animation takes.
   */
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

    /**
     * type_child, type_footer and type_header are consecutive (3739 to 3741) in alphabetical
     * order. Any code that uses them as distinct keys depends only on their being different, not
     * on this order.
     */
    public static final int type_child = 3739;

    public static final int type_footer = 3740;

    public static final int type_header = 3741;

    public static final int ucrop_progress_loading_anim_time = 3742;
  }
}
