package vn.brivinia.mytvb2c;

public final class R {

    private R() {
        // Cannot be instantiated.
    }

    public static final class id {

        private id() {
            // Cannot be instantiated.
        }

        public static int actors = 0x7f0b0060;


        public static int adView = 0x7f0b0061;


        public static int ad_poster = 0x7f0b0062;


        public static int add_watch_later = 0x7f0b0064;


        public static int alarm = 0x7f0b0067;


        public static int alarm_gif = 0x7f0b0068;


        public static int animationView = 0x7f0b0071;


        public static int area_list = 0x7f0b0075;


        public static int area_value = 0x7f0b0076;


        public static int arrow_left = 0x7f0b0077;


        public static int arrow_right = 0x7f0b0078;


        public static int auto = 0x7f0b007b;


        public static int avantiIndietroLoader = 0x7f0b0080;


        public static int avatar = 0x7f0b0081;


        public static int background = 0x7f0b0082;


        public static int background1 = 0x7f0b0083;


        public static int background2 = 0x7f0b0084;


        public static int background_alarm_top = 0x7f0b0086;


        public static int background_content = 0x7f0b0088;


        public static int background_discount = 0x7f0b0089;


        public static int background_header = 0x7f0b008a;


        public static int background_profile = 0x7f0b008d;


        public static int background_search_result = 0x7f0b008e;


        public static int banner = 0x7f0b008f;


        public static int banner_slider = 0x7f0b0090;


        public static int banner_view = 0x7f0b0091;


        public static int bg = 0x7f0b009a;


        public static int bgParent = 0x7f0b009b;


        public static int bg_avatar = 0x7f0b009c;


        public static int bg_coming_soon = 0x7f0b009d;


        public static int bg_image = 0x7f0b009e;


        public static int bg_logo_team_away = 0x7f0b009f;


        public static int bg_logo_team_home = 0x7f0b00a0;


        public static int bg_menu_action = 0x7f0b00a1;


        public static int bg_message_invoice = 0x7f0b00a2;


        public static int bg_qr = 0x7f0b00a3;


        public static int bg_un_select = 0x7f0b00a4;


        public static int border_player = 0x7f0b00a7;


        public static int bottom = 0x7f0b00a8;


        public static int bottom_detail = 0x7f0b00a9;


        public static int bt_add_play_list = 0x7f0b00bd;


        public static int bt_delete = 0x7f0b00be;


        public static int bt_delete_all = 0x7f0b00bf;


        public static int btn0 = 0x7f0b00c0;


        public static int btn1 = 0x7f0b00c1;


        public static int btn2 = 0x7f0b00c2;


        public static int btn3 = 0x7f0b00c3;


        public static int btn4 = 0x7f0b00c4;


        public static int btn5 = 0x7f0b00c5;


        public static int btn6 = 0x7f0b00c6;


        public static int btn7 = 0x7f0b00c7;


        public static int btn8 = 0x7f0b00c8;


        public static int btn9 = 0x7f0b00c9;


        public static int btnA = 0x7f0b00ca;


        public static int btnAmpersand = 0x7f0b00cb;


        public static int btnAsterisk = 0x7f0b00cc;


        public static int btnAtSign = 0x7f0b00cd;


        public static int btnB = 0x7f0b00ce;


        public static int btnBack = 0x7f0b00cf;


        public static int btnBuyPackage = 0x7f0b00d0;


        public static int btnC = 0x7f0b00d1;


        public static int btnCancel = 0x7f0b00d2;


        public static int btnCaret = 0x7f0b00d3;


        public static int btnColon = 0x7f0b00d4;


        public static int btnComeback = 0x7f0b00d5;


        public static int btnComplete = 0x7f0b00d6;


        public static int btnContinue = 0x7f0b00d7;


        public static int btnCreateCodeByHand = 0x7f0b00d8;


        public static int btnCreateCodeByRandom = 0x7f0b00d9;


        public static int btnD = 0x7f0b00da;


        public static int btnDelete = 0x7f0b00db;


        public static int btnDollar = 0x7f0b00dc;


        public static int btnDot = 0x7f0b00dd;


        public static int btnDoubleQuote = 0x7f0b00de;


        public static int btnE = 0x7f0b00df;


        public static int btnExclamationMark = 0x7f0b00e0;


        public static int btnF = 0x7f0b00e1;


        public static int btnForgetPasswordChild = 0x7f0b00e2;


        public static int btnG = 0x7f0b00e3;


        public static int btnGetRewarded = 0x7f0b00e4;


        public static int btnGmail = 0x7f0b00e5;


        public static int btnH = 0x7f0b00e6;


        public static int btnHash = 0x7f0b00e7;


        public static int btnHotmail = 0x7f0b00e8;


        public static int btnHyphen = 0x7f0b00e9;


        public static int btnI = 0x7f0b00ea;


        public static int btnInitCode = 0x7f0b00eb;


        public static int btnJ = 0x7f0b00ec;


        public static int btnK = 0x7f0b00ed;


        public static int btnKeyDelete = 0x7f0b00ee;


        public static int btnL = 0x7f0b00ef;


        public static int btnLeftParenthesis = 0x7f0b00f0;


        public static int btnM = 0x7f0b00f1;


        public static int btnN = 0x7f0b00f2;


        public static int btnNo = 0x7f0b00f3;


        public static int btnO = 0x7f0b00f4;


        public static int btnOpenGift = 0x7f0b00f5;


        public static int btnP = 0x7f0b00f6;


        public static int btnPercent = 0x7f0b00f7;


        public static int btnPlus = 0x7f0b00f8;


        public static int btnQ = 0x7f0b00f9;


        public static int btnQuestionMark = 0x7f0b00fa;


        public static int btnR = 0x7f0b00fb;


        public static int btnReward = 0x7f0b00fc;


        public static int btnRightParenthesis = 0x7f0b00fd;


        public static int btnRule = 0x7f0b00fe;


        public static int btnS = 0x7f0b00ff;


        public static int btnSave = 0x7f0b0100;


        public static int btnShift = 0x7f0b0101;


        public static int btnSingleQuote = 0x7f0b0102;


        public static int btnT = 0x7f0b0103;


        public static int btnTransactionHistory = 0x7f0b0104;


        public static int btnU = 0x7f0b0105;


        public static int btnUnderScore = 0x7f0b0106;


        public static int btnV = 0x7f0b0107;


        public static int btnW = 0x7f0b0108;


        public static int btnX = 0x7f0b0109;


        public static int btnY = 0x7f0b010a;


        public static int btnYahoo = 0x7f0b010b;


        public static int btnYes = 0x7f0b010c;


        public static int btnZ = 0x7f0b010d;


        public static int btn_add = 0x7f0b010e;


        public static int btn_add_content_playlist = 0x7f0b010f;


        public static int btn_attendance = 0x7f0b0110;


        public static int btn_back = 0x7f0b0111;


        public static int btn_cancel = 0x7f0b0112;


        public static int btn_close = 0x7f0b0113;


        public static int btn_close_1 = 0x7f0b0114;


        public static int btn_continue = 0x7f0b0115;


        public static int btn_delete = 0x7f0b0116;


        public static int btn_dislike = 0x7f0b0117;


        public static int btn_done = 0x7f0b0118;


        public static int btn_edit = 0x7f0b0119;


        public static int btn_exit = 0x7f0b011a;


        public static int btn_group = 0x7f0b011b;


        public static int btn_like = 0x7f0b011c;


        public static int btn_member = 0x7f0b011d;


        public static int btn_more_info = 0x7f0b011e;


        public static int btn_next = 0x7f0b011f;


        public static int btn_out = 0x7f0b0120;


        public static int btn_partition = 0x7f0b0121;


        public static int btn_play = 0x7f0b0122;


        public static int btn_poll = 0x7f0b0123;


        public static int btn_prev = 0x7f0b0124;


