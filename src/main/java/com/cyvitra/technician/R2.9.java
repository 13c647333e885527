package com.cyvitra.technician;

/**
 * Resource identifier constants, grouped by resource type.
 */
public final class R2 {
    /**
     * The dimen group runs from 1668 to 1991 in steps of one, in alphabetical order of name, so
     * the 324 entries shown are all distinct and each value is one more than the value above it.
     */
    public static final class dimen {
        /**
         * The numbers are plain identifiers. They carry no size, colour or pixel meaning of their
         * own, and arithmetic on them gives nothing meaningful.
         */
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
        /**
         * In dp_10, dp_4, dp_40 and dp_72 the number is part of the name only. The field values
         * 1811 to 1814 do not hold those sizes.
         */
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
        /**
         * This is the last dimen entry at 1991. The drawable group starts at 2502, so the range
         * from 1992 to 2501 is not used by either group.
         */
        public static final int mtrl_toolbar_default_height = 1991;
    }

    /**
     * The drawable group runs from 2502 to 2544, which gives 43 consecutive values in alphabetical
     * order of name. It does not overlap the dimen range, so within this class no two fields share
     * a number.
     */
    public static final class drawable {
        /**
         * Code that tells a drawable identifier from a dimen identifier by numeric range depends
         * on the two groups staying disjoint. Both groups must keep their own ranges if entries
         * are added.
         */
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
        /**
         * The ucrop_ entries run from 2519 to 2540 and are kept together only because they share a
         * prefix. Sorting puts them between tooltip_frame_light and utils_toast_bg.
         */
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
        /**
         * This is the last drawable entry at 2544, so the group holds 2544 - 2502 + 1 = 43 values.
         */
        public static final int white_radius = 2544;
    }
}
