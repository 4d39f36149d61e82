package com.solrivel.cookieparty;

public final class R {

    public static final class style {
        public static final int AppBaseTheme = 0x7f13000a;
        public static final int BottomSheetStyleWrapper = 0x7f13011e;
		public static final int CustomDialog =0x7f130122;
		public static final int MyBottomSheetDialog =0x7f13013a;
        public static final int ProgressBar_Download = 0x7f130150;
        public static final int Theme_cookieparty_android = 0x7f13027e;
        public static final int Toolbar_PopupTheme = 0x7f1302ee;
        public static final int animate_dialog = 0x7f130466;
        public static final int chat_content_date_style = 0x7f130468;
        public static final int chat_location_content_style = 0x7f130469;
        public static final int chat_text_date_style = 0x7f13046a;
        public static final int chat_text_name_style = 0x7f13046b;
        public static final int dialog_recall = 0x7f13046d;
        public static final int ease_chat_input_button_size = 0x7f13046e;
        public static final int ease_row_receive_iv_userhead_style = 0x7f13046f;
        public static final int ease_row_sent_iv_fail_style = 0x7f130470;
        public static final int ease_row_sent_iv_userhead_style = 0x7f130471;
        public static final int em_main_badge_tv = 0x7f130474;
        public static final int leftToRightAnim = 0x7f130475;
        public static final int myDialog = 0x7f130477;
        public static final int text_style_home_title = 0x7f130479;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f150001;
        public static final int data_extraction_rules = 0x7f150002;
        public static final int file_paths = 0x7f150003;

        private xml() {
        }
    }

    public static final class string {
        public static final int voice_prefix = 0x7f1202f7;
        public static final int wealth_level = 0x7f1202f8;
        public static final int were_mentioned = 0x7f1202f9;
        public static final int were_not_send_msg = 0x7f1202fa;
        public static final int zfj = 0x7f120301;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] ArrowItemView = new int[] {2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645};
        public static final int ArrowItemView_arrowItemAvatarHeight = 0x00000000;
        public static final int ArrowItemView_arrowItemAvatarSrc = 0x00000001;
        public static final int ArrowItemView_arrowItemAvatarWidth = 0x00000002;
        public static final int ArrowItemView_arrowItemContent = 0x00000003;
        public static final int ArrowItemView_arrowItemContentColor = 0x00000004;
        public static final int ArrowItemView_arrowItemContentSize = 0x00000005;
        public static final int ArrowItemView_arrowItemShowArrow = 0x00000006;
        public static final int ArrowItemView_arrowItemShowAvatar = 0x00000007;
        public static final int ArrowItemView_arrowItemShowDivider = 0x00000008;
        public static final int ArrowItemView_arrowItemTitle = 0x00000009;
        public static final int ArrowItemView_arrowItemTitleColor = 0x0000000a;
        public static final int ArrowItemView_arrowItemTitleSize = 0x0000000b;

        public static final int[] CircleImageView = new int[] {2130969083, 2130969084, 2130969085, 2130969086};
        public static final int CircleImageView_civ_border_color = 0x00000000;
        public static final int CircleImageView_civ_border_overlay = 0x00000001;
        public static final int CircleImageView_civ_border_width = 0x00000002;
        public static final int CircleImageView_civ_fill_color = 0x00000003;

        public static final int[] ContactItemView = new int[] {2130969185, 2130969186, 2130969187, 2130969188};
        public static final int ContactItemView_contactItemBottomLineMarginLeft = 0x00000000;
        public static final int ContactItemView_contactItemBottomLineMarginRight = 0x00000001;
        public static final int ContactItemView_contactItemImage = 0x00000002;
        public static final int ContactItemView_contactItemName = 0x00000003;

