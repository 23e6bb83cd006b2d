/*
 * Declares a flat table of named int constants for package com.zallenor.app, with no methods, no
 * instance state and no call order to respect: the values are simply read as static fields. The
 * 680 values run from 0x7f020000 to 0x7f0202a7 and rise by exactly one per declaration. The names
 * appear in ascending character-code order, so the number attached to a name also gives its
 * position in the list. Because every member is a static final int with a constant initializer,
 * Java copies each value into any class that uses it when that class is compiled.
 */
package com.zallenor.app;

/**
 * Holds only static members, so an instance carries no data of its own, and the final modifier
 * stops any subclass from adding more. Each value is a compile-time constant, so it can appear in
 * a switch case label. That also means a changed number here does not reach classes compiled
 * earlier until they are compiled again. Invariant across the whole body: the upper sixteen bits
 * stay 0x7f02, and the lower sixteen bits count up from 0x0000 by one per line with no gaps or
 * repeats, so no two names share a value.
 */
public final class R$drawable {
    public static final int a = 0x7f020000;
    public static final int aa = 0x7f020001;
    /**
     * With the table starting at offset 0x0000 and each declaration adding one, this third entry
     * carries offset 0x0002. As a worked check, 0x7f020000 is 2130837504 in decimal, and adding 2
     * gives 2130837506. The top bit is clear for every value up to 0x7f0202a7, so all of them are
     * positive ints and sort the same way whether compared signed or unsigned.
     */
    public static final int actionbar_camera_icon = 0x7f020002;
    public static final int activity1 = 0x7f020003;
    public static final int activity2 = 0x7f020004;
    public static final int activity3 = 0x7f020005;
    public static final int add = 0x7f020006;
    /**
     * Shows the ordering rule on shared prefixes. add comes first because a shorter prefix sorts
     * ahead of any longer name. add2x comes before add_public_group because the digit '2' (0x32)
     * has a lower character code than '_' (0x5f). Digits sort below underscore, and underscore
     * sorts below lowercase letters, throughout the table.
     */
    public static final int add2x = 0x7f020007;
    public static final int add_public_group = 0x7f020008;
    public static final int anniu = 0x7f020009;
    public static final int anniu1 = 0x7f02000a;
    public static final int app_panel_video_icon = 0x7f02000b;
    public static final int app_pref_bg = 0x7f02000c;
    /**
     * Here the plain name sorts ahead of its _normal and _pressed variants, so the three take the
     * consecutive offsets 0x0d, 0x0e and 0x0f. Any name that extends another by a suffix lands
     * directly after it, unless another name shares the same prefix and sorts between them.
     */
    public static final int appitem_del_btn = 0x7f02000d;
    public static final int appitem_del_btn_normal = 0x7f02000e;
    public static final int appitem_del_btn_pressed = 0x7f02000f;
    public static final int apply = 0x7f020010;
    public static final int attention = 0x7f020011;
    public static final int attention1 = 0x7f020012;
    public static final int attention2 = 0x7f020013;
    public static final int auth_follow_cb_chd = 0x7f020014;
    public static final int auth_follow_cb_unc = 0x7f020015;
    public static final int auth_title_back = 0x7f020016;
    /**
     * Positional check: 0x17 is 23, and this is the twenty-fourth declaration counting from zero
     * at the first entry. The low half of the value equals the zero-based index in the list, and
     * that relation holds for every line below.
     */
    public static final int back = 0x7f020017;
    public static final int background = 0x7f020018;
    public static final int background2 = 0x7f020019;
    /**
     * background, background2 and background3 sit next to each other at offsets 0x18 to 0x1a,
     * because the digits sort below both '_' and letters. A name like background_x would therefore
     * follow background3 rather than precede it.
     */
    public static final int background3 = 0x7f02001a;
    public static final int blue_add = 0x7f02001b;
    public static final int blue_point = 0x7f02001c;
    public static final int book_hot = 0x7f02001d;
    public static final int booking2x = 0x7f02001e;
    public static final int bottom = 0x7f02001f;
    public static final int btn_anniu_selector = 0x7f020020;
    public static final int btn_back_nor = 0x7f020021;
    public static final int btn_bigstar_selector = 0x7f020022;
    public static final int btn_blue_bg_n = 0x7f020023;
    public static final int btn_blue_bg_o = 0x7f020024;
    public static final int btn_blue_normal_shape = 0x7f020025;
    public static final int btn_blue_pressed_shape = 0x7f020026;
    public static final int btn_blue_selector = 0x7f020027;
    public static final int btn_blue_selector2 = 0x7f020028;
    public static final int btn_bottom_selector = 0x7f020029;
    public static final int btn_cancel_bj = 0x7f02002a;
    public static final int btn_cancel_normal_shape = 0x7f02002b;
    public static final int btn_cancel_pressed_shape = 0x7f02002c;
    public static final int btn_comment_selector = 0x7f02002d;
    public static final int btn_fav_selector = 0x7f02002e;
    public static final int btn_gray_normal_shape = 0x7f02002f;
    public static final int btn_gray_pressed_shape = 0x7f020030;
    public static final int btn_gray_selector = 0x7f020031;
    public static final int btn_green_normal_shape = 0x7f020032;
    public static final int btn_green_pressed_shape = 0x7f020033;
    public static final int btn_green_selector = 0x7f020034;
    public static final int btn_guide_selector = 0x7f020035;
    public static final int btn_image_selector2 = 0x7f020036;
    public static final int btn_logout_normal_shape = 0x7f020037;
    public static final int btn_logout_pressed_shape = 0x7f020038;
    public static final int btn_orange_bg_o = 0x7f020039;
    public static final int btn_radio_selector = 0x7f02003a;
    public static final int btn_right_corners_bg_n = 0x7f02003b;
    public static final int btn_right_corners_bg_o = 0x7f02003c;
    public static final int btn_right_corners_bg_selector = 0x7f02003d;
    public static final int btn_sort_bg_n = 0x7f02003e;
    public static final int btn_sort_bg_o = 0x7f02003f;
    public static final int btn_sort_bg_selector = 0x7f020040;
    public static final int btn_sort_text_selector = 0x7f020041;
    public static final int btn_spec_bg_n = 0x7f020042;
    public static final int btn_spec_bg_o = 0x7f020043;
    public static final int btn_spec_n = 0x7f020044;
    public static final int btn_spec_o = 0x7f020045;
    public static final int btn_spec_selector = 0x7f020046;
    public static final int btn_spec_selector2 = 0x7f020047;
    public static final int btn_spec_text_selector = 0x7f020048;
    public static final int btn_spec_text_selector1 = 0x7f020049;
    public static final int btn_style_alert_dialog_background = 0x7f02004a;
    public static final int btn_style_alert_dialog_special = 0x7f02004b;
    public static final int btn_sub_bg_n = 0x7f02004c;
    public static final int btn_sub_bg_o = 0x7f02004d;
    public static final int btn_sub_selector = 0x7f02004e;
    public static final int btn_white3_selector = 0x7f02004f;
    public static final int btn_white_bg_n = 0x7f020050;
    /**
     * btn_white_bg_n3 falls between btn_white_bg_n and btn_white_bg_o. The longer name extends the
     * shorter one, and 'n' sorts below 'o', so the three take consecutive offsets 0x50, 0x51 and
     * 0x52.
     */
    public static final int btn_white_bg_n3 = 0x7f020051;
    public static final int btn_white_bg_o = 0x7f020052;
    public static final int btn_white_bg_o2 = 0x7f020053;
    public static final int btn_white_normal_shape = 0x7f020054;
    public static final int btn_white_pressed_shape = 0x7f020055;
    public static final int btn_white_selector = 0x7f020056;
    public static final int btn_white_selector2 = 0x7f020057;
    /**
     * Offset 0x58 is 88 in decimal, which again matches this entry's zero-based position. In
     * decimal the full value is 2130837504 + 88 = 2130837592.
     */
    public static final int button_bg = 0x7f020058;
    public static final int button_login_bg = 0x7f020059;
    public static final int button_myprofile_selector = 0x7f02005a;
    public static final int button_normal_shape = 0x7f02005b;
    public static final int button_register_bg = 0x7f02005c;
    public static final int button_selector_shape = 0x7f02005d;
    public static final int call_answer_bg = 0x7f02005e;
    public static final int call_hangup_bg = 0x7f02005f;
    public static final int camera_switch_normal = 0x7f020060;
    public static final int camera_switch_pressed = 0x7f020061;
    public static final int camera_switch_selector = 0x7f020062;
    public static final int cancel2 = 0x7f020063;
    public static final int cell_bg = 0x7f020064;
    /**
     * The numbered variants cell_bg2 and cell_bg3 follow cell_bg directly and come before every
     * cell_bg_ name. For example, cell_bg_atten only reaches offset 0x67 after the digit-suffixed
     * names have taken 0x65 and 0x66.
     */
    public static final int cell_bg2 = 0x7f020065;
    public static final int cell_bg3 = 0x7f020066;
    public static final int cell_bg_atten = 0x7f020067;
    public static final int cell_bg_chat = 0x7f020068;
    public static final int cell_bg_daohang = 0x7f020069;
    public static final int cell_bg_ding = 0x7f02006a;
    public static final int cell_bg_good = 0x7f02006b;
    public static final int cell_bg_green = 0x7f02006c;
    public static final int cell_bg_minus = 0x7f02006d;
    public static final int cell_bg_my = 0x7f02006e;
    public static final int cell_bg_n = 0x7f02006f;
    public static final int cell_bg_n2 = 0x7f020070;
    public static final int cell_bg_no = 0x7f020071;
    public static final int cell_bg_no2 = 0x7f020072;
    public static final int cell_bg_num = 0x7f020073;
    public static final int cell_bg_num2 = 0x7f020074;
    public static final int cell_bg_o = 0x7f020075;
    public static final int cell_bg_shake = 0x7f020076;
    public static final int cell_bg_shake_btn = 0x7f020077;
    public static final int cell_bg_sign = 0x7f020078;
    public static final int cell_bg_wai = 0x7f020079;
    public static final int cell_bg_yuyue = 0x7f02007a;
    public static final int cell_timer_bg2 = 0x7f02007b;
    public static final int chat_edit = 0x7f02007c;
    public static final int chat_edit_normal = 0x7f02007d;
    public static final int chat_error_item_bg = 0x7f02007e;
    public static final int chat_face_normal = 0x7f02007f;
    public static final int chat_face_pressed = 0x7f020080;
    public static final int chat_face_selector = 0x7f020081;
    public static final int chat_file_normal = 0x7f020082;
    public static final int chat_file_pressed = 0x7f020083;
    public static final int chat_file_selector = 0x7f020084;
    public static final int chat_image_normal = 0x7f020085;
    public static final int chat_image_pressed = 0x7f020086;
    public static final int chat_image_selector = 0x7f020087;
    public static final int chat_item_file = 0x7f020088;
    public static final int chat_location_normal = 0x7f020089;
    public static final int chat_location_pressed = 0x7f02008a;
    public static final int chat_location_selector = 0x7f02008b;
    public static final int chat_press_speak_btn = 0x7f02008c;
    public static final int chat_press_speak_btn_normal = 0x7f02008d;
    public static final int chat_press_speak_btn_pressed = 0x7f02008e;
    public static final int chat_send_btn_normal = 0x7f02008f;
    public static final int chat_send_btn_pressed = 0x7f020090;
    public static final int chat_send_btn_selector = 0x7f020091;
    public static final int chat_takepic_normal = 0x7f020092;
    public static final int chat_takepic_pressed = 0x7f020093;
    public static final int chat_takepic_selector = 0x7f020094;
    public static final int chat_video_call_normal = 0x7f020095;
    public static final int chat_video_call_pressed = 0x7f020096;
    public static final int chat_video_call_receive = 0x7f020097;
    public static final int chat_video_call_selector = 0x7f020098;
    public static final int chat_video_call_self = 0x7f020099;
    public static final int chat_video_mask_to = 0x7f02009a;
    public static final int chat_video_normal = 0x7f02009b;
    public static final int chat_video_pressed = 0x7f02009c;
    public static final int chat_video_selector = 0x7f02009d;
    public static final int chat_voice_call_normal = 0x7f02009e;
    public static final int chat_voice_call_pressed = 0x7f02009f;
    public static final int chat_voice_call_receive = 0x7f0200a0;
    public static final int chat_voice_call_selector = 0x7f0200a1;
    public static final int chat_voice_call_self = 0x7f0200a2;
    /**
     * Offset 0xa3, that is 163, opens a run where a base name is followed by its _focused, _normal
     * and _voice_playing variants. The _f1 to _f3 names hold 0xa7 to 0xa9, one apart, because
     * their suffixes differ only in a single digit.
     */
    public static final int chatfrom_bg = 0x7f0200a3;
    public static final int chatfrom_bg_focused = 0x7f0200a4;
    public static final int chatfrom_bg_normal = 0x7f0200a5;
    public static final int chatfrom_voice_playing = 0x7f0200a6;
    public static final int chatfrom_voice_playing_f1 = 0x7f0200a7;
    public static final int chatfrom_voice_playing_f2 = 0x7f0200a8;
    public static final int chatfrom_voice_playing_f3 = 0x7f0200a9;
    public static final int chatting_biaoqing_btn_enable = 0x7f0200aa;
    public static final int chatting_biaoqing_btn_normal = 0x7f0200ab;
    public static final int chatting_setmode_keyboard_btn = 0x7f0200ac;
    public static final int chatting_setmode_keyboard_btn_normal = 0x7f0200ad;
    public static final int chatting_setmode_keyboard_btn_pressed = 0x7f0200ae;
    public static final int chatting_setmode_voice_btn = 0x7f0200af;
    public static final int chatting_setmode_voice_btn_normal = 0x7f0200b0;
    public static final int chatting_setmode_voice_btn_pressed = 0x7f0200b1;
    public static final int chatto_bg = 0x7f0200b2;
    public static final int chatto_bg_focused = 0x7f0200b3;
    public static final int chatto_bg_normal = 0x7f0200b4;
    public static final int chatto_voice_playing = 0x7f0200b5;
    public static final int chatto_voice_playing_f1 = 0x7f0200b6;
    public static final int chatto_voice_playing_f2 = 0x7f0200b7;
    public static final int chatto_voice_playing_f3 = 0x7f0200b8;
    public static final int checkbox_bg_gray_selector = 0x7f0200b9;
    public static final int checkbox_bg_selector = 0x7f0200ba;
    public static final int classic_platform_corners_bg = 0x7f0200bb;
    public static final int classify = 0x7f0200bc;
    public static final int close_icon = 0x7f0200bd;
    public static final int common_tab_bg = 0x7f0200be;
    public static final int confirm_dialog_bg2 = 0x7f0200bf;
    public static final int confirm_dialog_bottom_bg = 0x7f0200c0;
    public static final int confirm_dialog_top_bg = 0x7f0200c1;
    public static final int contact_list_normal = 0x7f0200c2;
    public static final int contact_list_selected = 0x7f0200c3;
    public static final int contact_list_togroup = 0x7f0200c4;
    public static final int context_menu_item_bg = 0x7f0200c5;
    public static final int conversation_normal = 0x7f0200c6;
    public static final int conversation_selected = 0x7f0200c7;
    public static final int create_group = 0x7f0200c8;
    public static final int dangao = 0x7f0200c9;
    public static final int data = 0x7f0200ca;
    public static final int dating2x = 0x7f0200cb;
    public static final int default_avatar = 0x7f0200cc;
    public static final int default_bg100_100 = 0x7f0200cd;
    public static final int default_bg160_120 = 0x7f0200ce;
    public static final int default_bg170_128 = 0x7f0200cf;
    public static final int default_bg200_150 = 0x7f0200d0;
    public static final int default_bg280_210 = 0x7f0200d1;
    public static final int default_bg640_320 = 0x7f0200d2;
    public static final int default_bg640_388 = 0x7f0200d3;
    public static final int default_face = 0x7f0200d4;
    public static final int default_image = 0x7f0200d5;
    public static final int default_ptr_flip = 0x7f0200d6;
    public static final int default_ptr_rotate = 0x7f0200d7;
    public static final int default_user = 0x7f0200d8;
    public static final int delete_expression = 0x7f0200d9;
    public static final int dialog_bg_click = 0x7f0200da;
    public static final int dialog_bg_normal = 0x7f0200db;
    public static final int dialog_button_colorlist = 0x7f0200dc;
    public static final int dialog_button_submit = 0x7f0200dd;
    public static final int dialog_cut_line = 0x7f0200de;
    public static final int dialog_split_h = 0x7f0200df;
    public static final int dialog_split_v = 0x7f0200e0;
    public static final int dianying = 0x7f0200e1;
    public static final int dingcang = 0x7f0200e2;
    public static final int dotted = 0x7f0200e3;
    public static final int dri = 0x7f0200e4;
    public static final int drop_triangle2x = 0x7f0200e5;
    public static final int dx_checkbox_gray_on = 0x7f0200e6;
    public static final int dx_checkbox_off = 0x7f0200e7;
    public static final int dx_checkbox_on = 0x7f0200e8;
    public static final int edit_search_bg = 0x7f0200e9;
    public static final int edit_search_bg2 = 0x7f0200ea;
    public static final int edit_text_bg = 0x7f0200eb;
    /**
     * edittext_back follows edit_text_bg even though it reads shorter, because at the fifth
     * character '_' (0x5f) sorts below 't' (0x74). Comparison is by character code at the first
     * differing character, not by length or by words.
     */
    public static final int edittext_back = 0x7f0200ec;
    /**
     * The ee_ names sort as strings, not as numbers. Here ee_1 holds offset 0xed (237), but ee_2
     * does not come next. Every name that starts with ee_1 sorts first, so ee_10 through ee_19
     * take 0xee to 0xf7. ee_2 therefore lands at 0xf8 (248), and the gap of 11 equals ten
     * two-digit names plus one step.
     */
    public static final int ee_1 = 0x7f0200ed;
    public static final int ee_10 = 0x7f0200ee;
    public static final int ee_11 = 0x7f0200ef;
    public static final int ee_12 = 0x7f0200f0;
    public static final int ee_13 = 0x7f0200f1;
    public static final int ee_14 = 0x7f0200f2;
    public static final int ee_15 = 0x7f0200f3;
    public static final int ee_16 = 0x7f0200f4;
    public static final int ee_17 = 0x7f0200f5;
    public static final int ee_18 = 0x7f0200f6;
    public static final int ee_19 = 0x7f0200f7;
    /**
     * After ee_2 at 0xf8 come ee_20 through ee_29 at 0xf9 to 0x102. The offset has now passed
     * 0xff, but the value stays inside the 0x7f02 upper half, since the lower sixteen bits can
     * count to 0xffff.
     */
    public static final int ee_2 = 0x7f0200f8;
    public static final int ee_20 = 0x7f0200f9;
    public static final int ee_21 = 0x7f0200fa;
    public static final int ee_22 = 0x7f0200fb;
    public static final int ee_23 = 0x7f0200fc;
    public static final int ee_24 = 0x7f0200fd;
    public static final int ee_25 = 0x7f0200fe;
    public static final int ee_26 = 0x7f0200ff;
    public static final int ee_27 = 0x7f020100;
    public static final int ee_28 = 0x7f020101;
    public static final int ee_29 = 0x7f020102;
    /**
     * ee_3 follows at 0x103, and ee_30 to ee_35 take 0x104 to 0x109. ee_4 to ee_9 then take one
     * value each up to 0x10f, because nothing sorts between them. Over the whole series, the 35
     * names fill the 35 offsets 0xed to 0x10f.
     */
    public static final int ee_3 = 0x7f020103;
    public static final int ee_30 = 0x7f020104;
    public static final int ee_31 = 0x7f020105;
    public static final int ee_32 = 0x7f020106;
    public static final int ee_33 = 0x7f020107;
    public static final int ee_34 = 0x7f020108;
    public static final int ee_35 = 0x7f020109;
    public static final int ee_4 = 0x7f02010a;
    public static final int ee_5 = 0x7f02010b;
    public static final int ee_6 = 0x7f02010c;
    public static final int ee_7 = 0x7f02010d;
    public static final int ee_8 = 0x7f02010e;
    public static final int ee_9 = 0x7f02010f;
    /**
     * Offset 0x110 is 272, which matches this entry's index and confirms that the ee_ series,
     * despite its string order, used no extra slots and left no gaps.
     */
    public static final int empty_photo = 0x7f020110;
    public static final int enjoy_invitation = 0x7f020111;
    public static final int enjoy_play = 0x7f020112;
    public static final int enjoy_share = 0x7f020113;
    public static final int enjoy_task = 0x7f020114;
    public static final int fabu = 0x7f020115;
    public static final int fanxiang = 0x7f020116;
    public static final int feijipiao = 0x7f020117;
    public static final int fenxiangfanxian = 0x7f020118;
    public static final int food_bottom = 0x7f020119;
    public static final int food_top = 0x7f02011a;
    public static final int foot = 0x7f02011b;
    public static final int function_bottom2x = 0x7f02011c;
    public static final int gender_girl = 0x7f02011d;
    public static final int gender_male = 0x7f02011e;
    public static final int group = 0x7f02011f;
    public static final int group_icon = 0x7f020120;
    public static final int head_ring = 0x7f020121;
    public static final int hunshasheying = 0x7f020122;
    public static final int huochepiao = 0x7f020123;
    public static final int ic_icon = 0x7f020124;
    public static final int ic_launcher = 0x7f020125;
    public static final int ic_pulltorefresh_arrow = 0x7f020126;
    public static final int ic_right_arrow = 0x7f020127;
    public static final int ico_expression = 0x7f020128;
    public static final int ico_plus = 0x7f020129;
    public static final int ico_search = 0x7f02012a;
    public static final int ico_voice = 0x7f02012b;
    public static final int icon_account = 0x7f02012c;
    public static final int icon_marka = 0x7f02012d;
    public static final int icon_mute_normal = 0x7f02012e;
    public static final int icon_mute_on = 0x7f02012f;
    public static final int icon_pwd = 0x7f020130;
    public static final int icon_speaker_normal = 0x7f020131;
    public static final int icon_speaker_on = 0x7f020132;
    public static final int image_1 = 0x7f020133;
    public static final int image_2 = 0x7f020134;
    public static final int image_3 = 0x7f020135;
    public static final int image_4 = 0x7f020136;
    public static final int image_n = 0x7f020137;
    public static final int image_o = 0x7f020138;
    public static final int img_cancel = 0x7f020139;
    public static final int indicator_arrow = 0x7f02013a;
    public static final int indicator_bg_bottom = 0x7f02013b;
    public static final int indicator_bg_top = 0x7f02013c;
    public static final int indicator_right = 0x7f02013d;
    public static final int input_bar_bg_active = 0x7f02013e;
    public static final int input_bar_bg_normal = 0x7f02013f;
    public static final int invitation = 0x7f020140;
    public static final int jifenshangcheng = 0x7f020141;
    public static final int jifenyue = 0x7f020142;
    public static final int jingdian = 0x7f020143;
    public static final int jiudian = 0x7f020144;
    public static final int ktv = 0x7f020145;
    public static final int light_blue_point = 0x7f020146;
    public static final int llayout_search_bg = 0x7f020147;
    public static final int loading = 0x7f020148;
    public static final int location_msg = 0x7f020149;
    public static final int login_error_icon = 0x7f02014a;
    /**
     * logo2x comes ahead of logo_alipay because '2' sorts below '_'. All the logo_ names that
     * follow step by one through 0x159.
     */
    public static final int logo2x = 0x7f02014b;
    public static final int logo_alipay = 0x7f02014c;
    public static final int logo_line = 0x7f02014d;
    public static final int logo_qq = 0x7f02014e;
    public static final int logo_qzone = 0x7f02014f;
    public static final int logo_renren = 0x7f020150;
    public static final int logo_shortmessage = 0x7f020151;
    public static final int logo_sinaweibo = 0x7f020152;
    public static final int logo_sohusuishenkan = 0x7f020153;
    public static final int logo_tencentweibo = 0x7f020154;
    public static final int logo_uidemo = 0x7f020155;
    public static final int logo_wechat = 0x7f020156;
    public static final int logo_wechatfavorite = 0x7f020157;
    public static final int logo_wechatmoments = 0x7f020158;
    public static final int logo_whatsapp = 0x7f020159;
    /**
     * mail16 sorts before main_bg because at the fourth character 'l' comes before 'n'. The
     * trailing digits play no part in that decision.
     */
    public static final int mail16 = 0x7f02015a;
    public static final int main_bg = 0x7f02015b;
    public static final int main_bottom_item_bg = 0x7f02015c;
    public static final int meirong = 0x7f02015d;
    public static final int menu_msg_text_color = 0x7f02015e;
    public static final int mini_avatar_shadow = 0x7f02015f;
    public static final int mm_listitem = 0x7f020160;
    public static final int mm_listitem_disable = 0x7f020161;
    public static final int mm_listitem_grey = 0x7f020162;
    public static final int mm_listitem_grey_normal = 0x7f020163;
    public static final int mm_listitem_pressed = 0x7f020164;
    public static final int mm_listitem_simple = 0x7f020165;
    public static final int mm_title_act_btn = 0x7f020166;
    public static final int mm_title_act_btn_normal = 0x7f020167;
    public static final int mm_title_act_btn_pressed = 0x7f020168;
    public static final int mm_title_back = 0x7f020169;
    public static final int mm_title_remove = 0x7f02016a;
    public static final int money_background2x = 0x7f02016b;
    public static final int msg_state_fail_resend = 0x7f02016c;
    public static final int msg_state_fail_resend_pressed = 0x7f02016d;
    public static final int msg_state_failed_resend = 0x7f02016e;
    public static final int my_about = 0x7f02016f;
    public static final int my_activity = 0x7f020170;
    public static final int my_eliminate = 0x7f020171;
    public static final int my_fav = 0x7f020172;
    public static final int my_order = 0x7f020173;
    public static final int my_signup = 0x7f020174;
    public static final int nav_back = 0x7f020175;
    public static final int nav_back2 = 0x7f020176;
    public static final int nav_rback = 0x7f020177;
    public static final int navbar_back = 0x7f020178;
    public static final int navbar_heart_fav = 0x7f020179;
    public static final int navbar_heart_faved = 0x7f02017a;
    public static final int navbar_search = 0x7f02017b;
    public static final int navbar_share = 0x7f02017c;
    public static final int new_friends_icon = 0x7f02017d;
    public static final int nickename_input_bg = 0x7f02017e;
    public static final int nosearch = 0x7f02017f;
    public static final int open_icon = 0x7f020180;
    public static final int orange_bg = 0x7f020181;
    public static final int order_beauty = 0x7f020182;
    public static final int order_caking = 0x7f020183;
    public static final int order_financial = 0x7f020184;
    public static final int order_flower = 0x7f020185;
    public static final int order_fotting = 0x7f020186;
    public static final int order_hotel = 0x7f020187;
    public static final int order_ktv = 0x7f020188;
    public static final int order_ordering = 0x7f020189;
    public static final int order_planeticket = 0x7f02018a;
    public static final int order_trainticket = 0x7f02018b;
    public static final int over_view_tips_bg = 0x7f02018c;
    public static final int p = 0x7f02018d;
    public static final int payment_alipay = 0x7f02018e;
    public static final int payment_wx = 0x7f02018f;
    public static final int phone = 0x7f020190;
    public static final int photo_cancel_normal = 0x7f020191;
    public static final int photo_cancel_pressed = 0x7f020192;
    public static final int photo_cancel_selector = 0x7f020193;
    public static final int photo_save_normal = 0x7f020194;
    public static final int photo_save_pressed = 0x7f020195;
    public static final int photo_save_selector = 0x7f020196;
    public static final int photogrid_list_selector = 0x7f020197;
    public static final int pin = 0x7f020198;
    public static final int point_qiang = 0x7f020199;
    public static final int point_search = 0x7f02019a;
    public static final int popup = 0x7f02019b;
    public static final int popup_bg = 0x7f02019c;
    public static final int print_split = 0x7f02019d;
    public static final int profile_headphoto_update_icon = 0x7f02019e;
    /**
     * Unlike the ee_ series, progress_bg_01 to progress_bg_12 take twelve consecutive offsets,
     * 0x19f (415) to 0x1aa, in numeric order. Every suffix has exactly two digits, so string order
     * and numeric order agree.
     */
    public static final int progress_bg_01 = 0x7f02019f;
    public static final int progress_bg_02 = 0x7f0201a0;
    public static final int progress_bg_03 = 0x7f0201a1;
    public static final int progress_bg_04 = 0x7f0201a2;
    public static final int progress_bg_05 = 0x7f0201a3;
    public static final int progress_bg_06 = 0x7f0201a4;
    public static final int progress_bg_07 = 0x7f0201a5;
    public static final int progress_bg_08 = 0x7f0201a6;
    public static final int progress_bg_09 = 0x7f0201a7;
    public static final int progress_bg_10 = 0x7f0201a8;
    public static final int progress_bg_11 = 0x7f0201a9;
    public static final int progress_bg_12 = 0x7f0201aa;
    public static final int purchase2x = 0x7f0201ab;
    public static final int q = 0x7f0201ac;
    public static final int q1 = 0x7f0201ad;
    public static final int q2 = 0x7f0201ae;
    public static final int qq = 0x7f0201af;
    public static final int qq16 = 0x7f0201b0;
    /**
     * record_animate_01 to record_animate_14 behave the same way. They fill 0x1b1 (433) to 0x1be,
     * a span of 13 steps for 14 names, because their two-digit suffixes keep string order equal to
     * numeric order.
     */
    public static final int record_animate_01 = 0x7f0201b1;
    public static final int record_animate_02 = 0x7f0201b2;
    public static final int record_animate_03 = 0x7f0201b3;
    public static final int record_animate_04 = 0x7f0201b4;
    public static final int record_animate_05 = 0x7f0201b5;
    public static final int record_animate_06 = 0x7f0201b6;
    public static final int record_animate_07 = 0x7f0201b7;
    public static final int record_animate_08 = 0x7f0201b8;
    public static final int record_animate_09 = 0x7f0201b9;
    public static final int record_animate_10 = 0x7f0201ba;
    public static final int record_animate_11 = 0x7f0201bb;
    public static final int record_animate_12 = 0x7f0201bc;
    public static final int record_animate_13 = 0x7f0201bd;
    public static final int record_animate_14 = 0x7f0201be;
    public static final int recording_hint_bg = 0x7f0201bf;
    public static final int recording_text_hint_bg = 0x7f0201c0;
    public static final int red_circle = 0x7f0201c1;
    public static final int red_vline = 0x7f0201c2;
    public static final int refresh = 0x7f0201c3;
    public static final int refresh_button = 0x7f0201c4;
    public static final int refresh_push = 0x7f0201c5;
    public static final int right_arrow_icon = 0x7f0201c6;
    public static final int roominfo_add_btn = 0x7f0201c7;
    public static final int roominfo_add_btn_normal = 0x7f0201c8;
    public static final int roominfo_add_btn_pressed = 0x7f0201c9;
    public static final int rounded8_gray_n = 0x7f0201ca;
    public static final int rounded8_gray_o = 0x7f0201cb;
    public static final int rounded8_n = 0x7f0201cc;
    public static final int rounded8_o = 0x7f0201cd;
    public static final int s = 0x7f0201ce;
    public static final int seabar_input = 0x7f0201cf;
    /**
     * search10 sorts before search2 because '1' is below '2' at the seventh character. Both
     * digit-suffixed names come ahead of search_bar_icon_normal, because digits sort below '_'.
     */
    public static final int search10 = 0x7f0201d0;
    public static final int search2 = 0x7f0201d1;
    public static final int search_bar_icon_normal = 0x7f0201d2;
    public static final int search_bg = 0x7f0201d3;
    public static final int search_clear = 0x7f0201d4;
    public static final int search_clear_normal = 0x7f0201d5;
    public static final int search_clear_pressed = 0x7f0201d6;
    public static final int segment_b_btn_selector = 0x7f0201d7;
    public static final int segment_b_btn_selector2 = 0x7f0201d8;
    public static final int segment_btn_text_selector = 0x7f0201d9;
    public static final int segment_btn_text_selector2 = 0x7f0201da;
    public static final int segment_left_btn_bg_n = 0x7f0201db;
    public static final int segment_left_btn_bg_n2 = 0x7f0201dc;
    public static final int segment_left_btn_bg_o = 0x7f0201dd;
    public static final int segment_left_btn_bg_o2 = 0x7f0201de;
    public static final int segment_left_btn_selector = 0x7f0201df;
    public static final int segment_left_btn_selector2 = 0x7f0201e0;
    public static final int segment_medium_btn_bg_n = 0x7f0201e1;
    public static final int segment_medium_btn_bg_o = 0x7f0201e2;
    public static final int segment_medium_btn_selector = 0x7f0201e3;
    public static final int segment_rb_btn_bg_n = 0x7f0201e4;
    public static final int segment_rb_btn_bg_n2 = 0x7f0201e5;
    public static final int segment_rb_btn_bg_o = 0x7f0201e6;
    public static final int segment_rb_btn_bg_o2 = 0x7f0201e7;
    public static final int segment_right_btn_bg_n = 0x7f0201e8;
    public static final int segment_right_btn_bg_n2 = 0x7f0201e9;
    public static final int segment_right_btn_bg_o = 0x7f0201ea;
    public static final int segment_right_btn_bg_o2 = 0x7f0201eb;
    public static final int segment_right_btn_selector = 0x7f0201ec;
    public static final int segment_right_btn_selector2 = 0x7f0201ed;
    public static final int setting = 0x7f0201ee;
    public static final int settings_normal = 0x7f0201ef;
    public static final int settings_selected = 0x7f0201f0;
    public static final int shake = 0x7f0201f1;
    public static final int shakepoint_bg = 0x7f0201f2;
    public static final int sharing2x = 0x7f0201f3;
    public static final int shark = 0x7f0201f4;
    public static final int show_head_toast_bg = 0x7f0201f5;
    public static final int sidebar_background = 0x7f0201f6;
    public static final int sidebar_background_pressed = 0x7f0201f7;
    public static final int sign_out = 0x7f0201f8;
    public static final int signin_local_gallry = 0x7f0201f9;
    public static final int skyblue_actionbar_back_btn = 0x7f0201fa;
    public static final int skyblue_actionbar_ok_btn = 0x7f0201fb;
    public static final int skyblue_editpage_bg = 0x7f0201fc;
    public static final int skyblue_editpage_close = 0x7f0201fd;
    public static final int skyblue_editpage_divider = 0x7f0201fe;
    public static final int skyblue_editpage_image_bg = 0x7f0201ff;
    public static final int skyblue_editpage_image_remove = 0x7f020200;
    public static final int skyblue_platform_checked = 0x7f020201;
    public static final int skyblue_platform_list_item = 0x7f020202;
    public static final int skyblue_platform_list_item_selected = 0x7f020203;
    public static final int skyblue_platform_list_selector = 0x7f020204;
    public static final int slidetab_bg_press = 0x7f020205;
    public static final int smiley_add_btn = 0x7f020206;
    public static final int smiley_add_btn_nor = 0x7f020207;
    public static final int smiley_add_btn_pressed = 0x7f020208;
    public static final int smiley_minus_btn = 0x7f020209;
    public static final int smiley_minus_btn_nor = 0x7f02020a;
    public static final int smiley_minus_btn_pressed = 0x7f02020b;
    /**
     * Offset 0x20c is 524 in decimal, again equal to the zero-based index. In decimal the full
     * value is 2130837504 + 524 = 2130838028.
     */
    public static final int splash = 0x7f02020c;
    public static final int splash_gradient = 0x7f02020d;
    public static final int splash_logo = 0x7f02020e;
    public static final int split = 0x7f02020f;
    public static final int ssdk_auth_title_back = 0x7f020210;
    public static final int ssdk_back_arr = 0x7f020211;
    public static final int ssdk_oks_shake_to_share_back = 0x7f020212;
    public static final int ssdk_oks_yaoyiyao = 0x7f020213;
    public static final int ssdk_recomm_back = 0x7f020214;
    public static final int ssdk_recomm_btn_bg = 0x7f020215;
    public static final int ssdk_recomm_def_ad_image = 0x7f020216;
    public static final int ssdk_recomm_def_app_image = 0x7f020217;
    public static final int ssdk_recomm_def_app_logo = 0x7f020218;
    public static final int ssdk_recomm_def_avatar = 0x7f020219;
    public static final int ssdk_recomm_def_plat_logo = 0x7f02021a;
    public static final int ssdk_recomm_download_app = 0x7f02021b;
    public static final int ssdk_recomm_friends_share_msg = 0x7f02021c;
    public static final int ssdk_recomm_list_item_back = 0x7f02021d;
    public static final int ssdk_recomm_list_item_back_bottom = 0x7f02021e;
    public static final int ssdk_recomm_list_item_back_top = 0x7f02021f;
    public static final int ssdk_recomm_list_item_mask = 0x7f020220;
    public static final int ssdk_recomm_plats_less = 0x7f020221;
    public static final int ssdk_recomm_plats_more = 0x7f020222;
    public static final int ssdk_recomm_result_back = 0x7f020223;
    public static final int ssdk_recomm_share_fail_cn = 0x7f020224;
    public static final int ssdk_recomm_share_fail_en = 0x7f020225;
    public static final int ssdk_recomm_share_success_cn = 0x7f020226;
    public static final int ssdk_recomm_share_success_en = 0x7f020227;
    public static final int ssdk_recomm_title_back = 0x7f020228;
    public static final int ssdk_title_div = 0x7f020229;
    /**
     * The run of ssdk_ names ends at 0x229. The next name, st, takes 0x22a because 's','s' sorts
     * below 's','t', so every ssdk_ name precedes it.
     */
    public static final int st = 0x7f02022a;
    public static final int star_n = 0x7f02022b;
    public static final int star_o = 0x7f02022c;
    public static final int stroke_bg_white = 0x7f02022d;
    public static final int superscript = 0x7f02022e;
    public static final int t = 0x7f02022f;
    public static final int tab_bg = 0x7f020230;
    public static final int tab_chat_bg = 0x7f020231;
    public static final int tab_contact_list_bg = 0x7f020232;
    public static final int tab_ico_home_o = 0x7f020233;
    public static final int tab_main_nav_off = 0x7f020234;
    public static final int tab_main_nav_on = 0x7f020235;
    public static final int tab_main_nav_selector = 0x7f020236;
    public static final int tab_main_nav_text_selector = 0x7f020237;
    public static final int tab_selector_home = 0x7f020238;
    public static final int tab_selector_msg = 0x7f020239;
    public static final int tab_selector_near = 0x7f02023a;
    public static final int tab_selector_order = 0x7f02023b;
    public static final int tab_selector_user = 0x7f02023c;
    public static final int tab_setting_bg = 0x7f02023d;
    public static final int tab_unread_bg = 0x7f02023e;
    public static final int tabbar_bg = 0x7f02023f;
    public static final int tabbar_ico_home_n = 0x7f020240;
    public static final int tabbar_ico_home_o = 0x7f020241;
    public static final int tabbar_ico_home_page_n = 0x7f020242;
    public static final int tabbar_ico_home_page_o = 0x7f020243;
    public static final int tabbar_ico_message_n = 0x7f020244;
    public static final int tabbar_ico_message_o = 0x7f020245;
    public static final int tabbar_ico_my_n = 0x7f020246;
    public static final int tabbar_ico_my_o = 0x7f020247;
    public static final int tabbar_ico_nearby_n = 0x7f020248;
    public static final int tabbar_ico_nearby_o = 0x7f020249;
    public static final int tabbar_ico_order_n = 0x7f02024a;
    public static final int tabbar_ico_order_o = 0x7f02024b;
    public static final int tabbar_ico_shake_n = 0x7f02024c;
    public static final int tabbar_ico_shake_o = 0x7f02024d;
    public static final int tag_red = 0x7f02024e;
    public static final int tag_red_bg = 0x7f02024f;
    public static final int tag_red_bg2 = 0x7f020250;
    public static final int talk = 0x7f020251;
    public static final int tel = 0x7f020252;
    public static final int tel1 = 0x7f020253;
    public static final int tianjia = 0x7f020254;
    public static final int tianjiatouxiang = 0x7f020255;
    public static final int timestampe_bg = 0x7f020256;
    public static final int title = 0x7f020257;
    public static final int title_back = 0x7f020258;
    public static final int title_background = 0x7f020259;
    public static final int title_shadow = 0x7f02025a;
    public static final int to_group_details_normal = 0x7f02025b;
    public static final int top = 0x7f02025c;
    public static final int type_select_btn = 0x7f02025d;
    public static final int type_select_btn_nor = 0x7f02025e;
    public static final int type_select_btn_pressed = 0x7f02025f;
    /**
     * The u-numbered names are ordered as strings, not by their numbers. Offsets 0x260 to 0x26f
     * run through u113, u141, u167, u191, u213, u219, u24, u30, u302 and onward. For example, u219
     * comes before u24 because '1' sorts below '4' at the third character, and u30 comes before
     * u302 because it is that name's prefix.
     */
    public static final int u113 = 0x7f020260;
    public static final int u141 = 0x7f020261;
    public static final int u167 = 0x7f020262;
    public static final int u191 = 0x7f020263;
    public static final int u213 = 0x7f020264;
    public static final int u219 = 0x7f020265;
    public static final int u24 = 0x7f020266;
    public static final int u30 = 0x7f020267;
    public static final int u302 = 0x7f020268;
    public static final int u36 = 0x7f020269;
    public static final int u55 = 0x7f02026a;
    public static final int u65 = 0x7f02026b;
    public static final int u79 = 0x7f02026c;
    public static final int u85 = 0x7f02026d;
    public static final int u87 = 0x7f02026e;
    public static final int u95 = 0x7f02026f;
    /**
     * From here to the end the sequence keeps its one-step rule: 0x270 (624) here, with 55 more
     * declarations to follow.
     */
    public static final int unread_count_bg = 0x7f020270;
    public static final int unread_dot = 0x7f020271;
    public static final int user1 = 0x7f020272;
    public static final int user2 = 0x7f020273;
    public static final int user3 = 0x7f020274;
    public static final int user4 = 0x7f020275;
    public static final int user5 = 0x7f020276;
    public static final int user_bg = 0x7f020277;
    public static final int user_bg2 = 0x7f020278;
    public static final int user_buttom_bg = 0x7f020279;
    public static final int video_download_btn_nor = 0x7f02027a;
    public static final int video_play_btn_small_nor = 0x7f02027b;
    public static final int video_recorder_start_btn = 0x7f02027c;
    public static final int video_recorder_stop_btn = 0x7f02027d;
    public static final int voice_unread = 0x7f02027e;
    public static final int weixin = 0x7f02027f;
    public static final int weixin16 = 0x7f020280;
    public static final int welcom_logo = 0x7f020281;
    public static final int widget_dropdown = 0x7f020282;
    public static final int widget_forbbit = 0x7f020283;
    public static final int widget_home_cake_n = 0x7f020284;
    public static final int widget_home_cake_o = 0x7f020285;
    public static final int widget_home_cosmetology_n = 0x7f020286;
    public static final int widget_home_cosmetology_o = 0x7f020287;
    public static final int widget_home_date_n = 0x7f020288;
    public static final int widget_home_date_o = 0x7f020289;
    public static final int widget_home_financing_n = 0x7f02028a;
    public static final int widget_home_financing_o = 0x7f02028b;
    public static final int widget_home_flower_n = 0x7f02028c;
    public static final int widget_home_flower_o = 0x7f02028d;
    public static final int widget_home_food_n = 0x7f02028e;
    public static final int widget_home_food_o = 0x7f02028f;
    public static final int widget_home_hotel_n = 0x7f020290;
    public static final int widget_home_hotel_o = 0x7f020291;
    public static final int widget_home_integral_n = 0x7f020292;
    public static final int widget_home_integral_o = 0x7f020293;
    public static final int widget_home_ktv_n = 0x7f020294;
    public static final int widget_home_ktv_o = 0x7f020295;
    public static final int widget_home_photograph_n = 0x7f020296;
    public static final int widget_home_photograph_o = 0x7f020297;
    public static final int widget_home_planeticket_n = 0x7f020298;
    public static final int widget_home_planeticket_o = 0x7f020299;
    public static final int widget_home_shake_n = 0x7f02029a;
    public static final int widget_home_shake_o = 0x7f02029b;
    /**
     * widget_home_trianticke_n precedes widget_home_trianticket_o because the comparison first
     * differs where '_' meets 't', and '_' sorts lower. The two take the neighbouring offsets
     * 0x29c and 0x29d.
     */
    public static final int widget_home_trianticke_n = 0x7f02029c;
    public static final int widget_home_trianticket_o = 0x7f02029d;
    public static final int widget_home_viewspot_n = 0x7f02029e;
    public static final int widget_home_viewspot_o = 0x7f02029f;
    public static final int widget_icon_select_n = 0x7f0202a0;
    public static final int widget_icon_select_o = 0x7f0202a1;
    public static final int widget_radio_n = 0x7f0202a2;
    public static final int widget_radio_o = 0x7f0202a3;
    public static final int widget_yinlian = 0x7f0202a4;
    public static final int xianhua = 0x7f0202a5;
    public static final int xiaoxi = 0x7f0202a6;
    /**
     * This is the last and largest value, 0x7f0202a7. 0x2a7 is 679, so the table holds 680
     * constants, with indices 0 to 679. In decimal the value is 2130837504 + 679 = 2130838183,
     * still well below Integer.MAX_VALUE, 2147483647.
     */
    public static final int ybi = 0x7f0202a7;

    /**
     * The public no-argument constructor does nothing, so `new R$drawable()` compiles and yields
     * an object with no fields. All data sits in the static constants above, which are reached
     * through the class name whether or not any instance exists.
     */
    public R$drawable() {
    }
}
