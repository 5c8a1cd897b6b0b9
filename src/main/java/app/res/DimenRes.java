/*
 * Holds a flat table of named int identifiers, one public static final field per name, with no
 * methods or instance state. Most fields get their value in the declaration, so they are
 * compile-time constants that the Java compiler copies into every class that reads them. Twelve
 * fields are left blank and assigned in the static block at the end, so they are read from this
 * class at run time, and reading one first triggers class initialization. Values rise in
 * declaration order, and the static block fills the holes left in that sequence.
 */
package app.res;

/**
 * The class is final, so it can't be subclassed, and every member is static. No constructor is
 * declared, so Java supplies a default one, but an instance would carry no state.
 */
public final class DimenRes {
    /**
     * Because it is initialized in its declaration, this is a constant variable: callers get
     * 2131100248 built in when they compile, and a change here reaches them only after they are
     * recompiled. Values step up by one per field through 2131100256 in this run.
     */
    public static final int abc_action_bar_content_inset_material = 2131100248;
    public static final int abc_action_bar_content_inset_with_nav = 2131100249;
    public static final int abc_action_bar_default_height_material = 2131100250;
    public static final int abc_action_bar_default_padding_end_material = 2131100251;
    public static final int abc_action_bar_default_padding_start_material = 2131100252;
    public static final int abc_action_bar_elevation_material = 2131100253;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100254;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100255;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100256;
    /**
     * A blank final set to 2131100257 in the static block, with the next field set to 2131100258,
     * which closes the step from 2131100256 above to 2131100259 below. It is not a constant
     * expression, so unlike its initialized neighbours it can't be a switch case label or an
     * annotation element value.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100259;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100260;
    public static final int abc_action_button_min_height_material = 2131100261;
    public static final int abc_action_button_min_width_material = 2131100262;
    public static final int abc_action_button_min_width_overflow_material = 2131100263;
    public static final int abc_alert_dialog_button_bar_height = 2131100264;
    public static final int abc_alert_dialog_button_dimen = 2131100265;
    public static final int abc_button_inset_horizontal_material = 2131100266;
    public static final int abc_button_inset_vertical_material = 2131100267;
    public static final int abc_button_padding_horizontal_material = 2131100268;
    public static final int abc_button_padding_vertical_material = 2131100269;
    /**
     * Another blank pair, filled in with 2131100270 and 2131100271 by the static block, so the
     * sequence runs on from 2131100269 to 2131100272.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131100272;
    public static final int abc_control_inset_material = 2131100273;
    public static final int abc_control_padding_material = 2131100274;
    public static final int abc_dialog_corner_radius_material = 2131100275;
    public static final int abc_dialog_fixed_height_major = 2131100276;
    public static final int abc_dialog_fixed_height_minor = 2131100277;
    public static final int abc_dialog_fixed_width_major = 2131100278;
    public static final int abc_dialog_fixed_width_minor = 2131100279;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100280;
    public static final int abc_dialog_list_padding_top_no_title = 2131100281;
    public static final int abc_dialog_min_width_major = 2131100282;
    public static final int abc_dialog_min_width_minor = 2131100283;
    public static final int abc_dialog_padding_material = 2131100284;
    public static final int abc_dialog_padding_top_material = 2131100285;
    public static final int abc_dialog_title_divider_material = 2131100286;
    public static final int abc_disabled_alpha_material_dark = 2131100287;
    public static final int abc_disabled_alpha_material_light = 2131100288;
    /**
     * Only the first two of these three fields are blank and the third is a constant, yet the
     * values stay consecutive: 2131100289, 2131100290, 2131100291.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131100291;
    public static final int abc_edit_text_inset_bottom_material = 2131100292;
    public static final int abc_edit_text_inset_horizontal_material = 2131100293;
    public static final int abc_edit_text_inset_top_material = 2131100294;
    public static final int abc_floating_window_z = 2131100295;
    public static final int abc_list_item_height_large_material = 2131100296;
    public static final int abc_list_item_height_material = 2131100297;
    public static final int abc_list_item_height_small_material = 2131100298;
    public static final int abc_list_item_padding_horizontal_material = 2131100299;
    public static final int abc_panel_menu_list_width = 2131100300;
    public static final int abc_progress_bar_height_material = 2131100301;
    /**
     * A blank pair set to 2131100302 and 2131100303, which sit between 2131100301 and 2131100304.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131100304;
    public static final int abc_seekbar_track_progress_height_material = 2131100305;
    public static final int abc_select_dialog_padding_start_material = 2131100306;
    public static final int abc_switch_padding = 2131100307;
    public static final int abc_text_size_body_1_material = 2131100308;
    public static final int abc_text_size_body_2_material = 2131100309;
    public static final int abc_text_size_button_material = 2131100310;
    public static final int abc_text_size_caption_material = 2131100311;
    public static final int abc_text_size_display_1_material = 2131100312;
    public static final int abc_text_size_display_2_material = 2131100313;
    public static final int abc_text_size_display_3_material = 2131100314;
    public static final int abc_text_size_display_4_material = 2131100315;
    public static final int abc_text_size_headline_material = 2131100316;
    public static final int abc_text_size_large_material = 2131100317;
    public static final int abc_text_size_medium_material = 2131100318;
    public static final int abc_text_size_menu_header_material = 2131100319;
    public static final int abc_text_size_menu_material = 2131100320;
    public static final int abc_text_size_small_material = 2131100321;
    public static final int abc_text_size_subhead_material = 2131100322;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100323;
    public static final int abc_text_size_title_material = 2131100324;
    public static final int abc_text_size_title_material_toolbar = 2131100325;
    /**
     * The sequence jumps here from 2131100325 to 2131100335, so an identifier in one name group
     * can't be reached from another by adding a fixed offset. Further jumps come before the
     * disabled_alpha, highlight_alpha, notification and tooltip groups.
     */
    public static final int compat_button_inset_horizontal_material = 2131100335;
    public static final int compat_button_inset_vertical_material = 2131100336;
    public static final int compat_button_padding_horizontal_material = 2131100337;
    public static final int compat_button_padding_vertical_material = 2131100338;
    public static final int compat_control_corner_material = 2131100339;
    public static final int compat_notification_large_icon_max_height = 2131100340;
    public static final int compat_notification_large_icon_max_width = 2131100341;
    public static final int disabled_alpha_material_dark = 2131100389;
    public static final int disabled_alpha_material_light = 2131100390;
    public static final int highlight_alpha_material_colored = 2131100396;
    public static final int highlight_alpha_material_dark = 2131100397;
    public static final int highlight_alpha_material_light = 2131100398;
    public static final int hint_alpha_material_dark = 2131100399;
    public static final int hint_alpha_material_light = 2131100400;
    public static final int hint_pressed_alpha_material_dark = 2131100401;
    public static final int hint_pressed_alpha_material_light = 2131100402;
    public static final int notification_action_icon_size = 2131100554;
    public static final int notification_action_text_size = 2131100555;
    public static final int notification_big_circle_margin = 2131100556;
    public static final int notification_content_margin_start = 2131100557;
    public static final int notification_large_icon_height = 2131100558;
    public static final int notification_large_icon_width = 2131100559;
    public static final int notification_main_column_padding_top = 2131100560;
    public static final int notification_media_narrow_margin = 2131100561;
    public static final int notification_right_icon_size = 2131100562;
    public static final int notification_right_side_padding_top = 2131100563;
    public static final int notification_small_icon_background_padding = 2131100564;
    public static final int notification_small_icon_size_as_large = 2131100565;
    public static final int notification_subtext_size = 2131100566;
    public static final int notification_top_pad = 2131100567;
    public static final int notification_top_pad_large_text = 2131100568;
    public static final int tooltip_corner_radius = 2131100574;
    public static final int tooltip_horizontal_padding = 2131100575;
    public static final int tooltip_margin = 2131100576;
    /**
     * Two more blank fields, whose values 2131100577 and 2131100578 come from the static block and
     * sit between tooltip_margin and tooltip_vertical_padding.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131100579;
    /**
     * The last two fields are both blank, so the class's highest values, 2131100580 and
     * 2131100581, exist only after the static block has run.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once, when the class is first initialized, for example on the first read of any of
        // the twelve blank fields. A read of an in-place constant from another class does not
        // trigger it, because that value was already copied in. Java requires each blank final to
        // be assigned exactly once here, so dropping a line or adding a blank field without an
        // assignment fails to compile.
        abc_action_bar_stacked_max_height = 2131100257;
        abc_action_bar_stacked_tab_max_width = 2131100258;
        abc_cascading_menus_min_smallest_width = 2131100270;
        abc_config_prefDialogWidth = 2131100271;
        abc_dropdownitem_icon_width = 2131100289;
        abc_dropdownitem_text_padding_left = 2131100290;
        abc_search_view_preferred_height = 2131100302;
        abc_search_view_preferred_width = 2131100303;
        tooltip_precise_anchor_extra_offset = 2131100577;
        tooltip_precise_anchor_threshold = 2131100578;
        tooltip_y_offset_non_touch = 2131100580;
        tooltip_y_offset_touch = 2131100581;
    }
}
