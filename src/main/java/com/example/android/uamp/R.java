package com.example.android.uamp;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int color_1 = 2130903042;

        public static int color_10 = 2130903043;

        public static int color_11 = 2130903044;

        public static int color_2 = 2130903045;

        public static int color_3 = 2130903046;

        public static int color_4 = 2130903047;

        public static int color_5 = 2130903048;

        public static int color_6 = 2130903049;

        public static int color_7 = 2130903050;

        public static int color_8 = 2130903051;

        public static int color_9 = 2130903052;
    }

    public static final class color {
        private color() {}

        public static int black = 2131099681;

        public static int black5 = 2131099682;

        public static int blue = 2131099683;

        public static int blue3 = 2131099684;

        public static int blue4 = 2131099685;

        public static int brown = 2131099692;

        public static int brown1 = 2131099693;

        public static int btn_edit = 2131099694;

        public static int btn_edit_disabled = 2131099695;

        public static int btn_send = 2131099696;

        public static int btn_send_disabled = 2131099697;

        public static int colorAccent = 2131099727;

        public static int colorPrimary = 2131099728;

        public static int colorPrimaryDark = 2131099729;

        public static int dark_blue = 2131099741;

        public static int dark_gray = 2131099742;

        public static int dark_green = 2131099743;

        public static int gold5 = 2131099798;

        public static int gray = 2131099799;

        public static int gray2 = 2131099800;

        public static int green = 2131099801;

        public static int green3 = 2131099802;

        public static int green6 = 2131099803;

        public static int groupChannelUnreadCountBackground = 2131099804;

        public static int groupChannelUnreadCountText = 2131099805;

        public static int groupChatAdminBackground = 2131099806;

        public static int groupChatBubbleMe = 2131099807;

        public static int groupChatBubbleOther = 2131099808;

        public static int groupChatDateBackground = 2131099809;

        public static int groupChatDateText = 2131099810;

        public static int groupChatTextMe = 2131099811;

        public static int groupChatTextOther = 2131099812;

        public static int hint = 2131099815;

        public static int ic_launcher_background = 2131099816;

        public static int lightyellow = 2131099817;

        public static int mediaControlColor = 2131100417;

        public static int mediaListBackground = 2131100418;

        public static int menu_icon_tint = 2131100419;

        public static int nowPlayingBackground = 2131100495;

        public static int nowPlayingWhiteBackground = 2131100496;

        public static int openChatNicknameMe = 2131100497;

        public static int openChatNicknameOther = 2131100498;

        public static int openChatText = 2131100499;

        public static int orange = 2131100500;

        public static int purple = 2131100510;

        public static int realBlack = 2131100511;

        public static int red = 2131100512;

        public static int red4 = 2131100513;

        public static int red5 = 2131100514;

        public static int red6 = 2131100515;

        public static int red7 = 2131100516;

        public static int red_2 = 2131100517;

        public static int red_transaparnt = 2131100518;

        public static int spaceage_background = 2131100525;

        public static int spaceage_station_btn_bkgr = 2131100526;

        public static int spaceage_station_btn_bkgr_ext = 2131100527;

        public static int spaceage_text = 2131100528;

        public static int text_input_layout_end_icon_tint = 2131100535;

        public static int text_input_layout_stroke_color = 2131100536;

        public static int transparent = 2131100539;

        public static int white = 2131100540;

        public static int white4 = 2131100541;

        public static int white6 = 2131100542;

        public static int white_2 = 2131100543;

        public static int yello3 = 2131100544;

        public static int yellow = 2131100545;

        public static int yellow2 = 2131100546;

        public static int yellow6 = 2131100547;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131165925;

        public static int activity_vertical_margin = 2131165926;

        public static int fab_margin = 2131166061;

        public static int media_item_art = 2131166500;

        public static int media_item_control_margin = 2131166501;

        public static int media_item_half_radius = 2131166502;

        public static int media_item_height = 2131166503;

        public static int media_item_icon_margin_start = 2131166504;

        public static int media_item_negative_half_radius = 2131166505;

        public static int media_item_radius = 2131166506;

        public static int media_item_text_margin_start = 2131166507;

        public static int now_playing_album_art_margin = 2131166736;

        public static int now_playing_artist_bottom_margin = 2131166737;

        public static int now_playing_artist_size = 2131166738;

        public static int now_playing_play_pause_bottom_margin = 2131166739;

        public static int now_playing_play_pause_top_margin = 2131166740;

        public static int now_playing_skip_margin = 2131166741;

        public static int now_playing_skip_top_margin = 2131166742;

        public static int now_playing_text_padding = 2131166743;

        public static int now_playing_title_bottom_margin = 2131166744;

        public static int now_playing_title_size = 2131166745;

        public static int now_playing_title_top_margin = 2131166746;

        public static int text_margin = 2131166754;
    }

    public static final class drawable {
        private drawable() {}

        public static int back = 2131230842;

        public static int back1 = 2131230843;

        public static int badge_circle_background = 2131230844;

        public static int bg_bottom_button = 2131230845;

        public static int btn_green = 2131230850;

        public static int btn_purple = 2131230851;

        public static int btn_red = 2131230856;

        public static int btn_white_dis = 2131230857;

        public static int btn_white_nor = 2131230858;

        public static int button_bg = 2131230859;

        public static int camera = 2131230860;

        public static int cancel = 2131230861;

        public static int chat = 2131230918;

        public static int check = 2131230919;

        public static int clock_footer_background_ext = 2131230920;

        public static int clock_radio_button = 2131230921;

        public static int clock_radio_frequency = 2131230922;

        public static int clock_radio_next = 2131230923;

        public static int clock_radio_previous = 2131230924;

        public static int clock_radio_screen = 2131230925;

        public static int clock_station_background_ext = 2131230926;

        public static int clock_station_time_background = 2131230927;

        public static int close = 2131230928;

        public static int comment_box = 2131230929;

        public static int crown_icon = 2131230949;

        public static int delete_48_dp = 2131230951;

        public static int dislike = 2131230957;

        public static int dislike_selected = 2131230958;

        public static int edit_48_dp = 2131230959;

        public static int group_channel_list_member_background = 2131231044;

        public static int group_channel_list_unread_background = 2131231045;

        public static int group_chat_admin_background = 2131231046;

        public static int group_chat_date_background = 2131231047;

        public static int group_chat_file_background = 2131231048;

        public static int group_icon_40_dp = 2131231049;

        public static int ic_action_name = 2131231050;

        public static int ic_add = 2131231051;

        public static int ic_add_black_24dp = 2131231052;

        public static int ic_add_white_24dp = 2131231053;

        public static int ic_album_black_24dp = 2131231055;

        public static int ic_arrow_left_white_24_dp = 2131231058;

        public static int ic_arrow_right_gray_24_dp = 2131231059;

        public static int ic_browse = 2131231062;

        public static int ic_code_validation = 2131231072;

        public static int ic_disconnect = 2131231075;

        public static int ic_email = 2131231076;

        public static int ic_feedback = 2131231077;

        public static int ic_file_message = 2131231078;

        public static int ic_file_message_download = 2131231079;

        public static int ic_group_channels = 2131231080;

        public static int ic_launcher = 2131231114;

        public static int ic_launcher_background = 2131231115;

        public static int ic_launcher_foreground = 2131231116;

        public static int ic_lock = 2131231117;

        public static int ic_notifications = 2131231261;

        public static int ic_open_channels = 2131231262;

        public static int ic_pause_black_24dp = 2131231263;

        public static int ic_play = 2131231264;

        public static int ic_play_arrow_black_24dp = 2131231265;

        public static int ic_promo = 2131231266;

        public static int ic_remove = 2131231268;

        public static int ic_settings_24 = 2131231270;

        public static int ic_settings_white_24_dp = 2131231271;

        public static int ic_signal_wifi_off_black_24dp = 2131231272;

        public static int ic_spellcheck = 2131231273;

        public static int ic_window_close_white_24_dp = 2131231283;

        public static int icon = 2131231284;

        public static int icon_block_38_dp = 2131231285;

        public static int icon_delivered = 2131231286;

        public static int icon_error_filled = 2131231287;

        public static int icon_read = 2131231288;

        public static int icon_sent = 2131231289;

        public static int ifm_cassetteradio_browsebutton = 2131231290;

        public static int ifm_cassetteradio_cassette = 2131231291;

        public static int ifm_cassetteradio_cassette_empty = 2131231292;

        public static int ifm_cassetteradio_controlbutton = 2131231293;

        public static int ifm_cassetteradio_likebutton = 2131231294;

        public static int ifm_cassetteradio_nextbutton = 2131231295;

        public static int ifm_cassetteradio_pausebutton = 2131231296;

        public static int ifm_cassetteradio_playbuttons = 2131231297;

        public static int ifm_cassetteradio_previousbutton = 2131231298;

        public static int ifm_cassetteradio_screen = 2131231299;

        public static int ifm_cassetteradio_settingsbutton = 2131231300;

        public static int ifm_cassetteradio_sharebutton = 2131231301;

        public static int ifm_cassetteradio_statiobuttons = 2131231302;

        public static int ifm_cassetteradio_unlikebutton = 2131231303;

        public static int ifm_classic_flip_radio_stations = 2131231304;

        public static int ifm_digital_radio = 2131231305;

        public static int ifm_intro_slide_1 = 2131231306;

        public static int ifm_intro_slide_2 = 2131231307;

        public static int ifm_intro_slide_3 = 2131231308;

        public static int ifm_old_fashioned_radio = 2131231309;

        public static int ifm_spaceage_button_chat = 2131231310;

        public static int ifm_spaceage_button_dislike = 2131231311;

        public static int ifm_spaceage_button_glass = 2131231312;

        public static int ifm_spaceage_button_like = 2131231313;

        public static int ifm_spaceage_button_pause = 2131231314;

        public static int ifm_spaceage_button_play = 2131231315;

        public static int ifm_spaceage_button_settings = 2131231316;

        public static int ifm_spaceage_button_share = 2131231317;

        public static int ifm_spaceage_nextbutton = 2131231318;

        public static int ifm_spaceage_prevbutton = 2131231319;

        public static int ifm_spaceage_station_button = 2131231320;

        public static int img_cancel = 2131231321;

        public static int img_check = 2131231322;

        public static int img_notification = 2131231323;

        public static int intro_gif_white_on_black = 2131231325;

        public static int like = 2131231326;

        public static int like_selected = 2131231327;

        public static int logo_sendbird = 2131231328;

        public static int logo_sendbird_full = 2131231329;

        public static int media_item_background = 2131231351;

        public static int media_item_mask = 2131231352;

        public static int media_overlay_background = 2131231353;

        public static int missing = 2131231354;

        public static int missing_album = 2131231355;

        public static int off_switch = 2131231435;

        public static int old_radio_background = 2131231436;

        public static int on_switch = 2131231437;

        public static int one_finger_swipe = 2131231438;

        public static int open_chat_file_background = 2131231439;

        public static int open_icon_40_dp = 2131231440;

        public static int pause = 2131231441;

        public static int pause1 = 2131231442;

        public static int placeholder_annual_subscription = 2131231443;

        public static int placeholder_monthly_subscription = 2131231444;

        public static int play = 2131231445;

        public static int play1 = 2131231446;

        public static int play_128px = 2131231447;

        public static int plus = 2131231448;

        public static int profile_placeholder = 2131231450;

        public static int profile_plus = 2131231451;

        public static int profile_thumbnail = 2131231452;

        public static int progress = 2131231453;

        public static int purchase_list_item_background = 2131231454;

        public static int qrcode = 2131231455;

        public static int rounded_corner_bg = 2131231497;

        public static int rounded_corner_box = 2131231498;

        public static int selector_btn_menu = 2131231499;

        public static int selector_btn_send = 2131231500;

        public static int selector_btn_white = 2131231501;

        public static int settings = 2131231502;

        public static int settings_box = 2131231503;

        public static int shape = 2131231504;

        public static int shape_bg_incoming_bubble = 2131231505;

        public static int shape_bg_outgoing_bubble = 2131231506;

        public static int shape_dialog_rounded = 2131231507;

        public static int share = 2131231508;

        public static int skin_cassette_station_button_border = 2131231509;

        public static int skin_preview_cassette = 2131231510;

        public static int skin_preview_clock = 2131231511;

        public static int skin_preview_deafult = 2131231512;

        public static int skin_preview_wood = 2131231513;

        public static int skin_spaceage_preview = 2131231514;

        public static int spaceage_albumscreen_1_01 = 2131231515;

        public static int spaceage_button_pressed_1_01 = 2131231516;

        public static int spaceage_logo = 2131231517;

        public static int spaceage_station_btn_background = 2131231518;

        public static int spaceage_station_btn_background_ext = 2131231519;

        public static int spaceage_station_list_background = 2131231520;

        public static int splash = 2131231521;

        public static int stations_locked = 2131231522;

        public static int tab_dot_default = 2131231523;

        public static int tab_dot_selected = 2131231524;

        public static int tab_pager_selector = 2131231525;

        public static int tap = 2131231526;

        public static int tap_and_hold = 2131231527;

        public static int thumb_down = 2131231529;

        public static int thumb_up = 2131231530;

        public static int typing_indicator_dot = 2131231533;

        public static int wood_skin_background = 2131231534;

        public static int wood_skin_button_bg_jpg = 2131231535;

        public static int wood_skin_meta_data_container = 2131231536;

        public static int wood_skin_radio_dial = 2131231537;

        public static int wood_skin_station_button_toggle = 2131231538;

        public static int wood_skin_station_button_toggle_pressed = 2131231539;

        public static int wood_skin_tuner = 2131231540;

        public static int youtube = 2131231541;
    }

    public static final class id {
        private id() {}

        public static int action_Genre = 2131361845;

        public static int action_Name = 2131361846;

        public static int action_block_user = 2131361854;

        public static int action_flag_message = 2131361858;

        public static int action_group_channel_invite = 2131361859;

        public static int action_group_channel_view_members = 2131361860;

        public static int action_open_chat_view_participants = 2131361867;

        public static int albumArt = 2131361881;

        public static int appBarLayout = 2131361892;

        public static int assign_station = 2131361895;

        public static int badge = 2131361905;

        public static int bottomBar = 2131361915;

        public static int btnCancelSubscription = 2131361920;

        public static int btnLearnMore = 2131361921;

        public static int btnNext = 2131361922;

        public static int btnSignUp = 2131361923;

        public static int btnWatchNow = 2131361924;

        public static int btn_alerts = 2131361925;

        public static int btn_back_login = 2131361926;

        public static int btn_forget = 2131361927;

        public static int btn_invite = 2131361928;

        public static int btn_login = 2131361929;

        public static int btn_register = 2131361930;

        public static int btn_resend_code = 2131361931;

        public static int btn_reset = 2131361932;

        public static int btn_save = 2131361933;

        public static int btn_signup = 2131361934;

        public static int btn_unblock = 2131361935;

        public static int btn_update = 2131361936;

        public static int buttonS = 2131361939;

        public static int buttonText = 2131361940;

        public static int button_create_group_channel_create = 2131361945;

        public static int button_create_group_channel_next = 2131361946;

        public static int button_edit = 2131361947;

        public static int button_group_chat_file_download = 2131361948;

        public static int button_group_chat_send = 2131361949;

        public static int button_group_chat_upload = 2131361950;

        public static int button_invite_member = 2131361951;

        public static int button_open_channel_chat_send = 2131361952;

        public static int button_unblock = 2131361954;

        public static int card_group_chat_message = 2131361959;

        public static int center_guideline = 2131361978;

        public static int chat_alerts_recycler_view = 2131361984;

        public static int chat_date = 2131361985;

        public static int chat_message = 2131361986;

        public static int chat_overview = 2131361987;

        public static int chat_rooms_recycler_view = 2131361988;

        public static int chat_username = 2131361989;

        public static int checkbox_select_distinct = 2131361991;

        public static int checkbox_selectable_user_list = 2131361992;

        public static int checkbox_terms = 2131361993;

        public static int clock_skin = 2131362001;

        public static int container_create_group_channel = 2131362010;

        public static int container_group_channel = 2131362012;

        public static int container_group_channel_list_message = 2131362013;

        public static int container_group_channel_list_topic = 2131362014;

        public static int container_group_channel_list_typing_indicator = 2131362015;

        public static int container_open_channel = 2131362016;

        public static int date = 2131362032;

        public static int description = 2131362040;

        public static int details = 2131362046;

        public static int divider = 2131362055;

        public static int drawer_layout = 2131362064;

        public static int duration = 2131362066;

        public static int edittext_chat_message = 2131362074;

        public static int edittext_group_chat_message = 2131362075;

        public static int error_textview = 2131362085;

        public static int et_age = 2131362087;

        public static int et_code = 2131362088;

        public static int et_comment = 2131362089;

        public static int et_comment_3 = 2131362090;

        public static int et_confirm_password = 2131362091;

        public static int et_country = 2131362092;

        public static int et_email = 2131362093;

        public static int et_favorites = 2131362094;

        public static int et_gender = 2131362095;

        public static int et_password = 2131362096;

        public static int et_promo = 2131362097;

        public static int et_reset_password = 2131362098;

        public static int et_reset_password_validation = 2131362099;

        public static int et_role = 2131362100;

        public static int et_subscription_expiry = 2131362101;

        public static int et_username = 2131362102;

        public static int fab_group_channel_list = 2131362156;

        public static int fab_open_channel_list = 2131362157;

        public static int favorites_container = 2131362159;

        public static int fragmentContainer = 2131362176;

        public static int genre = 2131362180;

        public static int group_chat_message_container = 2131362191;

        public static int guidelineEnd = 2131362195;

        public static int guidelineStart = 2131362196;

        public static int guidelineTopBottomButtons = 2131362197;

        public static int guidelineTopSignUp = 2131362198;

        public static int guidelineVerticalCenter = 2131362199;

        public static int gv = 2131362200;

        public static int header = 2131362201;

        public static int imageView = 2131362219;

        public static int image_group_channel_list_cover = 2131362220;

        public static int image_group_chat_file_thumbnail = 2131362221;

        public static int image_group_chat_profile = 2131362222;

        public static int image_message_status = 2131362223;

        public static int image_open_channel_list_decorator = 2131362224;

        public static int image_open_chat_file_thumbnail = 2131362225;

        public static int image_open_chat_profile = 2131362226;

        public static int image_selectable_user_list_profile = 2131362227;

        public static int image_url_preview_main = 2131362228;

        public static int image_user_list_blocked = 2131362229;

        public static int image_user_list_profile = 2131362230;

        public static int image_view_profile = 2131362231;

        public static int imgPlay = 2131362232;

        public static int img_album = 2131362233;

        public static int img_back = 2131362234;

        public static int img_back_3 = 2131362235;

        public static int img_browser = 2131362236;

        public static int img_cancel = 2131362237;

        public static int img_check = 2131362238;

        public static int img_dislike = 2131362239;

        public static int img_dislike2 = 2131362240;

        public static int img_dislike_3 = 2131362241;

        public static int img_feedback = 2131362242;

        public static int img_like = 2131362243;

        public static int img_like2 = 2131362244;

        public static int img_like_3 = 2131362245;

        public static int img_next_station = 2131362246;

        public static int img_pause = 2131362247;

        public static int img_pic = 2131362248;

        public static int img_play = 2131362249;

        public static int img_plus = 2131362250;

        public static int img_previous_station = 2131362251;

        public static int img_setting = 2131362252;

        public static int img_share = 2131362253;

        public static int img_splash = 2131362254;

        public static int img_subscribe_monthly = 2131362255;

        public static int img_subscribe_yearly = 2131362256;

        public static int img_switch1 = 2131362257;

        public static int img_switch1_3 = 2131362258;

        public static int img_switch2 = 2131362259;

        public static int img_switch2_3 = 2131362260;

        public static int img_switch3 = 2131362261;

        public static int img_switch3_3 = 2131362262;

        public static int img_switchAll2 = 2131362263;

        public static int img_switchAll3 = 2131362264;

        public static int img_toggle = 2131362265;

        public static int info_view = 2131362270;

        public static int intro_step_4_animation = 2131362271;

        public static int intro_step_5_animation = 2131362272;

        public static int intro_step_6_animation = 2131362273;

        public static int intro_step_nine_animation = 2131362274;

        public static int item_label = 2131362278;

        public static int item_state = 2131362279;

        public static int layout = 2131362284;

        public static int layout_1 = 2131362285;

        public static int layout_2 = 2131362286;

        public static int layout_2_3 = 2131362287;

        public static int layout_3 = 2131362288;

        public static int layout_3_2 = 2131362289;

        public static int layout_6_1 = 2131362290;

        public static int layout_about = 2131362291;

        public static int layout_account_settings = 2131362292;

        public static int layout_album = 2131362293;

        public static int layout_album_ = 2131362294;

        public static int layout_black_red_gold = 2131362295;

        public static int layout_blue_white = 2131362296;

        public static int layout_bottom = 2131362297;

        public static int layout_browser = 2131362298;

        public static int layout_button = 2131362299;

        public static int layout_button1 = 2131362300;

        public static int layout_button2 = 2131362301;

        public static int layout_button_3 = 2131362302;

        public static int layout_button_layout = 2131362303;

        public static int layout_button_style = 2131362304;

        public static int layout_cancel = 2131362305;

        public static int layout_center1 = 2131362306;

        public static int layout_center2 = 2131362307;

        public static int layout_center_3 = 2131362308;

        public static int layout_change_skin = 2131362309;

        public static int layout_color = 2131362310;

        public static int layout_contact_us = 2131362311;

        public static int layout_dialog = 2131362312;

        public static int layout_dislike = 2131362313;

        public static int layout_favorite_artists = 2131362314;

        public static int layout_feedback = 2131362315;

        public static int layout_feedback_icons = 2131362316;

        public static int layout_graphic = 2131362317;

        public static int layout_green_white_red = 2131362318;

        public static int layout_group_chat_chatbox = 2131362319;

        public static int layout_group_chat_current_event = 2131362320;

        public static int layout_group_chat_file_message = 2131362321;

        public static int layout_group_chat_root = 2131362322;

        public static int layout_icon = 2131362323;

        public static int layout_intro = 2131362324;

        public static int layout_introduction = 2131362325;

        public static int layout_left = 2131362326;

        public static int layout_like = 2131362327;

        public static int layout_login = 2131362328;

        public static int layout_login_container = 2131362329;

        public static int layout_logo = 2131362330;

        public static int layout_media_player = 2131362331;

        public static int layout_menu_alerts = 2131362332;

        public static int layout_middle = 2131362333;

        public static int layout_name = 2131362334;

        public static int layout_number = 2131362335;

        public static int layout_open_chat_chatbox = 2131362336;

        public static int layout_open_chat_current_event = 2131362337;

        public static int layout_open_chat_root = 2131362338;

        public static int layout_orange_brown = 2131362339;

        public static int layout_pause = 2131362340;

        public static int layout_photo_viewer = 2131362341;

        public static int layout_play_pause = 2131362342;

        public static int layout_play_pause_container = 2131362343;

        public static int layout_premium = 2131362344;

        public static int layout_publisher_id = 2131362345;

        public static int layout_purple_yellow = 2131362346;

        public static int layout_rcv = 2131362347;

        public static int layout_red_white = 2131362348;

        public static int layout_red_white_blue = 2131362349;

        public static int layout_red_yellow = 2131362350;

        public static int layout_refer_a_friend = 2131362351;

        public static int layout_right = 2131362352;

        public static int layout_setting = 2131362353;

        public static int layout_share = 2131362354;

        public static int layout_skins = 2131362355;

        public static int layout_station_name = 2131362356;

        public static int layout_submit = 2131362357;

        public static int layout_subscription = 2131362358;

        public static int layout_top = 2131362359;

        public static int layout_usages = 2131362360;

        public static int layout_yellow_green = 2131362361;

        public static int linear_layout_switch = 2131362369;

        public static int list = 2131362370;

        public static int list_referrals = 2131362373;

        public static int listen_now = 2131362374;

        public static int loadingSpinner = 2131362378;

        public static int loading_indicator = 2131362379;

        public static int loading_indicator_container = 2131362380;

        public static int main_image_view = 2131362384;

        public static int media_button = 2131362411;

        public static int menu_item_alerts = 2131362414;

        public static int menu_item_alerts_badge_count = 2131362415;

        public static int menu_item_alerts_badge_count_layout = 2131362416;

        public static int menu_item_alerts_icon = 2131362417;

        public static int menu_item_settings = 2131362418;

        public static int message_container = 2131362420;

        public static int metadata = 2131362421;

        public static int nestedScrollView = 2131362515;

        public static int networkError = 2131362516;

        public static int nextBtn = 2131362520;

        public static int nextpage = 2131362521;

        public static int no_skin = 2131362524;

        public static int nowPlaying = 2131362531;

        public static int now_playing = 2131362532;

        public static int overlay_background = 2131362555;

        public static int overlay_text = 2131362556;

        public static int parent_Title = 2131362563;

        public static int position = 2131362571;

        public static int prevBtn = 2131362577;

        public static int preview = 2131362578;

        public static int prevpage = 2131362579;

        public static int product_button_placeholder = 2131362580;

        public static int product_description = 2131362581;

        public static int product_name = 2131362582;

        public static int product_subscribe = 2131362583;

        public static int product_unsubscribe = 2131362584;

        public static int profile_form = 2131362585;

        public static int progress = 2131362586;

        public static int progressBar = 2131362587;

        public static int progress_bar = 2131362588;

        public static int purchase_item_recycler_view = 2131362591;

        public static int radio_skin = 2131362593;

        public static int rcv_all_stations_list = 2131362595;

        public static int rcv_country = 2131362596;

        public static int rcv_stationButtons = 2131362597;

        public static int rcv_stationButtons_container = 2131362598;

        public static int rcv_stations = 2131362599;

        public static int recently_played = 2131362600;

        public static int recents = 2131362601;

        public static int recycler_blocked_users = 2131362603;

        public static int recycler_chat_settings = 2131362604;

        public static int recycler_group_channel_list = 2131362605;

        public static int recycler_group_chat = 2131362606;

        public static int recycler_invite_member = 2131362607;

        public static int recycler_member_list = 2131362608;

        public static int recycler_open_channel_chat = 2131362609;

        public static int recycler_open_channel_list = 2131362610;

        public static int recycler_participant_list = 2131362611;

        public static int recycler_select_user = 2131362612;

        public static int relative = 2131362614;

        public static int relative_bottom = 2131362615;

        public static int relative_layout_blocked_by_me = 2131362616;

        public static int relative_main = 2131362617;

        public static int relative_up = 2131362618;

        public static int rootLayout = 2131362626;

        public static int rotateloading = 2131362627;

        public static int screen_wait = 2131362636;

        public static int seek_1 = 2131362652;

        public static int seek_2 = 2131362653;

        public static int seek_3 = 2131362654;

        public static int skin_title = 2131362669;

        public static int spaceage_skin = 2131362678;

        public static int station_artwork = 2131362701;

        public static int station_name = 2131362702;

        public static int stations_locked_overlay = 2131362703;

        public static int subscriptionDetailsCard = 2131362710;

        public static int subscriptionImage = 2131362711;

        public static int subscription_details = 2131362712;

        public static int subtitle = 2131362713;

        public static int surface = 2131362716;

        public static int swipe_layout_group_channel_list = 2131362718;

        public static int swipe_layout_open_channel_list = 2131362719;

        public static int switch_blocked_by_me = 2131362721;

        public static int switch_optIn = 2131362722;

        public static int tabLayout = 2131362723;

        public static int textView = 2131362747;

        public static int text_group_channel_list_date = 2131362749;

        public static int text_group_channel_list_member_count = 2131362750;

        public static int text_group_channel_list_message = 2131362751;

        public static int text_group_channel_list_topic = 2131362752;

        public static int text_group_channel_list_unread_count = 2131362753;

        public static int text_group_chat_current_event = 2131362754;

        public static int text_group_chat_date = 2131362755;

        public static int text_group_chat_edited = 2131362756;

        public static int text_group_chat_file_name = 2131362757;

        public static int text_group_chat_message = 2131362758;

        public static int text_group_chat_nickname = 2131362759;

        public static int text_group_chat_time = 2131362760;

        public static int text_open_channel_list_name = 2131362765;

        public static int text_open_channel_list_participant_count = 2131362766;

        public static int text_open_chat_current_event = 2131362767;

        public static int text_open_chat_date = 2131362768;

        public static int text_open_chat_edited = 2131362769;

        public static int text_open_chat_file_name = 2131362770;

        public static int text_open_chat_file_size = 2131362771;

        public static int text_open_chat_message = 2131362772;

        public static int text_open_chat_nickname = 2131362773;

        public static int text_open_chat_time = 2131362774;

        public static int text_premium_trail = 2131362775;

        public static int text_selectable_user_list_nickname = 2131362776;

        public static int text_url_preview_description = 2131362777;

        public static int text_url_preview_site_name = 2131362778;

        public static int text_url_preview_title = 2131362779;

        public static int text_user_list_nickname = 2131362780;

        public static int text_view_blocked = 2131362781;

        public static int text_view_nickname = 2131362782;

        public static int title = 2131362791;

        public static int tl_code = 2131362795;

        public static int tl_confirm_password = 2131362796;

        public static int tl_email = 2131362797;

        public static int tl_password = 2131362798;

        public static int tl_promo = 2131362799;

        public static int tl_reset_password = 2131362800;

        public static int tl_reset_password_validation = 2131362801;

        public static int tl_username = 2131362802;

        public static int toolbar = 2131362804;

        public static int toolbar_3 = 2131362805;

        public static int toolbar_blocked_members_list = 2131362806;

        public static int toolbar_create_group_channel = 2131362807;

        public static int toolbar_d = 2131362808;

        public static int toolbar_group_channel = 2131362809;

        public static int toolbar_invite_member = 2131362810;

        public static int toolbar_member_info = 2131362811;

        public static int toolbar_member_list = 2131362812;

        public static int toolbar_open_channel = 2131362813;

        public static int toolbar_participant_list = 2131362814;

        public static int toolbar_title = 2131362815;

        public static int tvDateCreated = 2131362832;

        public static int tvNextPaymentDate = 2131362833;

        public static int tvSubscriptionId = 2131362834;

        public static int tvSubscriptionStatus = 2131362835;

        public static int tvSubscriptionTitle = 2131362836;

        public static int tv_artist = 2131362837;

        public static int tv_browser = 2131362838;

        public static int tv_cancel = 2131362839;

        public static int tv_cancel1 = 2131362840;

        public static int tv_cancel2 = 2131362841;

        public static int tv_cancel_3 = 2131362842;

        public static int tv_close = 2131362843;

        public static int tv_feedback = 2131362844;

        public static int tv_female = 2131362845;

        public static int tv_login = 2131362846;

        public static int tv_male = 2131362847;

        public static int tv_message = 2131362848;

        public static int tv_more = 2131362849;

        public static int tv_name = 2131362850;

        public static int tv_non_binary = 2131362851;

        public static int tv_not_specified = 2131362852;

        public static int tv_now_playing_label = 2131362853;

        public static int tv_num = 2131362854;

        public static int tv_password_hint = 2131362855;

        public static int tv_pause = 2131362856;

        public static int tv_publisher_id = 2131362857;

        public static int tv_qrcode_label = 2131362858;

        public static int tv_settings = 2131362859;

        public static int tv_share = 2131362860;

        public static int tv_song = 2131362861;

        public static int tv_stationName = 2131362862;

        public static int tv_submit = 2131362863;

        public static int tv_submit_3 = 2131362864;

        public static int tv_title = 2131362865;

        public static int tv_track = 2131362866;

        public static int tv_usages = 2131362867;

        public static int tv_versionNumber = 2131362868;

        public static int txt_blocked_user = 2131362869;

        public static int typing_indicator_dot_1 = 2131362870;

        public static int typing_indicator_dot_2 = 2131362871;

        public static int typing_indicator_dot_3 = 2131362872;

        public static int url_preview_container = 2131362877;

        public static int user_details = 2131362879;

        public static int username = 2131362880;

        public static int viewAppBar = 2131362884;

        public static int viewPager = 2131362885;

        public static int view_group_chat_padding = 2131362886;

        public static int webview = 2131362897;

        public static int wood_skin = 2131362904;
    }

    public static final class layout {
        private layout() {}

        public static int activity_about = 2131558428;

        public static int activity_all_stations = 2131558429;

        public static int activity_artist_list = 2131558430;

        public static int activity_blocked_members_list = 2131558431;

        public static int activity_blocked_users = 2131558432;

        public static int activity_button_layout = 2131558433;

        public static int activity_button_style = 2131558434;

        public static int activity_chat = 2131558435;

        public static int activity_chat_overview = 2131558436;

        public static int activity_chat_settings = 2131558437;

        public static int activity_color_scheme = 2131558438;

        public static int activity_create_group_channel = 2131558439;

        public static int activity_ex_page = 2131558440;

        public static int activity_feedback = 2131558441;

        public static int activity_feedback_old = 2131558442;

        public static int activity_group_channel = 2131558443;

        public static int activity_intro = 2131558444;

        public static int activity_introduction = 2131558445;

        public static int activity_invite_member = 2131558446;

        public static int activity_login = 2131558447;

        public static int activity_main = 2131558448;

        public static int activity_main1 = 2131558449;

        public static int activity_media_player = 2131558450;

        public static int activity_member_info = 2131558451;

        public static int activity_member_list = 2131558452;

        public static int activity_open_channel = 2131558453;

        public static int activity_participant_list = 2131558454;

        public static int activity_photo_viewer = 2131558455;

        public static int activity_profile = 2131558456;

        public static int activity_purchase = 2131558457;

        public static int activity_refer_a_friend = 2131558458;

        public static int activity_reset_password = 2131558459;

        public static int activity_settings = 2131558460;

        public static int activity_skin_selector = 2131558461;

        public static int activity_splash = 2131558462;

        public static int activity_station_details = 2131558463;

        public static int activity_validate_code = 2131558464;

        public static int activity_webview = 2131558465;

        public static int alerts_overview = 2131558466;

        public static int all_station_list_header = 2131558467;

        public static int bottom_sheet_message_options = 2131558468;

        public static int card_country = 2131558469;

        public static int card_stations = 2131558470;

        public static int card_subscription_details = 2131558471;

        public static int cast_context_error = 2131558472;

        public static int chat_menu_item_alerts_layout = 2131558479;

        public static int dialog_all_stations_list = 2131558496;

        public static int dialog_country = 2131558497;

        public static int dialog_gender = 2131558498;

        public static int fragment_cassette_skin = 2131558512;

        public static int fragment_cassette_station_buttons = 2131558513;

        public static int fragment_clock_skin = 2131558514;

        public static int fragment_clock_skin_without_clock = 2131558515;

        public static int fragment_clock_station_buttons = 2131558516;

        public static int fragment_group_channel_list = 2131558517;

        public static int fragment_group_chat = 2131558518;

        public static int fragment_mediaitem = 2131558519;

        public static int fragment_mediaitem_list = 2131558520;

        public static int fragment_mediaitem_list_3 = 2131558521;

        public static int fragment_nowplaying = 2131558522;

        public static int fragment_open_channel_list = 2131558523;

        public static int fragment_open_chat = 2131558524;

        public static int fragment_refer_a_friend_overview = 2131558525;

        public static int fragment_refer_a_friend_stats = 2131558526;

        public static int fragment_refer_a_friend_stats_listview_item = 2131558527;

        public static int fragment_select_distinct = 2131558528;

        public static int fragment_select_user = 2131558529;

        public static int fragment_spaceage_skin = 2131558530;

        public static int fragment_spaceage_station_buttons = 2131558531;

        public static int fragment_station_list_item = 2131558532;

        public static int fragment_stations_browser = 2131558533;

        public static int fragment_stations_browser_list_item = 2131558534;

        public static int fragment_wood_skin = 2131558535;

        public static int fragment_wood_skin_station_buttons = 2131558536;

        public static int item_blocked_user = 2131558540;

        public static int item_intro_image = 2131558541;

        public static int layout_typing_indicator = 2131558542;

        public static int list_chat_alerts = 2131558543;

        public static int list_chat_room_messages = 2131558544;

        public static int list_chat_rooms = 2131558545;

        public static int list_item_group_channel = 2131558546;

        public static int list_item_group_chat_admin = 2131558547;

        public static int list_item_group_chat_file_image_me = 2131558548;

        public static int list_item_group_chat_file_image_other = 2131558549;

        public static int list_item_group_chat_file_me = 2131558550;

        public static int list_item_group_chat_file_other = 2131558551;

        public static int list_item_group_chat_file_video_me = 2131558552;

        public static int list_item_group_chat_file_video_other = 2131558553;

        public static int list_item_group_chat_user_me = 2131558554;

        public static int list_item_group_chat_user_other = 2131558555;

        public static int list_item_open_channel = 2131558556;

        public static int list_item_open_chat_admin = 2131558557;

        public static int list_item_open_chat_file = 2131558558;

        public static int list_item_open_chat_user = 2131558559;

        public static int list_item_selectable_user = 2131558560;

        public static int list_item_user = 2131558561;

        public static int loading_indicator = 2131558562;

        public static int purchase_list_item = 2131558660;

        public static int toolbar_back = 2131558666;

        public static int view_message_status = 2131558669;

        public static int view_waiting_dialog = 2131558670;
    }

    public static final class menu {
        private menu() {}

        public static int menu = 2131689473;

        public static int menu_chat_overview = 2131689474;

        public static int menu_group_chat = 2131689475;

        public static int menu_open_chat = 2131689476;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131755008;

        public static int ic_launcher_foreground = 2131755009;

        public static int ic_launcher_round = 2131755010;
    }

    public static final class string {
        private string() {}

        public static int album_art_alt = 2131951643;

        public static int all_group_channels = 2131951645;

        public static int all_open_channels = 2131951646;

        public static int app_name = 2131951649;

        public static int back_button_content_description = 2131951651;

        public static int bg_color = 2131951652;

        public static int btn_station_add = 2131951659;

        public static int button_layout = 2131951660;

        public static int button_style = 2131951661;

        public static int cancel = 2131951669;

        public static int cast_context_error = 2131951675;

        public static int chat_alerts = 2131951719;

        public static int chat_block_error = 2131951720;

        public static int chat_block_user = 2131951721;

        public static int chat_blocked_user = 2131951722;

        public static int chat_flag_button = 2131951723;

        public static int chat_flag_dialog_title = 2131951724;

        public static int chat_flag_error = 2131951725;

        public static int chat_flag_message = 2131951726;

        public static int chat_missing_user_details = 2131951727;

        public static int chat_not_available = 2131951728;

        public static int chat_not_logged_in = 2131951729;

        public static int chat_room_message_deleted_text = 2131951730;

        public static int chat_settings = 2131951731;

        public static int chat_settings_blocked_users = 2131951732;

        public static int chat_unblock = 2131951733;

        public static int chat_unblock_error = 2131951734;

        public static int chat_unblock_success = 2131951735;

        public static int chat_under_construction_text = 2131951736;

        public static int chat_under_construction_title = 2131951737;

        public static int content_description_app_loading_image = 2131951757;

        public static int default_stations_preference = 2131951759;

        public static int default_web_client_id = 2131951760;

        public static int delete_message = 2131951762;

        public static int dialog_confirm_walkthrough_skip = 2131951763;

        public static int dont_show_again = 2131951764;

        public static int download = 2131951765;

        public static int duration_format = 2131951766;

        public static int duration_unknown = 2131951767;

        public static int email = 2131951768;

        public static int email_not_registered = 2131951769;

        public static int email_pass_required = 2131951770;

        public static int email_plz = 2131951771;

        public static int enter_message = 2131951772;

        public static int favorite_artists = 2131951837;

        public static int firebase_database_url = 2131951838;

        public static int forget_content = 2131951839;

        public static int forget_email_sent = 2131951840;

        public static int gcm_defaultSenderId = 2131951841;

        public static int google_api_key = 2131951843;

        public static int google_app_id = 2131951844;

        public static int google_crash_reporting_api_key = 2131951845;

        public static int google_storage_bucket = 2131951846;

        public static int group_channel_list_file_message_text = 2131951847;

        public static int hint_artist = 2131951849;

        public static int hint_confirm_password = 2131951850;

        public static int hint_email = 2131951851;

        public static int hint_password = 2131951852;

        public static int hint_promo_code = 2131951853;

        public static int hint_song_title = 2131951854;

        public static int hint_username = 2131951855;

        public static int hint_validation_code = 2131951856;

        public static int intro_visible = 2131951858;

        public static int introduction_access_more_station = 2131951859;

        public static int introduction_change_add_station = 2131951860;

        public static int introduction_play_station = 2131951861;

        public static int isLogin = 2131951862;

        public static int isPaused = 2131951863;

        public static int isPlaying = 2131951864;

        public static int label_2_3 = 2131951866;

        public static int label_3_2 = 2131951867;

        public static int label_6_1 = 2131951868;

        public static int label_REGISTER = 2131951869;

        public static int label_about = 2131951870;

        public static int label_accept_terms = 2131951871;

        public static int label_account_setting = 2131951872;

        public static int label_age = 2131951873;

        public static int label_alert = 2131951874;

        public static int label_back_to_login = 2131951875;

        public static int label_black_red_gold = 2131951876;

        public static int label_blocked_users = 2131951877;

        public static int label_blue_white = 2131951878;

        public static int label_btn_invite = 2131951879;

        public static int label_btn_login = 2131951880;

        public static int label_btn_sign_up = 2131951881;

        public static int label_btn_update = 2131951882;

        public static int label_button_layout = 2131951883;

        public static int label_button_style = 2131951884;

        public static int label_cancel = 2131951885;

        public static int label_chat_alerts_overview = 2131951886;

        public static int label_chat_overview = 2131951887;

        public static int label_chat_room_messages = 2131951888;

        public static int label_chat_room_public_messages = 2131951889;

        public static int label_chat_settings = 2131951890;

        public static int label_choose_any_all = 2131951891;

        public static int label_close = 2131951892;

        public static int label_color_scheme = 2131951893;

        public static int label_contact_us = 2131951894;

        public static int label_country = 2131951895;

        public static int label_facebook_discussion_group = 2131951896;

        public static int label_favourite_artists = 2131951897;

        public static int label_feedback = 2131951898;

        public static int label_feedback_SwitchAll = 2131951899;

        public static int label_feedback_dislike_artist = 2131951900;

        public static int label_feedback_dislike_music = 2131951901;

        public static int label_feedback_dislike_particular = 2131951902;

        public static int label_feedback_like_artist = 2131951903;

        public static int label_feedback_like_music = 2131951904;

        public static int label_feedback_like_particular = 2131951905;

        public static int label_female = 2131951906;

        public static int label_gender = 2131951907;

        public static int label_genre = 2131951908;

        public static int label_getting_started = 2131951909;

        public static int label_green_white_red = 2131951910;

        public static int label_heading_internet = 2131951911;

        public static int label_how_to_use = 2131951912;

        public static int label_internetfm = 2131951913;

        public static int label_loading = 2131951914;

        public static int label_loading_countries = 2131951915;

        public static int label_login = 2131951916;

        public static int label_logo = 2131951917;

        public static int label_male = 2131951918;

        public static int label_name = 2131951919;

        public static int label_next = 2131951920;

        public static int label_no_data = 2131951921;

        public static int label_non_binary = 2131951922;

        public static int label_not_specified = 2131951923;

        public static int label_notification = 2131951924;

        public static int label_number = 2131951925;

        public static int label_orange_brown = 2131951926;

        public static int label_other_comment = 2131951927;

        public static int label_password_reset = 2131951928;

        public static int label_play = 2131951929;

        public static int label_premium = 2131951930;

        public static int label_previous = 2131951931;

        public static int label_profile = 2131951932;

        public static int label_publisher_id = 2131951933;

        public static int label_purple_yellow = 2131951934;

        public static int label_question_forgot_password = 2131951935;

        public static int label_radio = 2131951936;

        public static int label_red_white = 2131951937;

        public static int label_red_white_blue = 2131951938;

        public static int label_red_yellow = 2131951939;

        public static int label_refer_a_friend = 2131951940;

        public static int label_refer_friend = 2131951941;

        public static int label_resend_code = 2131951942;

        public static int label_reset_password = 2131951943;

        public static int label_role = 2131951944;

        public static int label_save = 2131951945;

        public static int label_setting = 2131951946;

        public static int label_settings = 2131951947;

        public static int label_share = 2131951948;

        public static int label_show_intro = 2131951949;

        public static int label_show_introduction = 2131951950;

        public static int label_skin_selector = 2131951951;

        public static int label_skins = 2131951952;

        public static int label_submit = 2131951953;

        public static int label_subscription = 2131951954;

        public static int label_subscription_expiry = 2131951955;

        public static int label_subscription_renewal = 2131951956;

        public static int label_tab_overview = 2131951957;

        public static int label_tab_stats = 2131951958;

        public static int label_usages = 2131951959;

        public static int label_username = 2131951960;

        public static int label_version = 2131951961;

        public static int label_webview = 2131951962;

        public static int label_welcome_fm = 2131951963;

        public static int label_yellow_green = 2131951964;

        public static int listen_now = 2131951974;

        public static int manage_subscription = 2131951991;

        public static int menu_music_queue = 2131952015;

        public static int msg_sent_feedback = 2131952041;

        public static int not_subscribed_notice = 2131952105;

        public static int now_playing_label = 2131952112;

        public static int open_channel_chat_content_desc_profile = 2131952113;

        public static int open_channel_list_participant_count = 2131952114;

        public static int pass_content = 2131952115;

        public static int pass_length_validation_error_message = 2131952116;

        public static int pass_not_matched = 2131952117;

        public static int password = 2131952118;

        public static int password_validation_hint = 2131952120;

        public static int pause = 2131952125;

        public static int play = 2131952126;

        public static int pref_blocked_users_ids = 2131952127;

        public static int pref_blocked_users_json = 2131952128;

        public static int pref_name = 2131952129;

        public static int pref_publisher_id = 2131952130;

        public static int preference_skin = 2131952132;

        public static int premium_trail = 2131952133;

        public static int project_id = 2131952134;

        public static int promo_not_matched = 2131952135;

        public static int refer_a_friend_invite_text = 2131952137;

        public static int registration_complete_msg = 2131952138;

        public static int registration_complete_title = 2131952139;

        public static int resend_code_success = 2131952140;

        public static int resend_message = 2131952141;

        public static int reset_password_success = 2131952142;

        public static int send = 2131952147;

        public static int settings_walkthrough_active_step = 2131952148;

        public static int settings_walkthrough_finished = 2131952149;

        public static int settings_walkthrough_skipped = 2131952150;

        public static int share_text = 2131952151;

        public static int show_opt_in_dialog = 2131952152;

        public static int skip_back_10s = 2131952155;

        public static int skip_forward_10s = 2131952156;

        public static int snackbar_user_must_be_registered = 2131952157;

        public static int snackbar_user_must_be_registered_button_text = 2131952158;

        public static int snackbar_user_must_be_subscribed_button_text = 2131952159;

        public static int snackbar_user_must_be_subscriber = 2131952160;

        public static int station_details_image_description = 2131952161;

        public static int stop_listening = 2131952163;

        public static int subscribe_monthly = 2131952164;

        public static int subscribe_yearly = 2131952165;

        public static int subscription_details = 2131952166;

        public static int subscription_product_id = 2131952167;

        public static int tab_overview = 2131952169;

        public static int tab_stats = 2131952170;

        public static int terms_not_accepted_error_message = 2131952171;

        public static int text_ok = 2131952172;

        public static int title_activity_purchase = 2131952173;

        public static int token = 2131952174;

        public static int two_users_typing = 2131952175;

        public static int upload = 2131952176;

        public static int userId = 2131952177;

        public static int user_not_premium_message = 2131952178;

        public static int user_not_premium_message_header = 2131952179;

        public static int user_not_premium_message_negative_button = 2131952180;

        public static int user_not_premium_message_positive_button = 2131952181;

        public static int user_not_registered_message = 2131952182;

        public static int user_not_registered_message_header = 2131952183;

        public static int user_not_registered_message_negative_button = 2131952184;

        public static int user_not_registered_message_positive_button = 2131952185;

        public static int user_role = 2131952186;

        public static int user_role_admin = 2131952187;

        public static int user_role_station = 2131952188;

        public static int user_role_subscriber = 2131952189;

        public static int user_role_unsubscribed = 2131952190;

        public static int user_typing = 2131952191;

        public static int username = 2131952192;

        public static int users_typing = 2131952193;

        public static int validate_code_success = 2131952196;

        public static int walkthrough_finished = 2131952197;

        public static int walkthrough_skipped = 2131952198;

        public static int walkthrough_started = 2131952199;

        public static int walkthrough_step = 2131952200;

        public static int youtube_link = 2131952201;
    }

    public static final class style {
        private style() {}

        public static int ActivityThemeLight = 2132017152;

        public static int AppTheme = 2132017164;

        public static int CustomProgressDialog = 2132017449;

        public static int ErrorHintLinStyle = 2132017450;

        public static int FocusHintLinStyle = 2132017484;

        public static int InputError = 2132017485;

        public static int InputError_Hint = 2132017486;

        public static int LineHintStyle = 2132017487;

        public static int MediaItemList = 2132017508;

        public static int MediaStateIcon = 2132017509;

        public static int PrimaryButton = 2132017555;

        public static int PrimaryButtonText = 2132017556;

        public static int ProfileButton = 2132017557;

        public static int ProfileTextView = 2132017558;

        public static int ProfileTextViewSeparator = 2132017559;

        public static int TextAppearance_Uamp_Subtitle = 2132017776;

        public static int TextAppearance_Uamp_Title = 2132017777;

        public static int TextInputLayoutStyle = 2132017781;

        public static int Toolbar = 2132018007;

        public static int Widget_MyApp_TabLayout_Circles = 2132018393;
    }

    public static final class xml {
        private xml() {}

        public static int automotive_app_desc = 2132148225;

        public static int network_security_config = 2132148227;
    }
}
