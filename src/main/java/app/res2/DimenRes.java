/*
 * Holds one public int constant for each named dimension entry, a flat table that other code reads
 * by name instead of writing raw numbers. Each field is static final and set from an integer
 * literal, so each is a compile-time constant that javac copies into any class that reads it.
 * Reading one never loads or initializes this class, and a value edited here has no effect on
 * callers until they are recompiled. Values rise by one from field to field, apart from a few gaps
 * and one swapped pair noted where they occur, and no two fields share a value.
 */
package app.res2;

/**
 * Declared final, so no subclass can add or shadow entries. It has no methods and no instance
 * fields, so the implicit constructor gives an object with nothing in it, and all use goes through
 * the static fields.
 */
public final class DimenRes {
    /**
     * Start of the first unbroken run: 2131100248 here up to 2131100326 at action_bar_size, 79
     * fields each one more than the one before. Within this run a field's value minus 2131100248
     * equals its position counted from zero; for example, abc_control_corner_material is
     * 2131100272, and 2131100272 - 2131100248 = 24, the number of fields declared above it.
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
    public static final int abc_action_bar_stacked_max_height = 2131100257;
    public static final int abc_action_bar_stacked_tab_max_width = 2131100258;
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
     * Another check of the offset rule: 2131100270 - 2131100248 = 22, and exactly 22 fields are
     * declared above this one in the run, so an offset computed from the first field still lands
     * on the right name here.
     */
    public static final int abc_cascading_menus_min_smallest_width = 2131100270;
    public static final int abc_config_prefDialogWidth = 2131100271;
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
    /**
     * This _dark and _light pair sits on adjacent values, 2131100287 and 2131100288. Because both
     * are constant ints and no other field repeats either number, each can serve as its own case
     * label in one switch without a duplicate-label compile error.
     */
    public static final int abc_disabled_alpha_material_dark = 2131100287;
    public static final int abc_disabled_alpha_material_light = 2131100288;
    public static final int abc_dropdownitem_icon_width = 2131100289;
    public static final int abc_dropdownitem_text_padding_left = 2131100290;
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
    public static final int abc_search_view_preferred_height = 2131100302;
    public static final int abc_search_view_preferred_width = 2131100303;
    public static final int abc_seekbar_track_background_height_material = 2131100304;
    public static final int abc_seekbar_track_progress_height_material = 2131100305;
    public static final int abc_select_dialog_padding_start_material = 2131100306;
    public static final int abc_switch_padding = 2131100307;
    /**
     * Eighteen consecutive text_size fields, 2131100308 through 2131100325. Their values follow
     * the alphabetical order of the names, not any order of the sizes the names suggest, so the
     * numbers cannot be compared to rank them.
     */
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
     * Closes the first run at 2131100326. The next field jumps to 2131100329, so 2131100327 and
     * 2131100328 match no field in this class, and a loop that steps through values by +1 would
     * find nothing for them.
     */
    public static final int action_bar_size = 2131100326;
    /**
     * Stands alone at 2131100329: 2131100330 and 2131100331 are also skipped before the next
     * field. This is the second gap of two values in a row.
     */
    public static final int appcompat_dialog_background_inset = 2131100329;
    /**
     * Begins a run of ten fields, 2131100332 through 2131100341, ending at
     * compat_notification_large_icon_max_width.
     */
    public static final int cardview_compat_inset_shadow = 2131100332;
    public static final int cardview_default_elevation = 2131100333;
    public static final int cardview_default_radius = 2131100334;
    /**
     * These compat_ names mirror abc_ names declared earlier, such as
     * abc_button_inset_horizontal_material at 2131100266 against 2131100335 here. They are
     * separate constants, not aliases, and == between such a pair is false.
     */
    public static final int compat_button_inset_horizontal_material = 2131100335;
    public static final int compat_button_inset_vertical_material = 2131100336;
    public static final int compat_button_padding_horizontal_material = 2131100337;
    public static final int compat_button_padding_vertical_material = 2131100338;
    public static final int compat_control_corner_material = 2131100339;
    public static final int compat_notification_large_icon_max_height = 2131100340;
    public static final int compat_notification_large_icon_max_width = 2131100341;
    /**
     * Declared before default_dimension even though its value, 2131100343, is one higher. This is
     * the only place where declaration order and numeric order disagree, so code that collects
     * these fields and expects ascending values has to sort them first.
     */
    public static final int design_appbar_elevation = 2131100343;
    /**
     * Takes 2131100342, the value skipped between 2131100341 and 2131100343. Once sorted, the
     * values from 2131100332 through 2131100390 have no holes.
     */
    public static final int default_dimension = 2131100342;
    /**
     * Eleven bottom navigation fields, 2131100344 through 2131100354. Each one's value is still
     * one more than the field above it, because the swap just before this line only reversed a
     * pair.
     */
    public static final int design_bottom_navigation_active_item_max_width = 2131100344;
    public static final int design_bottom_navigation_active_item_min_width = 2131100345;
    public static final int design_bottom_navigation_active_text_size = 2131100346;
    public static final int design_bottom_navigation_elevation = 2131100347;
    public static final int design_bottom_navigation_height = 2131100348;
    public static final int design_bottom_navigation_icon_size = 2131100349;
    public static final int design_bottom_navigation_item_max_width = 2131100350;
    public static final int design_bottom_navigation_item_min_width = 2131100351;
    public static final int design_bottom_navigation_margin = 2131100352;
    public static final int design_bottom_navigation_shadow_height = 2131100353;
    public static final int design_bottom_navigation_text_size = 2131100354;
    public static final int design_bottom_sheet_elevation = 2131100355;
    public static final int design_bottom_sheet_modal_elevation = 2131100356;
    public static final int design_bottom_sheet_peek_height_min = 2131100357;
    /**
     * Seven design_fab fields, 2131100358 through 2131100364. The similarly named mtrl_fab_ fields
     * further down hold different numbers (2131100515 and up), so the two groups cannot be used
     * interchangeably.
     */
    public static final int design_fab_border_width = 2131100358;
    public static final int design_fab_elevation = 2131100359;
    public static final int design_fab_image_size = 2131100360;
    public static final int design_fab_size_mini = 2131100361;
    public static final int design_fab_size_normal = 2131100362;
    public static final int design_fab_translation_z_hovered_focused = 2131100363;
    public static final int design_fab_translation_z_pressed = 2131100364;
    public static final int design_navigation_elevation = 2131100365;
    public static final int design_navigation_icon_padding = 2131100366;
    public static final int design_navigation_icon_size = 2131100367;
    public static final int design_navigation_item_horizontal_padding = 2131100368;
    public static final int design_navigation_item_icon_padding = 2131100369;
    public static final int design_navigation_max_width = 2131100370;
    public static final int design_navigation_padding_bottom = 2131100371;
    public static final int design_navigation_separator_vertical_padding = 2131100372;
    /**
     * Eleven snackbar fields, 2131100373 through 2131100383. The later mtrl_snackbar_ fields at
     * 2131100538 through 2131100541 are distinct values despite the shared word in their names.
     */
    public static final int design_snackbar_action_inline_max_width = 2131100373;
    public static final int design_snackbar_action_text_color_alpha = 2131100374;
    public static final int design_snackbar_background_corner_radius = 2131100375;
    public static final int design_snackbar_elevation = 2131100376;
    public static final int design_snackbar_extra_spacing_horizontal = 2131100377;
    public static final int design_snackbar_max_width = 2131100378;
    public static final int design_snackbar_min_width = 2131100379;
    public static final int design_snackbar_padding_horizontal = 2131100380;
    public static final int design_snackbar_padding_vertical = 2131100381;
    public static final int design_snackbar_padding_vertical_2lines = 2131100382;
    public static final int design_snackbar_text_size = 2131100383;
    /**
     * The tab fields, 2131100384 through 2131100387, are followed by one textinput field at
     * 2131100388. That closes the run that started at 2131100343.
     */
    public static final int design_tab_max_width = 2131100384;
    public static final int design_tab_scrollable_min_width = 2131100385;
    public static final int design_tab_text_size = 2131100386;
    public static final int design_tab_text_size_2line = 2131100387;
    public static final int design_textinput_caption_translate_y = 2131100388;
    /**
     * Same name endings as abc_disabled_alpha_material_dark and _light, but the values differ by
     * 102 (2131100389 - 2131100287). A lookup keyed on one never matches the other.
     */
    public static final int disabled_alpha_material_dark = 2131100389;
    public static final int disabled_alpha_material_light = 2131100390;
    /**
     * The gap before this field skips 2131100391 and 2131100392. From here, 2131100393 through
     * 2131100542 is the longest unbroken run in the class: 150 fields without a hole.
     */
    public static final int fastscroll_default_thickness = 2131100393;
    public static final int fastscroll_margin = 2131100394;
    public static final int fastscroll_minimum_range = 2131100395;
    /**
     * Three highlight fields at 2131100396, 2131100397 and 2131100398, followed by two hint fields
     * and two hint_pressed fields, all seven in one consecutive block.
     */
    public static final int highlight_alpha_material_colored = 2131100396;
    public static final int highlight_alpha_material_dark = 2131100397;
    public static final int highlight_alpha_material_light = 2131100398;
    public static final int hint_alpha_material_dark = 2131100399;
    public static final int hint_alpha_material_light = 2131100400;
    public static final int hint_pressed_alpha_material_dark = 2131100401;
    public static final int hint_pressed_alpha_material_light = 2131100402;
    /**
     * Three item_touch_helper fields, 2131100403 through 2131100405, declared in alphabetical
     * order. As with every group here, their value order simply follows that name order.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100403;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131100404;
    public static final int item_touch_helper_swipe_escape_velocity = 2131100405;
    /**
     * These two fields with test in their names are ordinary public constants, 2131100406 and
     * 2131100407. They take part in the same numbering as every other field and occupy values that
     * no other field can reuse.
     */
    public static final int material_text_view_test_line_height = 2131100406;
    public static final int material_text_view_test_line_height_override = 2131100407;
    /**
     * The alert dialog inset fields for bottom, end, start and top are numbered 2131100408 to
     * 2131100411 in alphabetical order, not in any layout order such as top, end, bottom, start.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131100408;
    public static final int mtrl_alert_dialog_background_inset_end = 2131100409;
    public static final int mtrl_alert_dialog_background_inset_start = 2131100410;
    public static final int mtrl_alert_dialog_background_inset_top = 2131100411;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131100412;
    /**
     * Five badge fields, 2131100413 through 2131100417. mtrl_badge_radius and
     * mtrl_badge_with_text_radius are two numbers apart because mtrl_badge_text_size and
     * mtrl_badge_vertical_offset sort between them.
     */
    public static final int mtrl_badge_long_text_horizontal_padding = 2131100413;
    public static final int mtrl_badge_radius = 2131100414;
    public static final int mtrl_badge_text_size = 2131100415;
    public static final int mtrl_badge_vertical_offset = 2131100416;
    public static final int mtrl_badge_with_text_radius = 2131100417;
    /**
     * The capital-letter name mtrl_bottomappbar_fabOffsetEndMode sorts before the lowercase
     * mtrl_bottomappbar_fab_ names, giving it 2131100418, the lowest value of this six-field
     * group. This follows ASCII order, where uppercase letters come before the underscore.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131100418;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131100419;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131100420;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131100421;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131100422;
    public static final int mtrl_bottomappbar_height = 2131100423;
    /**
     * Twenty-two button fields, 2131100424 through 2131100445. The padding_left, padding_right and
     * padding_top fields here are separate from the text_btn_padding fields at 2131100442 and
     * 2131100443.
     */
    public static final int mtrl_btn_corner_radius = 2131100424;
    public static final int mtrl_btn_dialog_btn_min_width = 2131100425;
    public static final int mtrl_btn_disabled_elevation = 2131100426;
    public static final int mtrl_btn_disabled_z = 2131100427;
    public static final int mtrl_btn_elevation = 2131100428;
    public static final int mtrl_btn_focused_z = 2131100429;
    public static final int mtrl_btn_hovered_z = 2131100430;
    public static final int mtrl_btn_icon_btn_padding_left = 2131100431;
    public static final int mtrl_btn_icon_padding = 2131100432;
    public static final int mtrl_btn_inset = 2131100433;
    public static final int mtrl_btn_letter_spacing = 2131100434;
    public static final int mtrl_btn_padding_bottom = 2131100435;
    public static final int mtrl_btn_padding_left = 2131100436;
    public static final int mtrl_btn_padding_right = 2131100437;
    public static final int mtrl_btn_padding_top = 2131100438;
    public static final int mtrl_btn_pressed_z = 2131100439;
    public static final int mtrl_btn_stroke_size = 2131100440;
    public static final int mtrl_btn_text_btn_icon_padding = 2131100441;
    public static final int mtrl_btn_text_btn_padding_left = 2131100442;
    public static final int mtrl_btn_text_btn_padding_right = 2131100443;
    public static final int mtrl_btn_text_size = 2131100444;
    public static final int mtrl_btn_z = 2131100445;
    /**
     * Thirty-eight calendar fields, 2131100446 through 2131100483, the largest single group. Any
     * field's value minus 2131100446 gives its place in the group; for example,
     * mtrl_calendar_header_height is 2131100459, which is place 13.
     */
    public static final int mtrl_calendar_action_padding = 2131100446;
    public static final int mtrl_calendar_bottom_padding = 2131100447;
    public static final int mtrl_calendar_content_padding = 2131100448;
    public static final int mtrl_calendar_day_corner = 2131100449;
    public static final int mtrl_calendar_day_height = 2131100450;
    public static final int mtrl_calendar_day_horizontal_padding = 2131100451;
    public static final int mtrl_calendar_day_today_stroke = 2131100452;
    public static final int mtrl_calendar_day_vertical_padding = 2131100453;
    public static final int mtrl_calendar_day_width = 2131100454;
    public static final int mtrl_calendar_days_of_week_height = 2131100455;
    public static final int mtrl_calendar_dialog_background_inset = 2131100456;
    public static final int mtrl_calendar_header_content_padding = 2131100457;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131100458;
    public static final int mtrl_calendar_header_height = 2131100459;
    public static final int mtrl_calendar_header_height_fullscreen = 2131100460;
    public static final int mtrl_calendar_header_selection_line_height = 2131100461;
    public static final int mtrl_calendar_header_text_padding = 2131100462;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131100463;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131100464;
    public static final int mtrl_calendar_maximum_default_fullscreen_width = 2131100465;
    public static final int mtrl_calendar_month_horizontal_padding = 2131100466;
    public static final int mtrl_calendar_month_vertical_padding = 2131100467;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131100468;
    public static final int mtrl_calendar_navigation_height = 2131100469;
    public static final int mtrl_calendar_navigation_top_padding = 2131100470;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131100471;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131100472;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131100473;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131100474;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131100475;
    public static final int mtrl_calendar_text_input_padding_top = 2131100476;
    public static final int mtrl_calendar_title_baseline_to_top = 2131100477;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131100478;
    public static final int mtrl_calendar_year_corner = 2131100479;
    public static final int mtrl_calendar_year_height = 2131100480;
    public static final int mtrl_calendar_year_horizontal_padding = 2131100481;
    public static final int mtrl_calendar_year_vertical_padding = 2131100482;
    public static final int mtrl_calendar_year_width = 2131100483;
    /**
     * Six card fields, 2131100484 through 2131100489, then two chip fields at 2131100490 and
     * 2131100491, still in the same unbroken run.
     */
    public static final int mtrl_card_checked_icon_margin = 2131100484;
    public static final int mtrl_card_checked_icon_size = 2131100485;
    public static final int mtrl_card_corner_radius = 2131100486;
    public static final int mtrl_card_dragged_z = 2131100487;
    public static final int mtrl_card_elevation = 2131100488;
    public static final int mtrl_card_spacing = 2131100489;
    public static final int mtrl_chip_pressed_translation_z = 2131100490;
    public static final int mtrl_chip_text_size = 2131100491;
    /**
     * The three emphasis fields take 2131100492, 2131100493 and 2131100494. Their order comes from
     * the names, with disabled before high_type before medium.
     */
    public static final int mtrl_emphasis_disabled = 2131100492;
    public static final int mtrl_emphasis_high_type = 2131100493;
    public static final int mtrl_emphasis_medium = 2131100494;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131100495;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131100496;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131100497;
    /**
     * Seventeen extended fab fields, 2131100498 through 2131100514. Their translation_z entries at
     * 2131100512 to 2131100514 are distinct from the design_fab translation fields at 2131100363
     * and 2131100364.
     */
    public static final int mtrl_extended_fab_bottom_padding = 2131100498;
    public static final int mtrl_extended_fab_corner_radius = 2131100499;
    public static final int mtrl_extended_fab_disabled_elevation = 2131100500;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131100501;
    public static final int mtrl_extended_fab_elevation = 2131100502;
    public static final int mtrl_extended_fab_end_padding = 2131100503;
    public static final int mtrl_extended_fab_end_padding_icon = 2131100504;
    public static final int mtrl_extended_fab_icon_size = 2131100505;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131100506;
    public static final int mtrl_extended_fab_min_height = 2131100507;
    public static final int mtrl_extended_fab_min_width = 2131100508;
    public static final int mtrl_extended_fab_start_padding = 2131100509;
    public static final int mtrl_extended_fab_start_padding_icon = 2131100510;
    public static final int mtrl_extended_fab_top_padding = 2131100511;
    public static final int mtrl_extended_fab_translation_z_base = 2131100512;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131100513;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131100514;
    /**
     * Four mtrl_fab fields, 2131100515 through 2131100518, which lie directly after the extended
     * fab group with no gap.
     */
    public static final int mtrl_fab_elevation = 2131100515;
    public static final int mtrl_fab_min_touch_target = 2131100516;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131100517;
    public static final int mtrl_fab_translation_z_pressed = 2131100518;
    /**
     * The high ripple fields take 2131100519 to 2131100522. mtrl_large_touch_target sits at
     * 2131100523 between them and the low ripple fields at 2131100524 to 2131100527, so each low
     * field is exactly 5 above the high field with the same suffix.
     */
    public static final int mtrl_high_ripple_default_alpha = 2131100519;
    public static final int mtrl_high_ripple_focused_alpha = 2131100520;
    public static final int mtrl_high_ripple_hovered_alpha = 2131100521;
    public static final int mtrl_high_ripple_pressed_alpha = 2131100522;
    public static final int mtrl_large_touch_target = 2131100523;
    public static final int mtrl_low_ripple_default_alpha = 2131100524;
    public static final int mtrl_low_ripple_focused_alpha = 2131100525;
    public static final int mtrl_low_ripple_hovered_alpha = 2131100526;
    public static final int mtrl_low_ripple_pressed_alpha = 2131100527;
    /**
     * mtrl_min_touch_target_size, 2131100528, and the six navigation fields after it keep the run
     * going up to 2131100534.
     */
    public static final int mtrl_min_touch_target_size = 2131100528;
    public static final int mtrl_navigation_elevation = 2131100529;
    public static final int mtrl_navigation_item_horizontal_padding = 2131100530;
    public static final int mtrl_navigation_item_icon_padding = 2131100531;
    public static final int mtrl_navigation_item_icon_size = 2131100532;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131100533;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131100534;
    /**
     * The three shape corner size fields are 2131100535, 2131100536 and 2131100537, ordered large,
     * medium, small by name. Their value order follows those words alphabetically.
     */
    public static final int mtrl_shape_corner_size_large_component = 2131100535;
    public static final int mtrl_shape_corner_size_medium_component = 2131100536;
    public static final int mtrl_shape_corner_size_small_component = 2131100537;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131100538;
    public static final int mtrl_snackbar_background_corner_radius = 2131100539;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131100540;
    public static final int mtrl_snackbar_margin = 2131100541;
    /**
     * Ends the 150-field run at 2131100542. 2131100543 is unused, and the next field starts at
     * 2131100544.
     */
    public static final int mtrl_switch_thumb_elevation = 2131100542;
    /**
     * A short run of three, 2131100544 through 2131100546. After it, 2131100547 is also unused
     * before mtrl_textinput_box_stroke_width_default.
     */
    public static final int mtrl_textinput_box_corner_radius_medium = 2131100544;
    public static final int mtrl_textinput_box_corner_radius_small = 2131100545;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131100546;
    /**
     * Restarts at 2131100548 and runs unbroken for 21 fields to 2131100568 at
     * notification_top_pad_large_text.
     */
    public static final int mtrl_textinput_box_stroke_width_default = 2131100548;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131100549;
    public static final int mtrl_textinput_end_icon_margin_start = 2131100550;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131100551;
    public static final int mtrl_textinput_start_icon_margin_end = 2131100552;
    public static final int mtrl_toolbar_default_height = 2131100553;
    /**
     * Fifteen notification fields, 2131100554 through 2131100568. The
     * compat_notification_large_icon_max fields at 2131100340 and 2131100341 are separate numbers
     * and not part of this group.
     */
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
    /**
     * A gap of four values, 2131100569 through 2131100572, comes before this field. It is the
     * widest gap in the class, and this field starts the last run at 2131100573.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131100573;
    /**
     * Eight tooltip fields, 2131100574 through 2131100581. All are consecutive, so the last run
     * covers nine fields including the one above.
     */
    public static final int tooltip_corner_radius = 2131100574;
    public static final int tooltip_horizontal_padding = 2131100575;
    public static final int tooltip_margin = 2131100576;
    public static final int tooltip_precise_anchor_extra_offset = 2131100577;
    public static final int tooltip_precise_anchor_threshold = 2131100578;
    public static final int tooltip_vertical_padding = 2131100579;
    public static final int tooltip_y_offset_non_touch = 2131100580;
    /**
     * Last field and largest value. The values span 2131100248 to 2131100581, which is 334
     * numbers, for 322 fields. The 12 unused numbers are 327, 328, 330, 331, 391, 392, 543, 547
     * and 569 to 572 after the common prefix 21311000.
     */
    public static final int tooltip_y_offset_touch = 2131100581;
}