        public static final int[] CountdownView = new int[] {2130969538, 2130969539, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130970166, 2130970167, 2130970168, 2130970169, 2130970170, 2130970171, 2130970172, 2130970173, 2130970174, 2130970175, 2130970176, 2130970177, 2130970178, 2130970179, 2130970180, 2130970181, 2130970182, 2130970185, 2130970186, 2130970338, 2130970339, 2130970340, 2130970341, 2130970342, 2130970343, 2130970344, 2130970345, 2130970346, 2130970347};
        public static final int CountdownView_isConvertDaysToHours = 0x00000000;
        public static final int CountdownView_isHideTimeBackground = 0x00000001;
        public static final int CountdownView_isShowDay = 0x00000002;
        public static final int CountdownView_isShowEndWithzz = 0x00000003;
        public static final int CountdownView_isShowHour = 0x00000004;
        public static final int CountdownView_isShowMillisecond = 0x00000005;
        public static final int CountdownView_isShowMinute = 0x00000006;
        public static final int CountdownView_isShowSecond = 0x00000007;
        public static final int CountdownView_isShowTimeBgBorder = 0x00000008;
        public static final int CountdownView_isShowTimeBgDivisionLine = 0x00000009;
        public static final int CountdownView_isSuffixTextBold = 0x0000000a;
        public static final int CountdownView_isTimeTextBold = 0x0000000b;
        public static final int CountdownView_suffix = 0x0000000c;
        public static final int CountdownView_suffixDay = 0x0000000d;
        public static final int CountdownView_suffixDayLeftMargin = 0x0000000e;
        public static final int CountdownView_suffixDayRightMargin = 0x0000000f;
        public static final int CountdownView_suffixGravity = 0x00000010;
        public static final int CountdownView_suffixHour = 0x00000011;
        public static final int CountdownView_suffixHourLeftMargin = 0x00000012;
        public static final int CountdownView_suffixHourRightMargin = 0x00000013;
        public static final int CountdownView_suffixLRMargin = 0x00000014;
        public static final int CountdownView_suffixMillisecond = 0x00000015;
        public static final int CountdownView_suffixMillisecondLeftMargin = 0x00000016;
        public static final int CountdownView_suffixMinute = 0x00000017;
        public static final int CountdownView_suffixMinuteLeftMargin = 0x00000018;
        public static final int CountdownView_suffixMinuteRightMargin = 0x00000019;
        public static final int CountdownView_suffixSecond = 0x0000001a;
        public static final int CountdownView_suffixSecondLeftMargin = 0x0000001b;
        public static final int CountdownView_suffixSecondRightMargin = 0x0000001c;
        public static final int CountdownView_suffixTextColor = 0x0000001d;
        public static final int CountdownView_suffixTextSize = 0x0000001e;
        public static final int CountdownView_timeBgBorderColor = 0x0000001f;
        public static final int CountdownView_timeBgBorderRadius = 0x00000020;
        public static final int CountdownView_timeBgBorderSize = 0x00000021;
        public static final int CountdownView_timeBgColor = 0x00000022;
        public static final int CountdownView_timeBgDivisionLineColor = 0x00000023;
        public static final int CountdownView_timeBgDivisionLineSize = 0x00000024;
        public static final int CountdownView_timeBgRadius = 0x00000025;
        public static final int CountdownView_timeBgSize = 0x00000026;
        public static final int CountdownView_timeTextColor = 0x00000027;
        public static final int CountdownView_timeTextSize = 0x00000028;

        public static final int[] EaseChatExtendMenu = new int[] {2130969858, 2130969859};
        public static final int EaseChatExtendMenu_numColumns = 0x00000000;
        public static final int EaseChatExtendMenu_numRows = 0x00000001;

        public static final int[] EaseChatInputMenu = new int[] {2130969039, 2130969040};
        public static final int EaseChatInputMenu_chat_extend_menu_num_columns = 0x00000000;
        public static final int EaseChatInputMenu_chat_extend_menu_vertical_spacing = 0x00000001;

        public static final int[] EaseChatMessageList = new int[] {2130969843, 2130969844, 2130969845, 2130969846};
        public static final int EaseChatMessageList_msgListMyBubbleBackground = 0x00000000;
        public static final int EaseChatMessageList_msgListOtherBubbleBackground = 0x00000001;
        public static final int EaseChatMessageList_msgListShowUserAvatar = 0x00000002;
        public static final int EaseChatMessageList_msgListShowUserNick = 0x00000003;

        public static final int[] EaseChatMessageListLayout = new int[] {2130969293, 2130969294, 2130969295, 2130969296, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305};
        public static final int EaseChatMessageListLayout_ease_chat_item_avatar_default_src = 0x00000000;
        public static final int EaseChatMessageListLayout_ease_chat_item_avatar_shape_type = 0x00000001;
        public static final int EaseChatMessageListLayout_ease_chat_item_min_height = 0x00000002;
        public static final int EaseChatMessageListLayout_ease_chat_item_receiver_background = 0x00000003;
        public static final int EaseChatMessageListLayout_ease_chat_item_sender_background = 0x00000004;
        public static final int EaseChatMessageListLayout_ease_chat_item_show_nickname = 0x00000005;
        public static final int EaseChatMessageListLayout_ease_chat_item_show_type = 0x00000006;
        public static final int EaseChatMessageListLayout_ease_chat_item_text_color = 0x00000007;
        public static final int EaseChatMessageListLayout_ease_chat_item_text_size = 0x00000008;
        public static final int EaseChatMessageListLayout_ease_chat_item_time_background = 0x00000009;
        public static final int EaseChatMessageListLayout_ease_chat_item_time_text_color = 0x0000000a;
        public static final int EaseChatMessageListLayout_ease_chat_item_time_text_size = 0x0000000b;