        public static int btn_recommendation = 0x7f0b0125;


        public static int btn_recommendation_playlist = 0x7f0b0126;


        public static int btn_remove_ad = 0x7f0b0127;


        public static int btn_repeat = 0x7f0b0128;


        public static int btn_reward = 0x7f0b0129;


        public static int btn_save = 0x7f0b012a;


        public static int btn_schedule = 0x7f0b012b;


        public static int btn_seek = 0x7f0b012c;


        public static int btn_send_response = 0x7f0b012d;


        public static int btn_shuffle = 0x7f0b012e;


        public static int btn_speed = 0x7f0b012f;


        public static int btn_survey_exit = 0x7f0b0130;


        public static int btn_tool_tip = 0x7f0b0131;


        public static int btn_track_selection = 0x7f0b0132;


        public static int button = 0x7f0b0133;


        public static int button_abc = 0x7f0b0135;


        public static int button_action = 0x7f0b0136;


        public static int button_add_play_list = 0x7f0b0137;


        public static int button_agree = 0x7f0b0138;


        public static int button_back = 0x7f0b0139;


        public static int button_back_space = 0x7f0b013a;


        public static int button_back_to_album = 0x7f0b013b;


        public static int button_cancel = 0x7f0b013c;


        public static int button_change_info = 0x7f0b013d;


        public static int button_channel_list = 0x7f0b013e;


        public static int button_channel_tvod = 0x7f0b013f;


        public static int button_choose_episode = 0x7f0b0140;


        public static int button_clear_share_prefs = 0x7f0b0141;


        public static int button_close = 0x7f0b0142;


        public static int button_confirm = 0x7f0b0143;


        public static int button_connect = 0x7f0b0144;


        public static int button_continue = 0x7f0b0145;


        public static int button_create = 0x7f0b0146;


        public static int button_delete = 0x7f0b0147;


        public static int button_delete_history = 0x7f0b0148;


        public static int button_device_info = 0x7f0b0149;


        public static int button_device_list = 0x7f0b014a;


        public static int button_dislike = 0x7f0b014b;


        public static int button_enable_debug = 0x7f0b014d;


        public static int button_feedback = 0x7f0b014e;


        public static int button_finish = 0x7f0b014f;


        public static int button_full_screen = 0x7f0b0150;


        public static int button_ignore = 0x7f0b0151;


        public static int button_left = 0x7f0b0152;


        public static int button_like = 0x7f0b0153;


        public static int button_logout = 0x7f0b0154;


        public static int button_mid = 0x7f0b0155;


        public static int button_next = 0x7f0b0156;


        public static int button_next_content = 0x7f0b0157;


        public static int button_next_partition = 0x7f0b0158;


        public static int button_next_partition_content = 0x7f0b0159;


        public static int button_number = 0x7f0b015a;


        public static int button_ok = 0x7f0b015b;


        public static int button_partition_list = 0x7f0b015c;


        public static int button_payment = 0x7f0b015d;


        public static int button_play = 0x7f0b015e;


        public static int button_play_from_begin = 0x7f0b015f;


        public static int button_play_list = 0x7f0b0160;


        public static int button_play_next = 0x7f0b0161;


        public static int button_play_text = 0x7f0b0162;


        public static int button_prev = 0x7f0b0163;


        public static int button_prev_partition = 0x7f0b0164;


        public static int button_previous_content = 0x7f0b0165;


        public static int button_previous_partition_content = 0x7f0b0166;


        public static int button_privacy_policy = 0x7f0b0167;


        public static int button_re_create = 0x7f0b0168;


        public static int button_re_enter_phone = 0x7f0b0169;


        public static int button_re_send_otp = 0x7f0b016a;


        public static int button_read_all = 0x7f0b016b;


        public static int button_related_list = 0x7f0b016c;


        public static int button_repeat = 0x7f0b016d;


        public static int button_resend = 0x7f0b016e;


        public static int button_resend_otp = 0x7f0b016f;


        public static int button_reset = 0x7f0b0170;


        public static int button_right = 0x7f0b0171;


        public static int button_rollup = 0x7f0b0172;


        public static int button_save = 0x7f0b0173;


        public static int button_search = 0x7f0b0174;


        public static int button_seek_speed = 0x7f0b0175;


        public static int button_shift = 0x7f0b0176;


        public static int button_shuffle = 0x7f0b0177;


        public static int button_space = 0x7f0b0178;


        public static int button_subtitle = 0x7f0b017a;


        public static int button_term = 0x7f0b017b;


        public static int button_term_of_use = 0x7f0b017c;


        public static int button_trailer = 0x7f0b017d;


        public static int button_tvod = 0x7f0b017e;


        public static int button_view = 0x7f0b017f;


        public static int button_vnpt_meeting = 0x7f0b0180;


        public static int button_watch_later = 0x7f0b0181;


        public static int button_watch_later_icon = 0x7f0b0182;


        public static int button_watch_later_text = 0x7f0b0183;


        public static int button_watch_live = 0x7f0b0184;


        public static int button_watch_now = 0x7f0b0185;


        public static int button_watch_tvod = 0x7f0b0186;


        public static int captcha = 0x7f0b018b;


        public static int cate_list = 0x7f0b0191;


        public static int cate_name = 0x7f0b0192;


        public static int cate_name_simple = 0x7f0b0193;


        public static int cell1 = 0x7f0b0194;


        public static int cell2 = 0x7f0b0195;


        public static int cell3 = 0x7f0b0196;


        public static int cell4 = 0x7f0b0197;


        public static int cell5 = 0x7f0b0198;


        public static int cell6 = 0x7f0b0199;


        public static int center_line = 0x7f0b019e;


        public static int center_line_track_selection = 0x7f0b019f;


        public static int channel_cate_recycler = 0x7f0b01a4;


        public static int channel_list_recycler = 0x7f0b01a5;


        public static int channel_logo = 0x7f0b01a6;


        public static int channel_logo_value = 0x7f0b01a7;


        public static int channel_name = 0x7f0b01a8;


        public static int channel_order = 0x7f0b01a9;


        public static int checkbox_confirm = 0x7f0b01ab;


        public static int close_btn = 0x7f0b01b6;


        public static int coming_soon_group = 0x7f0b01bc;


        public static int config_Channel_Sort_Order = 0x7f0b01be;


        public static int config_channel_sort_order = 0x7f0b01bf;


        public static int constraint = 0x7f0b01c1;


        public static int contain_top = 0x7f0b01c2;


        public static int container = 0x7f0b01c3;


        public static int containerBirthday = 0x7f0b01c4;


        public static int container_channel_list_recycler = 0x7f0b01c5;


        public static int container_home = 0x7f0b01c6;


        public static int container_schedule_recycler = 0x7f0b01c8;


        public static int content = 0x7f0b01c9;


        public static int content_desc = 0x7f0b01cc;


        public static int content_name = 0x7f0b01cf;


        public static int content_warning_value = 0x7f0b01d2;


        public static int control_feature = 0x7f0b01d7;


        public static int count_down = 0x7f0b01de;


        public static int country = 0x7f0b01e0;


        public static int current_phone_value = 0x7f0b01ef;


        public static int customTextView = 0x7f0b01f3;


        public static int customTextView2 = 0x7f0b01f4;


        public static int customVerticalGridView = 0x7f0b01f5;


        public static int date = 0x7f0b01f9;


        public static int decoration = 0x7f0b01fe;


        public static int desc = 0x7f0b0202;


        public static int desc_view = 0x7f0b0203;


        public static int description = 0x7f0b0204;


        public static int device_kplus_list = 0x7f0b0216;


        public static int device_model = 0x7f0b0217;


        public static int device_name = 0x7f0b0218;


        public static int device_normal_list = 0x7f0b0219;


        public static int dialog_constraint_layout = 0x7f0b021b;


