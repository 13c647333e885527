package com.cyvitra.technician;

/**
 * Each nested class groups the int constants for one kind of resource. Across the classes shown,
 * the values do not overlap: menu uses 4051–4052, plurals uses 4053, string uses 4054–4313 and
 * style uses 4985–5101. Keep every value unique, because these constants can serve as switch case
 * labels and annotation arguments, and two equal values in one switch will not compile.
 */
public final class R2 {
    /**
     * The string values run without gaps from 4054 to 4313, which is 4313 − 4054 + 1 = 260
     * entries, one per field. They rise in the same order as the field names. Adding a name in the
     * middle therefore shifts the value of every later entry, not just the new one.
     */
    public static final class string {

        /**
         * This field is first because uppercase letters sort before lowercase ones in character
         * order. That is why ERR_UNKNOWN takes the lowest string value, 4054, ahead of
         * abc_action_bar_home_description at 4055.
         */
        public static final int ERR_UNKNOWN = 4054;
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
         * These are static final int primitives, so the compiler copies their values into every
         * class that reads them. Changing a number here has no effect on already compiled callers
         * until those callers are recompiled too.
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
        public static final int main_tab_customer = 4144;
        public static final int main_tab_home = 4145;
        public static final int main_tab_me = 4146;
        public static final int main_tab_order = 4147;
        public static final int material_slider_range_end = 4148;
        public static final int material_slider_range_start = 4149;
        public static final int mtrl_badge_numberless_content_description = 4150;
        public static final int mtrl_chip_close_icon_content_description = 4151;
        public static final int mtrl_exceed_max_badge_number_content_description = 4152;
        public static final int mtrl_exceed_max_badge_number_suffix = 4153;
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

    public static final class style {
        /**
         * The order of lines in this class does not match the order of values. custom_dialog2 is
         * written first but holds 5081, which fits between bottomMenuAnim (5080) and
         * dialogDefaultAnim (5082) by name. Look up a field's value before assuming anything from
         * where it appears in the file.
         */
        public static final int custom_dialog2 = 5081;

        /**
         * The style values start at 4985. The Widget_ names come first because they begin with
         * uppercase letters, and they run in order up to Widget_Support_CoordinatorLayout at 5079.
         * The lowercase names then continue from bottomMenuAnim at 5080.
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
         * DayTextView holds 5035, yet it is written before Day_Invalid, Day_Selected and
         * Day_Today, which hold 5032–5034. The values sort Day and its underscore variants ahead
         * of DayTextView, but the text of the file does not. Any change near here must keep all of
         * 5031–5035 distinct.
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
        public static final int Widget_Support_CoordinatorLayout = 5079;
        /**
         * From here on the lowercase style names continue the same count. Their values go from
         * 5080 to 5101 with no gaps, with 5081 assigned to custom_dialog2 at the top of this
         * class.
         */
        public static final int bottomMenuAnim = 5080;
        public static final int dialogDefaultAnim = 5082;
        public static final int dialogNoAnim = 5083;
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
        public static final int ucrop_ImageViewWidgetIcon = 5096;
        public static final int ucrop_TextViewCropAspectRatio = 5097;
        public static final int ucrop_TextViewWidget = 5098;
        public static final int ucrop_TextViewWidgetText = 5099;
        public static final int ucrop_WrapperIconState = 5100;
        public static final int ucrop_WrapperRotateButton = 5101;
    }

    /**
     * This class holds only one entry, 4053, which falls between the menu values and the first
     * string value. Adding a plural here would need a number not already used by the neighbouring
     * classes.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 4053;
    }

    /**
     * The menu values 4051 and 4052 are the lowest in the file and come directly before plurals at
     * 4053. A new menu entry cannot use 4053 without clashing with mtrl_badge_content_description.
     */
    public static final class menu {
        public static final int sinova_menu_web = 4051;
        public static final int ucrop_menu_activity = 4052;
    }

}