        public static final int[] EaseContactListLayout = new int[] {2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335};
        public static final int EaseContactListLayout_ease_contact_item_avatar_border_color = 0x00000000;
        public static final int EaseContactListLayout_ease_contact_item_avatar_border_width = 0x00000001;
        public static final int EaseContactListLayout_ease_contact_item_avatar_default_src = 0x00000002;
        public static final int EaseContactListLayout_ease_contact_item_avatar_radius = 0x00000003;
        public static final int EaseContactListLayout_ease_contact_item_avatar_shape_type = 0x00000004;
        public static final int EaseContactListLayout_ease_contact_item_avatar_size = 0x00000005;
        public static final int EaseContactListLayout_ease_contact_item_background = 0x00000006;
        public static final int EaseContactListLayout_ease_contact_item_header_background = 0x00000007;
        public static final int EaseContactListLayout_ease_contact_item_header_text_color = 0x00000008;
        public static final int EaseContactListLayout_ease_contact_item_header_text_size = 0x00000009;
        public static final int EaseContactListLayout_ease_contact_item_height = 0x0000000a;
        public static final int EaseContactListLayout_ease_contact_item_title_text_color = 0x0000000b;
        public static final int EaseContactListLayout_ease_contact_item_title_text_size = 0x0000000c;

        public static final int[] EaseConversationListLayout = new int[] {2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322};
        public static final int EaseConversationListLayout_ease_con_item_avatar_border_color = 0x00000000;
        public static final int EaseConversationListLayout_ease_con_item_avatar_border_width = 0x00000001;
        public static final int EaseConversationListLayout_ease_con_item_avatar_radius = 0x00000002;
        public static final int EaseConversationListLayout_ease_con_item_avatar_shape_type = 0x00000003;
        public static final int EaseConversationListLayout_ease_con_item_avatar_size = 0x00000004;
        public static final int EaseConversationListLayout_ease_con_item_background = 0x00000005;
        public static final int EaseConversationListLayout_ease_con_item_content_text_color = 0x00000006;
        public static final int EaseConversationListLayout_ease_con_item_content_text_size = 0x00000007;
        public static final int EaseConversationListLayout_ease_con_item_date_text_color = 0x00000008;
        public static final int EaseConversationListLayout_ease_con_item_date_text_size = 0x00000009;
        public static final int EaseConversationListLayout_ease_con_item_height = 0x0000000a;
        public static final int EaseConversationListLayout_ease_con_item_mention_text_color = 0x0000000b;
        public static final int EaseConversationListLayout_ease_con_item_mention_text_size = 0x0000000c;
        public static final int EaseConversationListLayout_ease_con_item_show_system_message = 0x0000000d;
        public static final int EaseConversationListLayout_ease_con_item_title_text_color = 0x0000000e;
        public static final int EaseConversationListLayout_ease_con_item_title_text_size = 0x0000000f;
        public static final int EaseConversationListLayout_ease_con_item_unread_dot_position = 0x00000010;

        public static final int[] EaseEmojiconMenu = new int[] {2130968725, 2130969374};
        public static final int EaseEmojiconMenu_bigEmojiconRows = 0x00000000;
        public static final int EaseEmojiconMenu_emojiconColumns = 0x00000001;
        public static final int ease_quote_style_ease_chat_item_sender = 0x00000000;
        public static final int[] ease_quote_style = new int[] {2130969297};

        public static final int[] EdgeTransparentView = new int[] {2130969364, 2130969365};
        public static final int EdgeTransparentView_edge_position = 0x00000000;
        public static final int EdgeTransparentView_edge_width = 0x00000001;

        public static final int[] EaseImageView = new int[] {2130969291, 2130969292, 2130969336, 2130969337, 2130969338, 2130969349};
        public static final int EaseImageView_ease_border_color = 0x00000000;
        public static final int EaseImageView_ease_border_width = 0x00000001;
        public static final int EaseImageView_ease_press_alpha = 0x00000002;
        public static final int EaseImageView_ease_press_color = 0x00000003;
        public static final int EaseImageView_ease_radius = 0x00000004;
        public static final int EaseImageView_ease_shape_type = 0x00000005;