        public static int director = 0x7f0b021e;


        public static int divider = 0x7f0b0225;


        public static int divider2 = 0x7f0b0226;


        public static int dividerTitle = 0x7f0b0227;


        public static int divider_1 = 0x7f0b0228;


        public static int divider_2 = 0x7f0b0229;


        public static int divider_3 = 0x7f0b022a;


        public static int divider_duration = 0x7f0b022b;


        public static int divider_genre = 0x7f0b022c;


        public static int divider_header_tvod = 0x7f0b022d;


        public static int divider_horizontal = 0x7f0b022e;


        public static int divider_line = 0x7f0b022f;


        public static int divider_total_episode = 0x7f0b0230;


        public static int duration = 0x7f0b023c;


        public static int elapsed_time = 0x7f0b0243;


        public static int end = 0x7f0b0246;


        public static int env = 0x7f0b024b;


        public static int equalizers = 0x7f0b024c;


        public static int error_message = 0x7f0b024e;


        public static int et_another = 0x7f0b024f;


        public static int et_answer_first = 0x7f0b0250;


        public static int et_answer_second = 0x7f0b0251;


        public static int event_icon = 0x7f0b0252;


        public static int event_state_view = 0x7f0b0253;


        public static int event_state_view_2 = 0x7f0b0254;


        public static int exo_check = 0x7f0b025d;


        public static int exo_text = 0x7f0b0283;


        public static int extra_message = 0x7f0b028b;


        public static int filter_button = 0x7f0b0292;


        public static int focus_catcher = 0x7f0b02a0;


        public static int focus_view = 0x7f0b02a1;


        public static int fragment_container = 0x7f0b02ae;


        public static int fragment_content = 0x7f0b02b0;


        public static int frameContent = 0x7f0b02b1;


        public static int frameNumericKeypad = 0x7f0b02b2;


        public static int frame_item = 0x7f0b02b3;


        public static int genre = 0x7f0b02b6;


        public static int group = 0x7f0b02c3;


        public static int group_1 = 0x7f0b02c4;


        public static int group_16x = 0x7f0b02c5;


        public static int group_2 = 0x7f0b02c6;


        public static int group_2x = 0x7f0b02c7;


        public static int group_3 = 0x7f0b02c8;


        public static int group_4x = 0x7f0b02c9;


        public static int group_8x = 0x7f0b02ca;


        public static int group_action = 0x7f0b02cb;


        public static int group_agree_terms = 0x7f0b02cc;


        public static int group_alarm = 0x7f0b02cd;


        public static int group_alarm_gif = 0x7f0b02ce;


        public static int group_all_service = 0x7f0b02cf;


        public static int group_all_service_container = 0x7f0b02d0;


        public static int group_arr_desc = 0x7f0b02d1;


        public static int group_audio = 0x7f0b02d2;


        public static int group_audio_2 = 0x7f0b02d3;


        public static int group_back = 0x7f0b02d4;


        public static int group_banner = 0x7f0b02d5;


        public static int group_bottom = 0x7f0b02d6;


        public static int group_button = 0x7f0b02d7;


        public static int group_channel_list = 0x7f0b02d8;


        public static int group_character = 0x7f0b02d9;


        public static int group_confirm = 0x7f0b02da;


        public static int group_connect = 0x7f0b02db;


        public static int group_connecting = 0x7f0b02dc;


        public static int group_constrain = 0x7f0b02dd;


        public static int group_constraint = 0x7f0b02de;


        public static int group_content = 0x7f0b02df;


        public static int group_content_info = 0x7f0b02e0;


        public static int group_data = 0x7f0b02e1;


        public static int group_diagnostic = 0x7f0b02e2;


        public static int group_dynamic = 0x7f0b02e4;


        public static int group_event = 0x7f0b02e5;


        public static int group_extra_message = 0x7f0b02e6;


        public static int group_feature = 0x7f0b02e7;


        public static int group_image = 0x7f0b02e8;


        public static int group_info = 0x7f0b02e9;


        public static int group_jump_to_live = 0x7f0b02ea;


        public static int group_keyboard = 0x7f0b02eb;


        public static int group_kplus = 0x7f0b02ec;


        public static int group_level_content = 0x7f0b02ed;


        public static int group_level_content_position = 0x7f0b02ee;


        public static int group_link = 0x7f0b02ef;


        public static int group_login_qr = 0x7f0b02f0;


        public static int group_login_security_code = 0x7f0b02f1;


        public static int group_main = 0x7f0b02f2;


        public static int group_main_menu = 0x7f0b02f3;


        public static int group_menu_left = 0x7f0b02f4;


        public static int group_message = 0x7f0b02f5;


        public static int group_next_prev_partition = 0x7f0b02f6;


        public static int group_partition = 0x7f0b02f7;


        public static int group_present = 0x7f0b02f8;


        public static int group_qr_code = 0x7f0b02f9;


        public static int group_re_create = 0x7f0b02fa;


        public static int group_result = 0x7f0b02fb;


        public static int group_submenu = 0x7f0b02fc;


        public static int group_subtitle = 0x7f0b02fd;


        public static int group_subtitle_2 = 0x7f0b02fe;


        public static int group_time = 0x7f0b02ff;


        public static int group_title = 0x7f0b0300;


        public static int group_track_selection = 0x7f0b0301;


        public static int group_track_selection_2 = 0x7f0b0302;


        public static int group_tvod = 0x7f0b0303;


        public static int guide_line = 0x7f0b030b;


        public static int guide_list = 0x7f0b030c;


        public static int guideline = 0x7f0b0321;


        public static int guild_line = 0x7f0b0322;


        public static int guild_line_2 = 0x7f0b0323;


        public static int header_channel_list = 0x7f0b032f;


        public static int header_device_kplus = 0x7f0b0330;


        public static int header_device_normal = 0x7f0b0331;


        public static int header_tvod = 0x7f0b033a;


        public static int hidden_view_menu_left = 0x7f0b033b;


        public static int hint = 0x7f0b033d;


        public static int hint_option_kid = 0x7f0b033e;


        public static int horizontal_divider = 0x7f0b0343;


        public static int ic_arrow_message_footer = 0x7f0b0346;


        public static int ic_cate = 0x7f0b0347;


        public static int ic_check = 0x7f0b0348;


        public static int ic_check_kid = 0x7f0b0349;


        public static int ic_check_survey = 0x7f0b034a;


        public static int ic_dislike = 0x7f0b034b;


        public static int ic_edit = 0x7f0b034c;


        public static int ic_edit_avatar = 0x7f0b034d;


        public static int ic_focus = 0x7f0b034e;


        public static int ic_header = 0x7f0b034f;


        public static int ic_kid = 0x7f0b0350;


        public static int ic_like = 0x7f0b0351;


        public static int ic_mask = 0x7f0b0352;


        public static int ic_mini_alarm = 0x7f0b0353;


        public static int ic_next = 0x7f0b0354;


        public static int ic_position = 0x7f0b0355;


        public static int ic_pre = 0x7f0b0356;


        public static int ic_schedule = 0x7f0b0357;


        public static int ic_search_view = 0x7f0b0358;


        public static int ic_support = 0x7f0b0359;


        public static int ic_tooltip_btn_dd = 0x7f0b035a;


        public static int ic_tooltip_btn_dislike = 0x7f0b035b;


        public static int ic_tooltip_btn_fav = 0x7f0b035c;


        public static int ic_tooltip_btn_partition = 0x7f0b035d;


        public static int ic_tooltip_btn_play = 0x7f0b035e;


        public static int ic_tooltip_btn_recommendation = 0x7f0b035f;


        public static int ic_tooltip_btn_schedule = 0x7f0b0360;


        public static int ic_tooltip_btn_seek = 0x7f0b0361;


        public static int ic_tooltip_btn_speed = 0x7f0b0362;


