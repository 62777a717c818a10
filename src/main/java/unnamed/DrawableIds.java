/*
 * Gives 276 names to distinct int values, each held in a public static final field, so other code
 * can refer to an entry by name instead of by its raw number. The values start at 2131165190 and
 * rise by exactly one per declaration, ending at 2131165465, so no two names share a value and
 * together they form one unbroken range. The class holds no state beyond these constants and has
 * no methods. Nothing has to be called or set up before a constant is read.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed; it serves only as a namespace for constants. Each
 * field is a constant variable with a literal initializer, so the Java compiler copies its value
 * into every class that reads it. Editing a number here therefore reaches callers only after they
 * are recompiled as well. Because the values are compile-time constants, callers can also use them
 * as case labels in a switch.
 */
public final class DrawableIds {
    /**
     * The first entry holds the lowest value in the range, 2131165190. Every later field is the
     * one before it plus one, so the next field is 2131165191. Inserting a name in the middle
     * while keeping the run unbroken means renumbering every field below it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    /**
     * The fields follow plain string order of their names, which keeps suffixes such as _000 and
     * _015 side by side. Here the two values differ by one: 2131165195 and 2131165196.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * Zero-padded suffixes such as _00001 and _00012 sort the same way as text and as numbers, so
     * their values, 2131165203 and 2131165204, also follow the numeric order of the suffixes.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_voice_search_api_material = 2131165223;
    public static final int abc_item_background_holo_dark = 2131165224;
    public static final int abc_item_background_holo_light = 2131165225;
    public static final int abc_list_divider_material = 2131165226;
    public static final int abc_list_divider_mtrl_alpha = 2131165227;
    public static final int abc_list_focused_holo = 2131165228;
    public static final int abc_list_longpressed_holo = 2131165229;
    public static final int abc_list_pressed_holo_dark = 2131165230;
    public static final int abc_list_pressed_holo_light = 2131165231;
    /**
     * Long names follow the same one-step rule as short ones: 2131165232 here and 2131165233 on
     * the next field, whose name differs only in its last word.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
    public static final int abc_list_selector_background_transition_holo_light = 2131165233;
    public static final int abc_list_selector_disabled_holo_dark = 2131165234;
    public static final int abc_list_selector_disabled_holo_light = 2131165235;
    public static final int abc_list_selector_holo_dark = 2131165236;
    public static final int abc_list_selector_holo_light = 2131165237;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
    public static final int abc_popup_background_mtrl_mult = 2131165239;
    public static final int abc_ratingbar_indicator_material = 2131165240;
    public static final int abc_ratingbar_material = 2131165241;
    public static final int abc_ratingbar_small_material = 2131165242;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
    public static final int abc_seekbar_thumb_material = 2131165248;
    public static final int abc_seekbar_tick_mark_material = 2131165249;
    public static final int abc_seekbar_track_material = 2131165250;
    /**
     * Within the abc_ group, a name's position is set only by comparing characters. So
     * abc_spinner_ comes before abc_star_, because 'p' sorts before 't'.
     */
    public static final int abc_spinner_mtrl_am_alpha = 2131165251;
    public static final int abc_spinner_textfield_background_material = 2131165252;
    public static final int abc_star_black_48dp = 2131165253;
    public static final int abc_star_half_black_48dp = 2131165254;
    public static final int abc_switch_thumb_material = 2131165255;
    public static final int abc_switch_track_mtrl_alpha = 2131165256;
    public static final int abc_tab_indicator_material = 2131165257;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
    public static final int abc_text_cursor_material = 2131165259;
    public static final int abc_text_select_handle_left_mtrl = 2131165260;
    public static final int abc_text_select_handle_middle_mtrl = 2131165261;
    public static final int abc_text_select_handle_right_mtrl = 2131165262;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165263;
    public static final int abc_textfield_default_mtrl_alpha = 2131165264;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;
    public static final int abc_textfield_search_material = 2131165267;
    /**
     * This is the last of the 79 fields that share the abc_ prefix: 2131165268 minus 2131165190 is
     * 78, plus one for the first entry. The next name, ad_btn_install, takes 2131165269, so moving
     * from one prefix group to the next leaves no gap in the values.
     */
    public static final int abc_vector_test = 2131165268;
    public static final int ad_btn_install = 2131165269;
    public static final int ad_btn_inter = 2131165270;
    public static final int ad_exit_three = 2131165271;
    public static final int ad_text = 2131165272;
    public static final int admob_close_button_black_circle_white_cross = 2131165273;
    public static final int admob_close_button_white_circle_black_cross = 2131165274;
    public static final int app_list_bg = 2131165275;
    public static final int are_you_sure_exit = 2131165276;
    public static final int audience_pro_level = 2131165277;
    public static final int avd_hide_password = 2131165278;
    public static final int avd_show_password = 2131165279;
    /**
     * The two-letter name bg sorts between avd_show_password and the btn_ entries, because 'v'
     * comes before 'g' is false but 'a' comes before 'b', and within the b names 'g' comes before
     * 't'. Its value, 2131165280, continues the run unchanged.
     */
    public static final int bg = 2131165280;
    public static final int btn_checkbox_checked_mtrl = 2131165281;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165282;
    public static final int btn_checkbox_unchecked_mtrl = 2131165283;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165284;
    public static final int btn_radio_off_mtrl = 2131165285;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165286;
    public static final int btn_radio_on_mtrl = 2131165287;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165288;
    /**
     * The 19 fields with the common_ prefix take 2131165289 through 2131165307. Variants that
     * differ only in a trailing word, such as _focused, _normal and _normal_background, receive
     * adjacent values.
     */
    public static final int common_full_open_on_phone = 2131165289;
    public static final int common_google_signin_btn_icon_dark = 2131165290;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165291;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165292;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165293;
    public static final int common_google_signin_btn_icon_disabled = 2131165294;
    public static final int common_google_signin_btn_icon_light = 2131165295;
    public static final int common_google_signin_btn_icon_light_focused = 2131165296;
    public static final int common_google_signin_btn_icon_light_normal = 2131165297;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165298;
    public static final int common_google_signin_btn_text_dark = 2131165299;
    public static final int common_google_signin_btn_text_dark_focused = 2131165300;
    public static final int common_google_signin_btn_text_dark_normal = 2131165301;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165302;
    public static final int common_google_signin_btn_text_disabled = 2131165303;
    public static final int common_google_signin_btn_text_light = 2131165304;
    public static final int common_google_signin_btn_text_light_focused = 2131165305;
    public static final int common_google_signin_btn_text_light_normal = 2131165306;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165307;
    public static final int design_fab_background = 2131165308;
    public static final int design_ic_visibility = 2131165309;
    public static final int design_ic_visibility_off = 2131165310;
    public static final int design_password_eye = 2131165311;
    public static final int design_snackbar_background = 2131165312;
    /**
     * Names without a group prefix are placed purely by their letters. So englishbtn sits among
     * the e names with 2131165313, while hindibtn appears further down with 2131165319.
     */
    public static final int englishbtn = 2131165313;
    public static final int exit_box_corner = 2131165314;
    public static final int exit_no_img = 2131165315;
    public static final int exit_yes_img = 2131165316;
    public static final int googleg_disabled_color_18 = 2131165317;
    public static final int googleg_standard_color_18 = 2131165318;
    public static final int hindibtn = 2131165319;
    public static final int home_bg = 2131165320;
    public static final int home_btn = 2131165321;
    public static final int home_lan_icon = 2131165322;
    public static final int home_sound_off = 2131165323;
    public static final int home_sound_on = 2131165324;
    public static final int ic_audience_bar_shape = 2131165325;
    public static final int ic_clock_black_24dp = 2131165326;
    public static final int ic_close = 2131165327;
    /**
     * The three numbered ic_expert fields hold 2131165328, 2131165329 and 2131165330. For
     * single-digit suffixes like these, the numeric and string orders agree.
     */
    public static final int ic_expert1 = 2131165328;
    public static final int ic_expert2 = 2131165329;
    public static final int ic_expert3 = 2131165330;
    public static final int ic_game_ans_bg = 2131165331;
    public static final int ic_game_answer_bg = 2131165332;
    public static final int ic_game_audience_bar = 2131165333;
    public static final int ic_game_audience_bg = 2131165334;
    public static final int ic_game_choose_ans = 2131165335;
    public static final int ic_game_correct_ans = 2131165336;
    public static final int ic_game_over = 2131165337;
    public static final int ic_game_over_bg = 2131165338;
    public static final int ic_game_over_btn_img = 2131165339;
    public static final int ic_game_quit_icon = 2131165340;
    public static final int ic_game_timer_icon = 2131165341;
    public static final int ic_game_wrong_ans = 2131165342;
    /**
     * ic_gamescreen_bg follows ic_game_wrong_ans because, after the shared text ic_game, the
     * character '_' sorts before 's'. It takes 2131165343, one above 2131165342.
     */
    public static final int ic_gamescreen_bg = 2131165343;
    public static final int ic_gamezope = 2131165344;
    public static final int ic_help = 2131165345;
    public static final int ic_keyboard_black_24dp = 2131165346;
    public static final int ic_m3_chip_check = 2131165347;
    public static final int ic_m3_chip_checked_circle = 2131165348;
    public static final int ic_m3_chip_close = 2131165349;
    public static final int ic_mtrl_checked_circle = 2131165350;
    public static final int ic_mtrl_chip_checked_black = 2131165351;
    public static final int ic_mtrl_chip_checked_circle = 2131165352;
    public static final int ic_mtrl_chip_close_circle = 2131165353;
    public static final int ic_video_ad = 2131165354;
    /**
     * In this numbered series, string order puts suffix 1, then 10 through 19, then 2, then 20
     * through 22, then 3 through 9. Adding n minus 1 to the first value therefore does not reach
     * suffix n: 2131165355 plus 1 is 2131165356, which belongs to suffix 10, while suffix 2 holds
     * 2131165366. Look entries up by name rather than by arithmetic on the series.
     */
    public static final int inter_qureeka_1 = 2131165355;
    public static final int inter_qureeka_10 = 2131165356;
    public static final int inter_qureeka_11 = 2131165357;
    public static final int inter_qureeka_12 = 2131165358;
    public static final int inter_qureeka_13 = 2131165359;
    public static final int inter_qureeka_14 = 2131165360;
    public static final int inter_qureeka_15 = 2131165361;
    public static final int inter_qureeka_16 = 2131165362;
    public static final int inter_qureeka_17 = 2131165363;
    public static final int inter_qureeka_18 = 2131165364;
    public static final int inter_qureeka_19 = 2131165365;
    public static final int inter_qureeka_2 = 2131165366;
    public static final int inter_qureeka_20 = 2131165367;
    public static final int inter_qureeka_21 = 2131165368;
    public static final int inter_qureeka_22 = 2131165369;
    public static final int inter_qureeka_3 = 2131165370;
    public static final int inter_qureeka_4 = 2131165371;
    public static final int inter_qureeka_5 = 2131165372;
    public static final int inter_qureeka_6 = 2131165373;
    public static final int inter_qureeka_7 = 2131165374;
    public static final int inter_qureeka_8 = 2131165375;
    public static final int inter_qureeka_9 = 2131165376;
    /**
     * The cancel and icon fields alternate for suffixes 1 to 5, so lifelineN_cancel equals
     * 2131165375 plus 2N and lifelineN_icon is one higher. For N = 3 that gives 2131165381 and
     * 2131165382, matching the fields below.
     */
    public static final int lifeline1_cancel = 2131165377;
    public static final int lifeline1_icon = 2131165378;
    public static final int lifeline2_cancel = 2131165379;
    public static final int lifeline2_icon = 2131165380;
    public static final int lifeline3_cancel = 2131165381;
    public static final int lifeline3_icon = 2131165382;
    public static final int lifeline4_cancel = 2131165383;
    public static final int lifeline4_icon = 2131165384;
    public static final int lifeline5_cancel = 2131165385;
    public static final int lifeline5_icon = 2131165386;
    /**
     * lifeline_bg comes after every numbered lifeline field because digit characters sort before
     * '_'. It takes 2131165387, one above lifeline5_icon.
     */
    public static final int lifeline_bg = 2131165387;
    /**
     * The m3_ names come before main_s_start because '3' sorts before 'a'. The eight m3_ fields
     * hold 2131165388 through 2131165395.
     */
    public static final int m3_appbar_background = 2131165388;
    public static final int m3_popupmenu_background_overlay = 2131165389;
    public static final int m3_radiobutton_ripple = 2131165390;
    public static final int m3_selection_control_ripple = 2131165391;
    public static final int m3_tabs_background = 2131165392;
    public static final int m3_tabs_line_indicator = 2131165393;
    public static final int m3_tabs_rounded_line_indicator = 2131165394;
    public static final int m3_tabs_transparent_background = 2131165395;
    public static final int main_s_start = 2131165396;
    /**
     * main_s_start precedes the material_ names because "mai" sorts before "mat". The ten
     * material_ fields then run from 2131165397 to 2131165406.
     */
    public static final int material_cursor_drawable = 2131165397;
    public static final int material_ic_calendar_black_24dp = 2131165398;
    public static final int material_ic_clear_black_24dp = 2131165399;
    public static final int material_ic_edit_black_24dp = 2131165400;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165401;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165402;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165403;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165404;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165405;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165406;
    /**
     * The mtrl_ group holds ten consecutive values, 2131165407 through 2131165416. It is followed
     * directly by the native_ names with 2131165417.
     */
    public static final int mtrl_dialog_background = 2131165407;
    public static final int mtrl_dropdown_arrow = 2131165408;
    public static final int mtrl_ic_arrow_drop_down = 2131165409;
    public static final int mtrl_ic_arrow_drop_up = 2131165410;
    public static final int mtrl_ic_cancel = 2131165411;
    public static final int mtrl_ic_error = 2131165412;
    public static final int mtrl_navigation_bar_item_background = 2131165413;
    public static final int mtrl_popupmenu_background = 2131165414;
    public static final int mtrl_popupmenu_background_overlay = 2131165415;
    public static final int mtrl_tabs_default_indicator = 2131165416;
    public static final int native_install_btn_normal = 2131165417;
    public static final int native_install_btn_press = 2131165418;
    public static final int navigation_empty_icon = 2131165419;
    /**
     * The eleven notification_ fields take 2131165420 through 2131165430.
     * notify_panel_notification_icon_bg, with 2131165431, follows them because "notif" continues
     * with 'i' before 'y'.
     */
    public static final int notification_action_background = 2131165420;
    public static final int notification_bg = 2131165421;
    public static final int notification_bg_low = 2131165422;
    public static final int notification_bg_low_normal = 2131165423;
    public static final int notification_bg_low_pressed = 2131165424;
    public static final int notification_bg_normal = 2131165425;
    public static final int notification_bg_normal_pressed = 2131165426;
    public static final int notification_icon_background = 2131165427;
    public static final int notification_template_icon_bg = 2131165428;
    public static final int notification_template_icon_low_bg = 2131165429;
    public static final int notification_tile_bg = 2131165430;
    public static final int notify_panel_notification_icon_bg = 2131165431;
    public static final int open = 2131165432;
    public static final int playbtn = 2131165433;
    public static final int question_bg = 2131165434;
    /**
     * Five numbered banner fields run 2131165435 to 2131165439. In the placeholder series that
     * follows, string order places placeholder10, at 2131165441, directly after placeholder1, at
     * 2131165440, and ahead of placeholder2.
     */
    public static final int qureka_banner_1 = 2131165435;
    public static final int qureka_banner_2 = 2131165436;
    public static final int qureka_banner_3 = 2131165437;
    public static final int qureka_banner_4 = 2131165438;
    public static final int qureka_banner_5 = 2131165439;
    public static final int qureka_banner_placeholder1 = 2131165440;
    public static final int qureka_banner_placeholder10 = 2131165441;
    public static final int qureka_banner_placeholder2 = 2131165442;
    public static final int qureka_banner_placeholder3 = 2131165443;
    public static final int qureka_banner_placeholder4 = 2131165444;
    public static final int qureka_banner_placeholder5 = 2131165445;
    public static final int qureka_banner_placeholder6 = 2131165446;
    public static final int qureka_banner_placeholder7 = 2131165447;
    public static final int qureka_banner_placeholder8 = 2131165448;
    public static final int qureka_banner_placeholder9 = 2131165449;
    /**
     * The unsuffixed name comes first, because a string sorts before any longer string it begins.
     * The series then runs from 2131165450 for the bare name to 2131165458 for suffix 8.
     */
    public static final int qureka_gif = 2131165450;
    public static final int qureka_gif1 = 2131165451;
    public static final int qureka_gif2 = 2131165452;
    public static final int qureka_gif3 = 2131165453;
    public static final int qureka_gif4 = 2131165454;
    public static final int qureka_gif5 = 2131165455;
    public static final int qureka_gif6 = 2131165456;
    public static final int qureka_gif7 = 2131165457;
    public static final int qureka_gif8 = 2131165458;
    /**
     * The remaining fields continue in string order, from rs_gradient at 2131165459 onward, with
     * one value per field.
     */
    public static final int rs_gradient = 2131165459;
    public static final int setting = 2131165460;
    public static final int splashbg = 2131165461;
    public static final int test_custom_background = 2131165462;
    public static final int thanks_bg = 2131165463;
    public static final int tooltip_frame_dark = 2131165464;
    /**
     * This is the final and highest value, 2131165465. The 276 fields span 2131165190 to
     * 2131165465 inclusive, since 275 steps plus the first entry make 276. The first value not
     * used by any field here is 2131165466.
     */
    public static final int tooltip_frame_light = 2131165465;
}