        public static final int[] EaseRoundImageView = new int[] {2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969948, 2130969950};
        public static final int EaseRoundImageView_ease_round_border_color = 0x00000000;
        public static final int EaseRoundImageView_ease_round_border_width = 0x00000001;
        public static final int EaseRoundImageView_ease_round_press_alpha = 0x00000002;
        public static final int EaseRoundImageView_ease_round_press_color = 0x00000003;
        public static final int EaseRoundImageView_ease_round_radius = 0x00000004;
        public static final int EaseRoundImageView_ease_round_shape_type = 0x00000005;
        public static final int EaseRoundImageView_ease_round_show_left_down = 0x00000006;
        public static final int EaseRoundImageView_ease_round_show_left_up = 0x00000007;
        public static final int EaseRoundImageView_ease_round_show_right_down = 0x00000008;
        public static final int EaseRoundImageView_ease_round_show_right_up = 0x00000009;
        public static final int EaseRoundImageView_roundHeight = 0x0000000a;
        public static final int EaseRoundImageView_roundWidth = 0x0000000b;

        public static final int[] EaseSearchEditText = new int[] {2130969995, 2130969996, 2130969997, 2130969998};
        public static final int EaseSearchEditText_search_edit_drawable_left_height = 0x00000000;
        public static final int EaseSearchEditText_search_edit_drawable_left_width = 0x00000001;
        public static final int EaseSearchEditText_search_edit_drawable_right_height = 0x00000002;
        public static final int EaseSearchEditText_search_edit_drawable_right_width = 0x00000003;

        public static final int[] EaseSearchTextView = new int[] {2130969991, 2130969992, 2130969993, 2130969994};
        public static final int EaseSearchTextView_search_drawable_left_height = 0x00000000;
        public static final int EaseSearchTextView_search_drawable_left_width = 0x00000001;
        public static final int EaseSearchTextView_search_drawable_right_height = 0x00000002;
        public static final int EaseSearchTextView_search_drawable_right_width = 0x00000003;

        public static final int[] EaseSidebar = new int[] {2130969350, 2130969351, 2130969352, 2130969353, 2130969354};
        public static final int EaseSidebar_ease_side_bar_background = 0x00000000;
        public static final int EaseSidebar_ease_side_bar_head_arrays = 0x00000001;
        public static final int EaseSidebar_ease_side_bar_text_color = 0x00000002;
        public static final int EaseSidebar_ease_side_bar_text_size = 0x00000003;
        public static final int EaseSidebar_ease_side_bar_top_text = 0x00000004;

        public static final int[] EaseTitleBar = new int[] {2130970352, 2130970353, 2130970354, 2130970355, 2130970356, 2130970357, 2130970358, 2130970359, 2130970360, 2130970361, 2130970362};
        public static final int EaseTitleBar_titleBarArrowColor = 0x00000000;
        public static final int EaseTitleBar_titleBarDisplayHomeAsUpEnabled = 0x00000001;
        public static final int EaseTitleBar_titleBarLeftImage = 0x00000002;
        public static final int EaseTitleBar_titleBarMenuResource = 0x00000003;
        public static final int EaseTitleBar_titleBarRightImage = 0x00000004;
        public static final int EaseTitleBar_titleBarRightTitle = 0x00000005;
        public static final int EaseTitleBar_titleBarRightVisible = 0x00000006;
        public static final int EaseTitleBar_titleBarTitle = 0x00000007;
        public static final int EaseTitleBar_titleBarTitlePosition = 0x00000008;
        public static final int EaseTitleBar_titleBarTitleTextColor = 0x00000009;
        public static final int EaseTitleBar_titleBarTitleTextSize = 0x0000000a;

        public static final int[] RewardLayout = new int[] {2130969487, 2130969775};
        public static final int RewardLayout_gift_item_layout = 0x00000000;
        public static final int RewardLayout_max_gift = 0x00000001;

        public static final int[] RoomPkProgressView = new int[]{2130969897, 2130969898, 2130969916, 2130970025, 2130970026};
        public static final int RoomPkProgressView_pkValuePadding = 0x00000000;
        public static final int RoomPkProgressView_pkValueSize = 0x00000001;
        public static final int RoomPkProgressView_progressbarHeight = 0x00000002;
        public static final int RoomPkProgressView_showPkShadow = 0x00000003;
        public static final int RoomPkProgressView_showRoundCornor = 0x00000004;