        public static int ic_tooltip_btn_track_selection = 0x7f0b0363;


        public static int ic_tooltip_button_add_to_mylist = 0x7f0b0364;


        public static int ic_tooltip_button_channel_list = 0x7f0b0365;


        public static int ic_tooltip_button_channel_tvod = 0x7f0b0366;


        public static int ic_tooltip_button_dislike = 0x7f0b0367;


        public static int ic_tooltip_button_like = 0x7f0b0368;


        public static int ic_tooltip_button_next_partition_content = 0x7f0b0369;


        public static int ic_tooltip_button_partition_list = 0x7f0b036a;


        public static int ic_tooltip_button_play = 0x7f0b036b;


        public static int ic_tooltip_button_play_from_begin = 0x7f0b036c;


        public static int ic_tooltip_button_related_list = 0x7f0b036d;


        public static int ic_tooltip_button_seek_speed = 0x7f0b036e;


        public static int ic_tooltip_button_subtitle = 0x7f0b036f;


        public static int icon = 0x7f0b0370;


        public static int icon_all_service_down = 0x7f0b0371;


        public static int icon_all_service_more = 0x7f0b0372;


        public static int icon_all_service_up = 0x7f0b0373;


        public static int icon_arrow = 0x7f0b0374;


        public static int icon_back = 0x7f0b0375;


        public static int icon_button_full_screen = 0x7f0b0376;


        public static int icon_check = 0x7f0b0377;


        public static int icon_close = 0x7f0b0378;


        public static int icon_close_1 = 0x7f0b0379;


        public static int icon_delete = 0x7f0b037a;


        public static int icon_hash_tag = 0x7f0b037d;


        public static int icon_item = 0x7f0b037e;


        public static int icon_like = 0x7f0b037f;


        public static int icon_login_logout = 0x7f0b0380;


        public static int icon_logo_poster = 0x7f0b0381;


        public static int icon_main = 0x7f0b0382;


        public static int icon_next = 0x7f0b0385;


        public static int icon_noti = 0x7f0b0386;


        public static int icon_profile = 0x7f0b0388;


        public static int icon_scroll = 0x7f0b038a;


        public static int icon_search = 0x7f0b038b;


        public static int icon_step = 0x7f0b038c;


        public static int icon_topten = 0x7f0b038d;


        public static int icon_tvod = 0x7f0b038e;


        public static int icon_unread = 0x7f0b038f;


        public static int icon_voice = 0x7f0b0390;


        public static int image = 0x7f0b0394;


        public static int image2 = 0x7f0b0395;


        public static int image3 = 0x7f0b0396;


        public static int imageView = 0x7f0b0397;


        public static int image_view = 0x7f0b039a;


        public static int img = 0x7f0b039b;


        public static int imgArrow1 = 0x7f0b039c;


        public static int imgArrow2 = 0x7f0b039d;


        public static int imgBanner = 0x7f0b039e;


        public static int imgCart = 0x7f0b039f;


        public static int imgHistory = 0x7f0b03a0;


        public static int imgLevel1 = 0x7f0b03a1;


        public static int imgLevel2 = 0x7f0b03a2;


        public static int imgLevel3 = 0x7f0b03a3;


        public static int imgLevel4 = 0x7f0b03a4;


        public static int imgLevel5 = 0x7f0b03a5;


        public static int imgLogo = 0x7f0b03a6;


        public static int imgMovieName = 0x7f0b03a7;


        public static int imgPackageIcon = 0x7f0b03a8;


        public static int imgPlay = 0x7f0b03a9;


        public static int imgPoster = 0x7f0b03aa;


        public static int img_avatar = 0x7f0b03ab;


        public static int img_avatar_info = 0x7f0b03ac;


        public static int img_channel_thumb = 0x7f0b03ad;


        public static int img_film = 0x7f0b03ae;


        public static int img_overlay = 0x7f0b03af;


        public static int img_reward = 0x7f0b03b0;


        public static int img_selected = 0x7f0b03b1;


        public static int img_supplier = 0x7f0b03b2;


        public static int input = 0x7f0b03c8;


        public static int input_code = 0x7f0b03c9;


        public static int input_field = 0x7f0b03ca;


        public static int input_mobile = 0x7f0b03cb;


        public static int input_password = 0x7f0b03cc;


        public static int input_phone = 0x7f0b03cd;


        public static int input_phone_number = 0x7f0b03ce;


        public static int input_promotion_code = 0x7f0b03cf;


        public static int input_view = 0x7f0b03d0;


        public static int item = 0x7f0b03dd;


        public static int item_edit_icon = 0x7f0b03de;


        public static int item_profile_avatar = 0x7f0b03df;


        public static int item_profile_title = 0x7f0b03e0;


        public static int iv_checkbox = 0x7f0b03e3;


        public static int iv_delete = 0x7f0b03e4;


        public static int iv_edit = 0x7f0b03e5;


        public static int iv_icon_play_list = 0x7f0b03e6;


        public static int iv_panel = 0x7f0b03e7;


        public static int iv_play = 0x7f0b03e8;


        public static int iv_qr = 0x7f0b03e9;


        public static int iv_title = 0x7f0b03ea;


        public static int iv_title_movie = 0x7f0b03eb;


        public static int iv_view = 0x7f0b03ec;


        public static int key_board = 0x7f0b03f1;


        public static int label = 0x7f0b03f2;


        public static int label_add_play_list = 0x7f0b03f3;


        public static int label_audio = 0x7f0b03f4;


        public static int label_audio_2 = 0x7f0b03f5;


        public static int label_button_dislike = 0x7f0b03f6;


        public static int label_button_like = 0x7f0b03f7;


        public static int label_button_play = 0x7f0b03f8;


        public static int label_channel_list = 0x7f0b03f9;


        public static int label_channel_tvod = 0x7f0b03fa;


        public static int label_content_name = 0x7f0b03fb;


        public static int label_dislike = 0x7f0b03fc;


        public static int label_feedback = 0x7f0b03fd;


        public static int label_group = 0x7f0b03fe;


        public static int label_group_1 = 0x7f0b03ff;


        public static int label_group_2 = 0x7f0b0400;


        public static int label_group_3 = 0x7f0b0401;


        public static int label_hs = 0x7f0b0402;


        public static int label_like = 0x7f0b0403;


        public static int label_match = 0x7f0b0404;


        public static int label_math = 0x7f0b0405;


        public static int label_name = 0x7f0b0406;


        public static int label_next_content = 0x7f0b0407;


        public static int label_next_partition_content = 0x7f0b0408;


        public static int label_partition_list = 0x7f0b0409;


        public static int label_partitions = 0x7f0b040a;


        public static int label_period = 0x7f0b040b;


        public static int label_play_from_begin = 0x7f0b040c;


        public static int label_play_list = 0x7f0b040d;


        public static int label_point = 0x7f0b040e;


        public static int label_previous_content = 0x7f0b040f;


        public static int label_previous_partition_content = 0x7f0b0410;


        public static int label_price = 0x7f0b0411;


        public static int label_product_expire_date = 0x7f0b0412;


        public static int label_product_name = 0x7f0b0413;


        public static int label_product_payment_method = 0x7f0b0414;


        public static int label_product_price = 0x7f0b0415;


        public static int label_product_time = 0x7f0b0416;


        public static int label_promotion = 0x7f0b0417;


        public static int label_rank = 0x7f0b0418;


        public static int label_related_list = 0x7f0b0419;


        public static int label_repeat = 0x7f0b041a;


        public static int label_seek_speed = 0x7f0b041b;


        public static int label_shuffle = 0x7f0b041c;


        public static int label_subtitle = 0x7f0b041d;


        public static int label_subtitle_2 = 0x7f0b041e;


        public static int label_team = 0x7f0b041f;


        public static int label_total_cost = 0x7f0b0420;


