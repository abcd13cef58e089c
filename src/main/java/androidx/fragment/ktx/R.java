package androidx.fragment.ktx;

public final class R {

    private R() {
    }

    public static final class anim {

        private anim() {
        }

        public static int fragment_fast_out_extra_slow_in = 2130771996;
    }

    public static final class animator {

        private animator() {
        }

        public static int fragment_close_enter = 2130837507;
        public static int fragment_close_exit = 2130837508;
        public static int fragment_fade_enter = 2130837509;
        public static int fragment_fade_exit = 2130837510;
        public static int fragment_open_enter = 2130837511;
        public static int fragment_open_exit = 2130837512;
    }

    public static final class attr {

        private attr() {
        }

        public static int alpha = 2130968630;
        public static int font = 2130969167;
        public static int fontProviderAuthority = 2130969169;
        public static int fontProviderCerts = 2130969170;
        public static int fontProviderFetchStrategy = 2130969171;
        public static int fontProviderFetchTimeout = 2130969172;
        public static int fontProviderPackage = 2130969173;
        public static int fontProviderQuery = 2130969174;
        public static int fontStyle = 2130969176;
        public static int fontVariationSettings = 2130969177;
        public static int fontWeight = 2130969178;
        public static int ttcIndex = 2130969985;
    }

    public static final class color {

        private color() {
        }

        public static int notification_action_color_filter = 2131100492;
        public static int notification_icon_bg_color = 2131100493;
        public static int ripple_material_light = 2131100520;
        public static int secondary_text_default_material_light = 2131100522;
    }

    public static final class dimen {

        private dimen() {
        }

        public static int compat_button_inset_horizontal_material = 2131165968;
        public static int compat_button_inset_vertical_material = 2131165969;
        public static int compat_button_padding_horizontal_material = 2131165970;
        public static int compat_button_padding_vertical_material = 2131165971;
        public static int compat_control_corner_material = 2131165972;
        public static int compat_notification_large_icon_max_height = 2131165973;
        public static int compat_notification_large_icon_max_width = 2131165974;
        public static int notification_action_icon_size = 2131166721;
        public static int notification_action_text_size = 2131166722;
        public static int notification_big_circle_margin = 2131166723;
        public static int notification_content_margin_start = 2131166724;
        public static int notification_large_icon_height = 2131166725;
        public static int notification_large_icon_width = 2131166726;
        public static int notification_main_column_padding_top = 2131166727;
        public static int notification_media_narrow_margin = 2131166728;
        public static int notification_right_icon_size = 2131166729;
        public static int notification_right_side_padding_top = 2131166730;
        public static int notification_small_icon_background_padding = 2131166731;
        public static int notification_small_icon_size_as_large = 2131166732;
        public static int notification_subtext_size = 2131166733;
        public static int notification_top_pad = 2131166734;
        public static int notification_top_pad_large_text = 2131166735;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int notification_action_background = 2131231422;
        public static int notification_bg = 2131231423;
        public static int notification_bg_low = 2131231424;
        public static int notification_bg_low_normal = 2131231425;
        public static int notification_bg_low_pressed = 2131231426;
        public static int notification_bg_normal = 2131231427;
        public static int notification_bg_normal_pressed = 2131231428;
        public static int notification_icon_background = 2131231429;
        public static int notification_template_icon_bg = 2131231431;
        public static int notification_template_icon_low_bg = 2131231432;
        public static int notification_tile_bg = 2131231433;
        public static int notify_panel_notification_icon_bg = 2131231434;
    }

    public static final class id {

        private id() {
        }