        public static final int[] RotationProgress = new int[] {2130969946};
        public static final int RotationProgress_rotationDuration = 0x00000000;

        public static final int[] RoundImageView = new int[] {2130969928, 2130969957, 2130969958, 2130969959, 2130969960, 2130970150, 2130970151, 2130970412};
        public static final int RoundImageView_radius = 0x00000000;
        public static final int RoundImageView_rv_bottomLeftRadius = 0x00000001;
        public static final int RoundImageView_rv_bottomRightRadius = 0x00000002;
        public static final int RoundImageView_rv_topLeftRadius = 0x00000003;
        public static final int RoundImageView_rv_topRightRadius = 0x00000004;
        public static final int RoundImageView_strokeColor = 0x00000005;
        public static final int RoundImageView_strokeWidth = 0x00000006;
        public static final int RoundImageView_type = 0x00000007;

        public static final int[] SwitchButton = new int[] {2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981};
        public static final int SwitchButton_sb_background = 0x00000000;
        public static final int SwitchButton_sb_border_width = 0x00000001;
        public static final int SwitchButton_sb_button_color = 0x00000002;
        public static final int SwitchButton_sb_checked = 0x00000003;
        public static final int SwitchButton_sb_checked_color = 0x00000004;
        public static final int SwitchButton_sb_checkedbutton_color = 0x00000005;
        public static final int SwitchButton_sb_checkline_color = 0x00000006;
        public static final int SwitchButton_sb_checkline_width = 0x00000007;
        public static final int SwitchButton_sb_effect_duration = 0x00000008;
        public static final int SwitchButton_sb_enable_effect = 0x00000009;
        public static final int SwitchButton_sb_shadow_color = 0x0000000a;
        public static final int SwitchButton_sb_shadow_effect = 0x0000000b;
        public static final int SwitchButton_sb_shadow_offset = 0x0000000c;
        public static final int SwitchButton_sb_shadow_radius = 0x0000000d;
        public static final int SwitchButton_sb_show_indicator = 0x0000000e;
        public static final int SwitchButton_sb_uncheck_color = 0x0000000f;
        public static final int SwitchButton_sb_uncheckbutton_color = 0x00000010;
        public static final int SwitchButton_sb_uncheckcircle_color = 0x00000011;
        public static final int SwitchButton_sb_uncheckcircle_radius = 0x00000012;
        public static final int SwitchButton_sb_uncheckcircle_width = 0x00000013;
        public static final int[] VerificationCodeInputView = new int[] {2130970434, 2130970435, 2130970436, 2130970437, 2130970438, 2130970439, 2130970440, 2130970441, 2130970442, 2130970443, 2130970444, 2130970445, 2130970446, 2130970447, 2130970448, 2130970449};
        public static final int VerificationCodeInputView_vciv_et_background = 0x00000000;
        public static final int VerificationCodeInputView_vciv_et_cursor_color = 0x00000001;
        public static final int VerificationCodeInputView_vciv_et_cursor_height = 0x00000002;
        public static final int VerificationCodeInputView_vciv_et_cursor_width = 0x00000003;
        public static final int VerificationCodeInputView_vciv_et_foucs_background = 0x00000004;
        public static final int VerificationCodeInputView_vciv_et_height = 0x00000005;
        public static final int VerificationCodeInputView_vciv_et_inputType = 0x00000006;
        public static final int VerificationCodeInputView_vciv_et_number = 0x00000007;
        public static final int VerificationCodeInputView_vciv_et_spacing = 0x00000008;
        public static final int VerificationCodeInputView_vciv_et_text_color = 0x00000009;
        public static final int VerificationCodeInputView_vciv_et_text_size = 0x0000000a;
        public static final int VerificationCodeInputView_vciv_et_underline_default_color = 0x0000000b;
        public static final int VerificationCodeInputView_vciv_et_underline_focus_color = 0x0000000c;
        public static final int VerificationCodeInputView_vciv_et_underline_height = 0x0000000d;
        public static final int VerificationCodeInputView_vciv_et_underline_show = 0x0000000e;
        public static final int VerificationCodeInputView_vciv_et_width = 0x0000000f;
        public static final int[] WaveView = new int[] {2130970473, 2130970474, 2130970475, 2130970476};

        public static final int WaveView_wave_CircleStrokeWith = 0x00000000;
        public static final int WaveView_wave_CoreRadius = 0x00000001;
        public static final int WaveView_wave_MaxRadius = 0x00000002;
        public static final int WaveView_wave_color = 0x00000003;
        private styleable() {
        }
    }
}