        public static int label_watch_later = 0x7f0b0421;


        public static int large_image = 0x7f0b0423;


        public static int layoutBottom = 0x7f0b0425;


        public static int layoutCardSerial = 0x7f0b0426;


        public static int layoutCategory = 0x7f0b0427;


        public static int layoutChildKey = 0x7f0b0428;


        public static int layoutColumn = 0x7f0b0429;


        public static int layoutContent = 0x7f0b042a;


        public static int layoutDropdown = 0x7f0b042b;


        public static int layoutGenre = 0x7f0b042c;


        public static int layoutGift1 = 0x7f0b042d;


        public static int layoutGift2 = 0x7f0b042e;


        public static int layoutGift3 = 0x7f0b042f;


        public static int layoutGift4 = 0x7f0b0430;


        public static int layoutGift5 = 0x7f0b0431;


        public static int layoutNoData = 0x7f0b0432;


        public static int layoutParent = 0x7f0b0433;


        public static int layoutTable = 0x7f0b0434;


        public static int layoutTitle = 0x7f0b0435;


        public static int layout_avatar = 0x7f0b0436;


        public static int layout_buttons = 0x7f0b0437;


        public static int layout_choose = 0x7f0b0438;


        public static int layout_content = 0x7f0b0439;


        public static int layout_content_partition = 0x7f0b043a;


        public static int layout_device = 0x7f0b043b;


        public static int layout_error_code = 0x7f0b043c;


        public static int layout_favourite = 0x7f0b043d;


        public static int layout_group = 0x7f0b043e;


        public static int layout_header = 0x7f0b043f;


        public static int layout_header_ranking = 0x7f0b0440;


        public static int layout_ic_scroll = 0x7f0b0441;


        public static int layout_info = 0x7f0b0442;


        public static int layout_logo_team_away = 0x7f0b0443;


        public static int layout_logo_team_home = 0x7f0b0444;


        public static int layout_option_kid = 0x7f0b0445;


        public static int layout_phone_card_reward = 0x7f0b0446;


        public static int layout_score = 0x7f0b0447;


        public static int layout_selected = 0x7f0b0448;


        public static int layout_sub_cate = 0x7f0b0449;


        public static int layout_text = 0x7f0b044a;


        public static int layout_title_question_image = 0x7f0b044b;


        public static int layout_tooltip_btn_add = 0x7f0b044c;


        public static int layout_tooltip_btn_dislike = 0x7f0b044d;


        public static int layout_tooltip_btn_fav = 0x7f0b044e;


        public static int layout_tooltip_btn_partition = 0x7f0b044f;


        public static int layout_tooltip_btn_play = 0x7f0b0450;


        public static int layout_tooltip_btn_recommendation = 0x7f0b0451;


        public static int layout_tooltip_btn_schedule = 0x7f0b0452;


        public static int layout_tooltip_btn_seek = 0x7f0b0453;


        public static int layout_tooltip_btn_speed = 0x7f0b0454;


        public static int layout_tooltip_btn_track_selection = 0x7f0b0455;


        public static int layout_tooltip_button_channel_list = 0x7f0b0456;


        public static int layout_tooltip_button_channel_tvod = 0x7f0b0457;


        public static int layout_tooltip_button_dislike = 0x7f0b0458;


        public static int layout_tooltip_button_like = 0x7f0b0459;


        public static int layout_tooltip_button_next_partition_content = 0x7f0b045a;


        public static int layout_tooltip_button_partition_list = 0x7f0b045b;


        public static int layout_tooltip_button_play = 0x7f0b045c;


        public static int layout_tooltip_button_play_from_begin = 0x7f0b045d;


        public static int layout_tooltip_button_related_list = 0x7f0b045e;


        public static int layout_tooltip_button_seek_speed = 0x7f0b045f;


        public static int layout_tooltip_button_subtitle = 0x7f0b0460;


        public static int layout_tooltip_button_watch_later = 0x7f0b0461;


        public static int layout_version = 0x7f0b0462;


        public static int left_channel_guideline = 0x7f0b0485;


        public static int left_detail = 0x7f0b0486;


        public static int level = 0x7f0b0488;


        public static int level_1 = 0x7f0b0489;


        public static int level_2 = 0x7f0b048a;


        public static int level_3 = 0x7f0b048b;


        public static int level_content_label = 0x7f0b048c;


        public static int level_content_level = 0x7f0b048d;


        public static int line = 0x7f0b048f;


        public static int line1 = 0x7f0b0490;


        public static int line2 = 0x7f0b0491;


        public static int line3 = 0x7f0b0492;


        public static int line4 = 0x7f0b0493;


        public static int line_center = 0x7f0b0494;


        public static int line_description = 0x7f0b0495;


        public static int line_edit = 0x7f0b0496;


        public static int line_et = 0x7f0b0497;


        public static int line_position_text = 0x7f0b0498;


        public static int line_space = 0x7f0b0499;


        public static int list_account_profile = 0x7f0b049c;


        public static int list_meeting = 0x7f0b049e;


        public static int list_question_image = 0x7f0b049f;


        public static int list_question_text = 0x7f0b04a0;


        public static int list_suggestion = 0x7f0b04a1;


        public static int loading = 0x7f0b04a6;


        public static int loading_progress = 0x7f0b04a7;


        public static int logo = 0x7f0b04a9;


        public static int logo_away = 0x7f0b04aa;


        public static int logo_channel = 0x7f0b04ab;


        public static int logo_header = 0x7f0b04ac;


        public static int logo_header_value = 0x7f0b04ad;


        public static int logo_home = 0x7f0b04ae;


        public static int logo_mytv = 0x7f0b04af;


        public static int logo_tvod = 0x7f0b04b0;


        public static int logo_vnpt = 0x7f0b04b1;


        public static int lwv = 0x7f0b04b4;


        public static int mDialogFeedback = 0x7f0b04b6;


        public static int main = 0x7f0b04b7;


        public static int main_frame = 0x7f0b04b9;


        public static int mask = 0x7f0b04bd;


        public static int mask_1 = 0x7f0b04be;


        public static int mask_2 = 0x7f0b04bf;


        public static int mask_detail = 0x7f0b04c0;


        public static int mask_player = 0x7f0b04c1;


        public static int mask_poster = 0x7f0b04c2;


        public static int mask_qr_code = 0x7f0b04c3;


        public static int menu_left = 0x7f0b04eb;


        public static int menu_logo_mytv = 0x7f0b04ec;


        public static int message = 0x7f0b04ed;


        public static int message_footer = 0x7f0b04f0;


        public static int message_layout = 0x7f0b04f1;


        public static int message_success = 0x7f0b04f2;


        public static int message_top = 0x7f0b04f3;


        public static int movie_age = 0x7f0b0501;


        public static int msg1 = 0x7f0b0502;


        public static int msg2 = 0x7f0b0503;


        public static int name = 0x7f0b051c;


        public static int name2 = 0x7f0b051d;


        public static int name3 = 0x7f0b051e;


        public static int network_dns = 0x7f0b0529;


        public static int network_ip_local = 0x7f0b052a;


        public static int network_ip_public = 0x7f0b052b;


        public static int network_status = 0x7f0b052c;


        public static int newest = 0x7f0b0530;


        public static int next_page = 0x7f0b0531;


        public static int normal = 0x7f0b0536;


        public static int note = 0x7f0b0538;


        public static int noti_list = 0x7f0b0539;


        public static int notify_member = 0x7f0b053d;


        public static int number = 0x7f0b053f;


        public static int oldest = 0x7f0b0541;


        public static int open_all_level = 0x7f0b0548;


        public static int open_child_level = 0x7f0b0549;


        public static int option_kid = 0x7f0b054a;


        public static int otp_value = 0x7f0b054b;


        public static int package_name = 0x7f0b054f;


        public static int package_price = 0x7f0b0550;