        public static int accessibility_action_clickable_span = 2131361808;
        public static int accessibility_custom_action_0 = 2131361809;
        public static int accessibility_custom_action_1 = 2131361810;
        public static int accessibility_custom_action_10 = 2131361811;
        public static int accessibility_custom_action_11 = 2131361812;
        public static int accessibility_custom_action_12 = 2131361813;
        public static int accessibility_custom_action_13 = 2131361814;
        public static int accessibility_custom_action_14 = 2131361815;
        public static int accessibility_custom_action_15 = 2131361816;
        public static int accessibility_custom_action_16 = 2131361817;
        public static int accessibility_custom_action_17 = 2131361818;
        public static int accessibility_custom_action_18 = 2131361819;
        public static int accessibility_custom_action_19 = 2131361820;
        public static int accessibility_custom_action_2 = 2131361821;
        public static int accessibility_custom_action_20 = 2131361822;
        public static int accessibility_custom_action_21 = 2131361823;
        public static int accessibility_custom_action_22 = 2131361824;
        public static int accessibility_custom_action_23 = 2131361825;
        public static int accessibility_custom_action_24 = 2131361826;
        public static int accessibility_custom_action_25 = 2131361827;
        public static int accessibility_custom_action_26 = 2131361828;
        public static int accessibility_custom_action_27 = 2131361829;
        public static int accessibility_custom_action_28 = 2131361830;
        public static int accessibility_custom_action_29 = 2131361831;
        public static int accessibility_custom_action_3 = 2131361832;
        public static int accessibility_custom_action_30 = 2131361833;
        public static int accessibility_custom_action_31 = 2131361834;
        public static int accessibility_custom_action_4 = 2131361835;
        public static int accessibility_custom_action_5 = 2131361836;
        public static int accessibility_custom_action_6 = 2131361837;
        public static int accessibility_custom_action_7 = 2131361838;
        public static int accessibility_custom_action_8 = 2131361839;
        public static int accessibility_custom_action_9 = 2131361840;
        public static int action_container = 2131361855;
        public static int action_divider = 2131361857;
        public static int action_image = 2131361861;
        public static int action_text = 2131361868;
        public static int actions = 2131361869;
        public static int async = 2131361896;
        public static int blocking = 2131361912;
        public static int chronometer = 2131361995;
        public static int dialog_button = 2131362047;
        public static int forever = 2131362175;
        public static int fragment_container_view_tag = 2131362177;
        public static int icon = 2131362210;
        public static int icon_group = 2131362212;
        public static int info = 2131362269;
        public static int italic = 2131362277;
        public static int line1 = 2131362366;
        public static int line3 = 2131362367;
        public static int normal = 2131362526;
        public static int notification_background = 2131362528;
        public static int notification_main_column = 2131362529;
        public static int notification_main_column_container = 2131362530;
        public static int right_icon = 2131362624;
        public static int right_side = 2131362625;
        public static int special_effects_controller_view_tag = 2131362680;
        public static int tag_accessibility_actions = 2131362726;
        public static int tag_accessibility_clickable_spans = 2131362727;
        public static int tag_accessibility_heading = 2131362728;
        public static int tag_accessibility_pane_title = 2131362729;
        public static int tag_screen_reader_focusable = 2131362733;
        public static int tag_transition_group = 2131362735;
        public static int tag_unhandled_key_event_manager = 2131362736;
        public static int tag_unhandled_key_listeners = 2131362737;
        public static int text = 2131362739;
        public static int text2 = 2131362740;
        public static int time = 2131362790;
        public static int title = 2131362791;
        public static int view_tree_lifecycle_owner = 2131362890;
        public static int view_tree_saved_state_registry_owner = 2131362892;
        public static int view_tree_view_model_store_owner = 2131362893;
        public static int visible_removing_fragment_view_tag = 2131362895;
    }

    public static final class integer {

        private integer() {
        }

        public static int status_bar_notification_info_maxnum = 2131427406;
    }

    public static final class layout {

        private layout() {
        }

        public static int custom_dialog = 2131558480;
        public static int notification_action = 2131558629;
        public static int notification_action_tombstone = 2131558630;
        public static int notification_template_custom_big = 2131558637;
        public static int notification_template_icon_group = 2131558638;
        public static int notification_template_part_chronometer = 2131558642;
        public static int notification_template_part_time = 2131558643;
    }

    public static final class string {

        private string() {
        }

        public static int status_bar_notification_info_overflow = 2131952162;
    }

    public static final class style {

        private style() {
        }

        public static int TextAppearance_Compat_Notification = 2132017693;
        public static int TextAppearance_Compat_Notification_Info = 2132017694;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017696;
        public static int TextAppearance_Compat_Notification_Time = 2132017699;
        public static int TextAppearance_Compat_Notification_Title = 2132017701;
        public static int Widget_Compat_NotificationActionContainer = 2132018081;
        public static int Widget_Compat_NotificationActionText = 2132018082;
    }

    public static final class styleable {

        private styleable() {
        }

        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968630, 2130969293};
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969167, 2130969176,
                2130969177, 2130969178, 2130969985};
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int[] FontFamily = {2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174,
                2130969175};
        public static int FragmentContainerView_android_name;
        public static int FragmentContainerView_android_tag = 1;
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name;
        public static int Fragment_android_tag = 2;
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
    }
}