        public static int package_time = 0x7f0b0551;


        public static int package_title = 0x7f0b0552;


        public static int package_view = 0x7f0b0553;


        public static int pageIndicatorView = 0x7f0b0555;


        public static int page_1 = 0x7f0b0556;


        public static int pair_input = 0x7f0b0559;


        public static int pair_intro = 0x7f0b055a;


        public static int panel_left = 0x7f0b055b;


        public static int parent = 0x7f0b055d;


        public static int partition_description = 0x7f0b0561;


        public static int partition_name = 0x7f0b0562;


        public static int partition_number_duration = 0x7f0b0563;


        public static int partition_publish_year = 0x7f0b0564;


        public static int partitions_recycler = 0x7f0b0565;


        public static int password = 0x7f0b0566;


        public static int payment_code = 0x7f0b056b;


        public static int period = 0x7f0b056e;


        public static int play_view_group = 0x7f0b0571;


        public static int play_view_preview = 0x7f0b0572;


        public static int player_video = 0x7f0b0577;


        public static int player_view = 0x7f0b0578;


        public static int poster = 0x7f0b057d;


        public static int poster_content_next = 0x7f0b057e;


        public static int poster_content_prev = 0x7f0b057f;


        public static int poster_view = 0x7f0b0580;


        public static int preview_guide = 0x7f0b0585;


        public static int previous_page = 0x7f0b0586;


        public static int price = 0x7f0b0587;


        public static int product_desc = 0x7f0b0588;


        public static int product_name = 0x7f0b0589;


        public static int programguide_channel_container = 0x7f0b058a;


        public static int programguide_channel_logo = 0x7f0b058b;


        public static int programguide_constraint_root = 0x7f0b058c;


        public static int programguide_content_animator = 0x7f0b058d;


        public static int programguide_current_time_indicator = 0x7f0b058e;


        public static int programguide_current_time_indicator_top_offset = 0x7f0b058f;


        public static int programguide_error_message = 0x7f0b0590;


        public static int programguide_filter_title = 0x7f0b0591;


        public static int programguide_focus_catcher = 0x7f0b0592;


        public static int programguide_grid = 0x7f0b0593;


        public static int programguide_jump_to_live = 0x7f0b0594;


        public static int programguide_menu_visible_margin = 0x7f0b0595;


        public static int programguide_time_row = 0x7f0b0596;


        public static int programguide_timeline_row_negative_margin = 0x7f0b0597;


        public static int programguide_top_margin = 0x7f0b0598;


        public static int programme_time = 0x7f0b0599;


        public static int programme_title = 0x7f0b059a;


        public static int progress_bar = 0x7f0b059b;


        public static int progress_bar_channel_list = 0x7f0b059c;


        public static int progress_bar_tvod = 0x7f0b059d;


        public static int progress_breakpoint = 0x7f0b059e;


        public static int progress_button_play_next = 0x7f0b059f;


        public static int progress_position = 0x7f0b05a2;


        public static int qr_code = 0x7f0b05a3;


        public static int question = 0x7f0b05a4;


        public static int radioGroup = 0x7f0b05a6;


        public static int radio_group = 0x7f0b05a7;


        public static int rdTagUrlTest = 0x7f0b05a9;


        public static int rdtagUrlProduction = 0x7f0b05aa;


        public static int recommendations_recycler = 0x7f0b05ac;


        public static int recycler = 0x7f0b05ae;


        public static int recycler_audio = 0x7f0b05af;


        public static int recycler_avatar = 0x7f0b05b0;


        public static int recycler_cate = 0x7f0b05b1;


        public static int recycler_channel = 0x7f0b05b2;


        public static int recycler_clip = 0x7f0b05b3;


        public static int recycler_content = 0x7f0b05b4;


        public static int recycler_date = 0x7f0b05b5;


        public static int recycler_favourite = 0x7f0b05b6;


        public static int recycler_info = 0x7f0b05b7;


        public static int recycler_item = 0x7f0b05b8;


        public static int recycler_menu_left = 0x7f0b05b9;


        public static int recycler_playlist = 0x7f0b05ba;


        public static int recycler_ranking = 0x7f0b05bb;


        public static int recycler_result = 0x7f0b05bc;


        public static int recycler_subtitle = 0x7f0b05bd;


        public static int recycler_suggestion = 0x7f0b05be;


        public static int region_list = 0x7f0b05c0;


        public static int relatedView = 0x7f0b05c1;


        public static int remote_controller_title = 0x7f0b05c2;


        public static int remote_controller_view = 0x7f0b05c3;


        public static int resetChannelSortOrder = 0x7f0b05c5;


        public static int reward_form = 0x7f0b05c9;


        public static int reward_name = 0x7f0b05ca;


        public static int reward_note = 0x7f0b05cb;


        public static int reward_period = 0x7f0b05cc;


        public static int reward_value = 0x7f0b05cd;


        public static int righ_detail = 0x7f0b05ce;


        public static int rooView = 0x7f0b05d3;


        public static int row = 0x7f0b05d5;


        public static int rv = 0x7f0b05e0;


        public static int rvCellNumber = 0x7f0b05e1;


        public static int rvDesc = 0x7f0b05e2;


        public static int rvPackagePurchased = 0x7f0b05e3;


        public static int rvPrize = 0x7f0b05e4;


        public static int rvSelectYear = 0x7f0b05e5;


        public static int rvTable = 0x7f0b05e6;


        public static int rvTransactionHistory = 0x7f0b05e7;


        public static int rv_action = 0x7f0b05e8;


        public static int rv_all_service = 0x7f0b05e9;


        public static int rv_audio = 0x7f0b05ea;


        public static int rv_bank = 0x7f0b05eb;


        public static int rv_banner = 0x7f0b05ec;


        public static int rv_card = 0x7f0b05ed;


        public static int rv_category = 0x7f0b05ee;


        public static int rv_content = 0x7f0b05ef;


        public static int rv_content_related = 0x7f0b05f0;


        public static int rv_device_kplus = 0x7f0b05f1;


        public static int rv_device_kplus_delete = 0x7f0b05f2;


        public static int rv_device_normal = 0x7f0b05f3;


        public static int rv_device_normal_delete = 0x7f0b05f4;


        public static int rv_galaxy_reward = 0x7f0b05f5;


        public static int rv_group_partition = 0x7f0b05f6;


        public static int rv_menu = 0x7f0b05f7;


        public static int rv_menu2 = 0x7f0b05f8;


        public static int rv_options = 0x7f0b05f9;


        public static int rv_page2 = 0x7f0b05fa;


        public static int rv_partition = 0x7f0b05fb;


        public static int rv_payment_method = 0x7f0b05fc;


        public static int rv_product_list = 0x7f0b05fd;


        public static int rv_recommend_content = 0x7f0b05fe;


        public static int rv_related = 0x7f0b05ff;


        public static int rv_reward_code = 0x7f0b0600;


        public static int rv_reward_code_scroll_view = 0x7f0b0601;


        public static int rv_seek_thumbnail = 0x7f0b0602;


        public static int rv_service = 0x7f0b0603;


        public static int rv_submenu = 0x7f0b0604;


        public static int rv_subtitle = 0x7f0b0605;


        public static int rv_survey = 0x7f0b0606;


        public static int schedule_recycler = 0x7f0b060d;


        public static int scroll_textview = 0x7f0b0613;


        public static int search_mask_bottom = 0x7f0b061d;


        public static int search_view = 0x7f0b0621;


        public static int search_view_icon = 0x7f0b0629;


        public static int search_view_kid = 0x7f0b062a;


        public static int search_view_text = 0x7f0b062f;


        public static int security_code = 0x7f0b0634;


        public static int seek_thumbnails_recycler = 0x7f0b0635;


        public static int setting_area = 0x7f0b063d;


        public static int setting_homepage = 0x7f0b063e;


        public static int setting_homepage_value = 0x7f0b063f;


        public static int setting_startup = 0x7f0b0640;


        public static int setting_startup_value = 0x7f0b0641;


        public static int setting_title = 0x7f0b0642;


        public static int setting_view = 0x7f0b0643;


        public static int simple = 0x7f0b064a;


        public static int skip_button_base = 0x7f0b0650;


        public static int slideTextStep = 0x7f0b0653;


        public static int sliderImageView = 0x7f0b0655;


        public static int sliderTextView = 0x7f0b0656;


        public static int sort_order = 0x7f0b065c;


        public static int sort_other = 0x7f0b065d;


        public static int space = 0x7f0b065f;


        public static int space_left = 0x7f0b0663;


        public static int space_right = 0x7f0b0664;


        public static int srcImage = 0x7f0b0671;


        public static int star_name_request = 0x7f0b0676;


        public static int start = 0x7f0b0677;


        public static int sub_title = 0x7f0b0680;


        public static int subcate_rankings = 0x7f0b0681;


        public static int subcate_schedule = 0x7f0b0682;


        public static int temp_view = 0x7f0b0698;


        public static int text = 0x7f0b069a;


        public static int text1 = 0x7f0b069b;


        public static int text2 = 0x7f0b069c;


        public static int text3 = 0x7f0b069d;


        public static int textBack = 0x7f0b069e;


        public static int text_content_name = 0x7f0b06a5;


        public static int text_content_next = 0x7f0b06a6;


        public static int text_content_prev = 0x7f0b06a7;


        public static int text_desc_promotion = 0x7f0b06a8;


        public static int text_detail = 0x7f0b06a9;


        public static int text_discount = 0x7f0b06aa;


        public static int text_dislike = 0x7f0b06ab;


        public static int text_empty = 0x7f0b06ac;


        public static int text_error = 0x7f0b06ad;


        public static int text_like = 0x7f0b06b1;


        public static int text_message = 0x7f0b06b2;


        public static int text_no_data = 0x7f0b06b3;


        public static int text_no_data_channel_list = 0x7f0b06b4;


        public static int text_no_data_tvod = 0x7f0b06b5;


        public static int text_not_show_message = 0x7f0b06b6;


        public static int text_note = 0x7f0b06b7;


        public static int text_notify = 0x7f0b06b8;


        public static int text_other_suggestion = 0x7f0b06b9;


        public static int text_otp_sent_to_phone = 0x7f0b06ba;


        public static int text_re_send_otp = 0x7f0b06bb;


        public static int text_remote_by_device = 0x7f0b06bc;


        public static int text_version = 0x7f0b06bd;


        public static int text_view = 0x7f0b06be;


        public static int text_view_no_data = 0x7f0b06bf;


        public static int text_view_no_data_main = 0x7f0b06c0;


        public static int text_warning = 0x7f0b06c1;


        public static int tick_red_1 = 0x7f0b06cb;


        public static int tick_red_2 = 0x7f0b06cc;


        public static int time = 0x7f0b06cd;


        public static int time_remaining = 0x7f0b06ce;


        public static int time_value = 0x7f0b06cf;


        public static int time_view = 0x7f0b06d0;


        public static int title = 0x7f0b06d4;


        public static int title2 = 0x7f0b06d5;


        public static int titleOut = 0x7f0b06d7;


        public static int title_button_full_screen = 0x7f0b06d9;


        public static int title_content_next = 0x7f0b06da;


        public static int title_content_prev = 0x7f0b06db;


        public static int title_group1 = 0x7f0b06dc;


        public static int title_group2 = 0x7f0b06dd;


        public static int title_item = 0x7f0b06de;


        public static int title_login_logout = 0x7f0b06df;


        public static int title_main = 0x7f0b06e0;


        public static int title_question_final = 0x7f0b06e2;


        public static int title_question_image = 0x7f0b06e3;


        public static int title_question_text = 0x7f0b06e4;


        public static int title_recommend_content = 0x7f0b06e5;


        public static int title_related = 0x7f0b06e6;


        public static int title_related_text = 0x7f0b06e7;


        public static int title_step = 0x7f0b06e8;


        public static int title_suggestion = 0x7f0b06e9;


        public static int title_total_episode = 0x7f0b06ec;


        public static int title_view = 0x7f0b06ed;


        public static int tool_text = 0x7f0b06ef;


        public static int top = 0x7f0b06f1;


        public static int total_episode = 0x7f0b06f3;


        public static int total_time = 0x7f0b06f4;


        public static int trailer_view = 0x7f0b06f6;


        public static int tt_account = 0x7f0b0701;


        public static int tt_reward_code = 0x7f0b0702;


        public static int tv_class = 0x7f0b0703;


        public static int tv_date_release = 0x7f0b0704;


        public static int tv_des_scroll = 0x7f0b0705;


        public static int tv_desc = 0x7f0b0706;


        public static int tv_description_movie = 0x7f0b0707;


        public static int tv_description_play_list = 0x7f0b0708;


        public static int tv_groupname = 0x7f0b0709;


        public static int tv_label_date_release = 0x7f0b070a;


        public static int tv_member = 0x7f0b070b;


        public static int tv_mode_filter = 0x7f0b070c;


        public static int tv_name = 0x7f0b070d;


        public static int tv_notify = 0x7f0b070e;


        public static int tv_pair_1 = 0x7f0b070f;


        public static int tv_pair_2 = 0x7f0b0710;


        public static int tv_pair_3 = 0x7f0b0711;


        public static int tv_pair_4 = 0x7f0b0712;


        public static int tv_pair_5 = 0x7f0b0713;


        public static int tv_pair_6 = 0x7f0b0714;


        public static int tv_pair_detail = 0x7f0b0715;


        public static int tv_pair_detail_1 = 0x7f0b0716;


        public static int tv_pair_detail_2 = 0x7f0b0717;


        public static int tv_pair_detail_3 = 0x7f0b0718;


        public static int tv_point = 0x7f0b0719;


        public static int tv_position = 0x7f0b071a;


        public static int tv_space = 0x7f0b071b;


        public static int tv_space1 = 0x7f0b071c;


        public static int tv_space2 = 0x7f0b071d;


        public static int tv_time = 0x7f0b071e;


        public static int tv_title = 0x7f0b071f;


        public static int tv_title_2 = 0x7f0b0720;


        public static int tv_title_meeting = 0x7f0b0721;


        public static int tv_title_movie = 0x7f0b0722;


        public static int tv_title_play_list = 0x7f0b0723;


        public static int tv_total_item = 0x7f0b0724;


        public static int tv_total_partition = 0x7f0b0725;


        public static int tv_total_partition_movie = 0x7f0b0726;


        public static int tv_type_movie = 0x7f0b0727;


        public static int tv_year_movie = 0x7f0b0728;


        public static int tvod_date = 0x7f0b0729;


        public static int txt = 0x7f0b072a;


        public static int txtCate1 = 0x7f0b072b;


        public static int txtCate2 = 0x7f0b072c;


        public static int txtCate3 = 0x7f0b072d;


        public static int txtCell1 = 0x7f0b072e;


        public static int txtCell2 = 0x7f0b072f;


        public static int txtCell3 = 0x7f0b0730;


        public static int txtCell4 = 0x7f0b0731;


        public static int txtCheckbox1 = 0x7f0b0732;


        public static int txtCheckbox2 = 0x7f0b0733;


        public static int txtCodeError = 0x7f0b0734;


        public static int txtCol1 = 0x7f0b0735;


        public static int txtCol2 = 0x7f0b0736;


        public static int txtCol3 = 0x7f0b0737;


        public static int txtCol4 = 0x7f0b0738;


        public static int txtContact = 0x7f0b0739;


        public static int txtContent = 0x7f0b073a;


        public static int txtCountry = 0x7f0b073b;


        public static int txtDesc = 0x7f0b073c;


        public static int txtDetail = 0x7f0b073d;


        public static int txtDeviceName = 0x7f0b073e;


        public static int txtDropdown = 0x7f0b073f;


        public static int txtDuration = 0x7f0b0740;


        public static int txtGive5Turns = 0x7f0b0741;


        public static int txtInfo = 0x7f0b0742;


        public static int txtIsUsed = 0x7f0b0743;


        public static int txtLockedLevel = 0x7f0b0744;


        public static int txtMessage = 0x7f0b0745;


        public static int txtMovieName = 0x7f0b0746;


        public static int txtNote = 0x7f0b0747;


        public static int txtNumber = 0x7f0b0748;


        public static int txtPackageName = 0x7f0b0749;


        public static int txtRemainingGift = 0x7f0b074a;


        public static int txtRemainingTurn = 0x7f0b074b;


        public static int txtStatus = 0x7f0b074c;


        public static int txtStep1 = 0x7f0b074d;


        public static int txtStep2 = 0x7f0b074e;


        public static int txtTextForButtonHand = 0x7f0b074f;


        public static int txtTextForButtonRandom = 0x7f0b0750;


        public static int txtTitle = 0x7f0b0751;


        public static int txtTotalGift = 0x7f0b0752;


        public static int txtValue = 0x7f0b0753;


        public static int txtVersion = 0x7f0b0754;


        public static int txtYear = 0x7f0b0755;


        public static int txt_card_code = 0x7f0b0756;


        public static int txt_card_serial = 0x7f0b0757;


        public static int txt_card_supplier = 0x7f0b0758;


        public static int txt_card_value = 0x7f0b0759;


        public static int txt_cate = 0x7f0b075a;


        public static int txt_channel_num = 0x7f0b075b;


        public static int txt_congratulation = 0x7f0b075c;


        public static int txt_count_down = 0x7f0b075d;


        public static int txt_date_start = 0x7f0b075e;


        public static int txt_description = 0x7f0b075f;


        public static int txt_film = 0x7f0b0760;


        public static int txt_hint_favourite = 0x7f0b0761;


        public static int txt_info1 = 0x7f0b0762;


        public static int txt_info2 = 0x7f0b0763;


        public static int txt_info3 = 0x7f0b0764;


        public static int txt_message_feedback = 0x7f0b0765;


        public static int txt_name = 0x7f0b0766;


        public static int txt_name_singer = 0x7f0b0767;


        public static int txt_note = 0x7f0b0768;


        public static int txt_position_question_image = 0x7f0b0769;


        public static int txt_position_question_text = 0x7f0b076a;


        public static int txt_reward = 0x7f0b076b;


        public static int txt_reward_form = 0x7f0b076c;


        public static int txt_reward_layout = 0x7f0b076d;


        public static int txt_reward_name = 0x7f0b076e;


        public static int txt_reward_period = 0x7f0b076f;


        public static int txt_reward_value = 0x7f0b0770;


        public static int txt_score = 0x7f0b0771;


        public static int txt_score_pen = 0x7f0b0772;


        public static int txt_status = 0x7f0b0773;


        public static int txt_success = 0x7f0b0774;


        public static int txt_support = 0x7f0b0775;


        public static int txt_team = 0x7f0b0776;


        public static int txt_team_away = 0x7f0b0777;


        public static int txt_team_home = 0x7f0b0778;


        public static int txt_timer = 0x7f0b0779;


        public static int txt_title = 0x7f0b077a;


        public static int txt_title_favourite = 0x7f0b077b;


        public static int txt_tooltip_btn_add = 0x7f0b077c;


        public static int txt_tooltip_btn_dislike = 0x7f0b077d;


        public static int txt_tooltip_btn_fav = 0x7f0b077e;


        public static int txt_tooltip_btn_partition = 0x7f0b077f;


        public static int txt_tooltip_btn_play = 0x7f0b0780;


        public static int txt_tooltip_btn_recommendation = 0x7f0b0781;


        public static int txt_tooltip_btn_schedule = 0x7f0b0782;


        public static int txt_tooltip_btn_seek = 0x7f0b0783;


        public static int txt_tooltip_btn_speed = 0x7f0b0784;


        public static int txt_tooltip_btn_track_selection = 0x7f0b0785;


        public static int txt_tooltip_button_add_to_mylist = 0x7f0b0786;


        public static int txt_tooltip_button_channel_list = 0x7f0b0787;


        public static int txt_tooltip_button_channel_tvod = 0x7f0b0788;


        public static int txt_tooltip_button_dislike = 0x7f0b0789;


        public static int txt_tooltip_button_like = 0x7f0b078a;


        public static int txt_tooltip_button_next_partition_content = 0x7f0b078b;


        public static int txt_tooltip_button_partition_list = 0x7f0b078c;


        public static int txt_tooltip_button_play = 0x7f0b078d;


        public static int txt_tooltip_button_play_from_begin = 0x7f0b078e;


        public static int txt_tooltip_button_related_list = 0x7f0b078f;


        public static int txt_tooltip_button_seek_speed = 0x7f0b0790;


        public static int txt_tooltip_button_subtitle = 0x7f0b0791;


        public static int username = 0x7f0b0797;


        public static int value = 0x7f0b0798;


        public static int value16x = 0x7f0b0799;


        public static int value2x = 0x7f0b079a;


        public static int value4x = 0x7f0b079b;


        public static int value8x = 0x7f0b079c;


        public static int value_content_name = 0x7f0b079d;


        public static int value_period = 0x7f0b079e;


        public static int value_price = 0x7f0b079f;


        public static int value_product_expire_date = 0x7f0b07a0;


        public static int value_product_name = 0x7f0b07a1;


        public static int value_product_payment_method = 0x7f0b07a2;


        public static int value_product_price = 0x7f0b07a3;


        public static int value_product_time = 0x7f0b07a4;


        public static int value_promotion = 0x7f0b07a5;


        public static int value_total_cost = 0x7f0b07a6;


        public static int version = 0x7f0b07a7;


        public static int vertical_divider = 0x7f0b07a9;


        public static int videoView = 0x7f0b07ab;


        public static int video_view = 0x7f0b07b0;


        public static int video_wrapper_view = 0x7f0b07b1;


        public static int viewDivider = 0x7f0b07b2;


        public static int viewScene = 0x7f0b07b3;


        public static int view_1 = 0x7f0b07b4;


        public static int view_2 = 0x7f0b07b5;


        public static int view_3 = 0x7f0b07b6;


        public static int view_4 = 0x7f0b07b7;


        public static int view_5 = 0x7f0b07b8;


        public static int view_6 = 0x7f0b07b9;


        public static int view_all_album = 0x7f0b07ba;


        public static int view_button = 0x7f0b07bb;


        public static int view_checkbox_selected = 0x7f0b07bc;


        public static int view_checkbox_unselected = 0x7f0b07bd;


        public static int view_empty = 0x7f0b07be;


        public static int view_helper = 0x7f0b07bf;


        public static int view_point_checkbox = 0x7f0b07c2;


        public static int view_radiobox = 0x7f0b07c3;


        public static int view_radiobox_selected = 0x7f0b07c4;


        public static int view_radiobox_unselected = 0x7f0b07c5;


        public static int view_repeat_mode = 0x7f0b07c6;


        public static int voucher_code = 0x7f0b07ce;


        public static int vp_text_elapsed_time = 0x7f0b07cf;


        public static int vp_text_title = 0x7f0b07d0;


        public static int vp_text_total_time = 0x7f0b07d1;


        public static int web_view = 0x7f0b07d2;


        public static int webview = 0x7f0b07d3;


        public static int webview_intro = 0x7f0b07d4;


        public static int wisdk_overlay_view = 0x7f0b07d8;


        public static int year = 0x7f0b07e4;


    }
}
