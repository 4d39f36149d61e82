package com.solrivel.voice_room;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static final int attr_drawableHeight = 0x7f040048;

    public static final int attr_drawableWidth = 0x7f040049;
  }

  public static final class color {
    private color() {
    }

    public static final int auxiliary_color_6842F6 = 0x7f060025;

    public static final int auxiliary_color_7A51FF = 0x7f060026;

    public static final int auxiliary_color_CF00FF = 0x7f060027;

    public static final int auxiliary_color_FF53DA = 0x7f060028;

    public static final int auxiliary_color_FFE856 = 0x7f060029;

    public static final int auxiliary_color_FFEB6E = 0x7f06002a;

    public static final int chatroom_tab_text_color = 0x7f060046;

    public static final int color_000000 = 0x7f06004b;

    public static final int color_009FFF = 0x7f06004c;

    public static final int color_0A7AFF = 0x7f06004d;

    public static final int color_156EF3 = 0x7f06004e;

    public static final int color_219BFF = 0x7f06004f;

    public static final int color_333333 = 0x7f060050;

    public static final int color_345DFF = 0x7f060051;

    public static final int color_3C4267 = 0x7f060052;

    public static final int color_3c4267 = 0x7f060053;

    public static final int color_756E98 = 0x7f060054;

    public static final int color_8BB3FF = 0x7f060056;

    public static final int color_979CBB = 0x7f060057;

    public static final int color_A8ABFF = 0x7f060058;

    public static final int color_B6B8C9 = 0x7f060059;

    public static final int color_D8D8D8 = 0x7f06005a;

    public static final int color_DAD9E9 = 0x7f06005b;

    public static final int color_E4E3ED = 0x7f06005c;

    public static final int color_E76D21 = 0x7f06005d;

    public static final int color_ECECF0 = 0x7f06005e;

    public static final int color_F1F3F8 = 0x7f06005f;

    public static final int color_F2F2F5 = 0x7f060060;

    public static final int color_F6F6F6 = 0x7f060061;

    public static final int color_F7F8FB = 0x7f060062;

    public static final int color_FA396A = 0x7f060063;

    public static final int color_FCF0B3 = 0x7f060064;

    public static final int dark_grey_color_040925 = 0x7f060076;

    public static final int dark_grey_color_303554 = 0x7f060077;

    public static final int dark_grey_color_6C7192 = 0x7f060078;

    public static final int dark_grey_color_979CBB = 0x7f060079;

    public static final int dark_grey_color_C6C4DE = 0x7f06007a;

    public static final int dark_grey_color_EFF4FF = 0x7f06007b;

    public static final int divider_color_1F979797 = 0x7f0600a6;

    public static final int main_color_009FFF = 0x7f06027a;

    public static final int main_color_156EF3 = 0x7f06027b;

    public static final int main_color_16A7FF = 0x7f06027c;

    public static final int material_grey_600 = 0x7f0602c8;

    public static final int transparent = 0x7f0603a6;

    public static final int white = 0x7f0603c6;
  }

  public static final class dimen {
    private dimen() {
    }

    public static final int space_84dp = 0x7f0703ff;

    public static final int space_8dp = 0x7f070400;

    public static final int text_size_12sp = 0x7f070404;

    public static final int text_size_13sp = 0x7f070406;

    public static final int text_size_14sp = 0x7f070408;

    public static final int text_size_15sp = 0x7f07040a;

    public static final int text_size_16sp = 0x7f07040c;

    public static final int text_size_17sp = 0x7f07040e;

    public static final int text_size_18sp = 0x7f070410;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int bg_barrage_shape = 0x7f080083;

    public static final int bg_barrage_system_shape = 0x7f080084;

    public static final int bg_chatroom_bottom_button = 0x7f080086;

    public static final int bg_chatroom_bottom_gradient = 0x7f080087;

    public static final int bg_chatroom_bottom_view_decorate = 0x7f080088;

    public static final int bg_chatroom_bottom_view_decorate_white = 0x7f080089;

    public static final int bg_chatroom_item_count = 0x7f08008a;

    public static final int bg_chatroom_profile_item = 0x7f08008b;

    public static final int bg_chatroom_text_item = 0x7f08008c;

    public static final int bg_private_item = 0x7f080094;

    public static final int bg_profile_change = 0x7f080095;

    public static final int bg_profile_top_view = 0x7f080096;

    public static final int bg_rect_radius20_gradient_blue = 0x7f08009c;

    public static final int bg_tab_indicator = 0x7f0800a4;

    public static final int bg_top_gift_dialog = 0x7f0800a5;

    public static final int color_edit_cursor = 0x7f0800bc;

    public static final int demo_login_et_bg = 0x7f0800c3;

    public static final int ee_1 = 0x7f08016d;

    public static final int ee_10 = 0x7f08016e;

    public static final int ee_11 = 0x7f08016f;

    public static final int ee_12 = 0x7f080170;

    public static final int ee_13 = 0x7f080171;

    public static final int ee_14 = 0x7f080172;

    public static final int ee_15 = 0x7f080173;

    public static final int ee_16 = 0x7f080174;

    public static final int ee_17 = 0x7f080175;

    public static final int ee_18 = 0x7f080176;

    public static final int ee_19 = 0x7f080177;

    public static final int ee_2 = 0x7f080178;

    public static final int ee_20 = 0x7f080179;

    public static final int ee_21 = 0x7f08017a;

    public static final int ee_22 = 0x7f08017b;

    public static final int ee_23 = 0x7f08017c;

    public static final int ee_24 = 0x7f08017d;

    public static final int ee_25 = 0x7f08017e;

    public static final int ee_26 = 0x7f08017f;

    public static final int ee_27 = 0x7f080180;

    public static final int ee_28 = 0x7f080181;

    public static final int ee_29 = 0x7f080182;

    public static final int ee_3 = 0x7f080183;

    public static final int ee_30 = 0x7f080184;

    public static final int ee_31 = 0x7f080185;

    public static final int ee_32 = 0x7f080186;

    public static final int ee_33 = 0x7f080187;

    public static final int ee_34 = 0x7f080188;

    public static final int ee_35 = 0x7f080189;

    public static final int ee_36 = 0x7f08018a;

    public static final int ee_37 = 0x7f08018b;

    public static final int ee_38 = 0x7f08018c;

    public static final int ee_39 = 0x7f08018d;

    public static final int ee_4 = 0x7f08018e;

    public static final int ee_40 = 0x7f08018f;

    public static final int ee_41 = 0x7f080190;

    public static final int ee_42 = 0x7f080191;

    public static final int ee_43 = 0x7f080192;

    public static final int ee_44 = 0x7f080193;

    public static final int ee_45 = 0x7f080194;

    public static final int ee_46 = 0x7f080195;

    public static final int ee_47 = 0x7f080196;

    public static final int ee_48 = 0x7f080197;

    public static final int ee_49 = 0x7f080198;

    public static final int ee_5 = 0x7f080199;

    public static final int ee_50 = 0x7f08019a;

    public static final int ee_51 = 0x7f08019b;

    public static final int ee_52 = 0x7f08019c;

    public static final int ee_6 = 0x7f08019d;

    public static final int ee_7 = 0x7f08019e;

    public static final int ee_8 = 0x7f08019f;

    public static final int ee_9 = 0x7f0801a0;

    public static final int ico_msg_more = 0x7f0802b9;

    public static final int icon_gift_1 = 0x7f0802bd;

    public static final int icon_gift_2 = 0x7f0802be;

    public static final int icon_gift_3 = 0x7f0802bf;

    public static final int icon_gift_4 = 0x7f0802c0;

    public static final int icon_gift_5 = 0x7f0802c1;

    public static final int icon_gift_6 = 0x7f0802c2;

    public static final int icon_gift_7 = 0x7f0802c3;

    public static final int icon_gift_8 = 0x7f0802c4;

    public static final int icon_gift_9 = 0x7f0802c5;

    public static final int icon_like_1 = 0x7f0802c6;

    public static final int icon_like_2 = 0x7f0802c7;

    public static final int icon_like_3 = 0x7f0802c8;

    public static final int icon_like_4 = 0x7f0802c9;

    public static final int icon_like_5 = 0x7f0802ca;

    public static final int icon_like_6 = 0x7f0802cb;

    public static final int icon_owner = 0x7f0802cd;

    public static final int icon_shaking_hand = 0x7f0802d2;

    public static final int icon_union = 0x7f0802d3;

    public static final int roomgif_baodeng = 0x7f08038c;

    public static final int roomgif_cat_0 = 0x7f08038d;

    public static final int roomgif_cat_1 = 0x7f08038e;

    public static final int roomgif_cat_10 = 0x7f08038f;

    public static final int roomgif_cat_11 = 0x7f080390;

    public static final int roomgif_cat_12 = 0x7f080391;

    public static final int roomgif_cat_13 = 0x7f080392;

    public static final int roomgif_cat_14 = 0x7f080393;

    public static final int roomgif_cat_15 = 0x7f080394;

    public static final int roomgif_cat_16 = 0x7f080395;

    public static final int roomgif_cat_17 = 0x7f080396;

    public static final int roomgif_cat_18 = 0x7f080397;

    public static final int roomgif_cat_19 = 0x7f080398;

    public static final int roomgif_cat_2 = 0x7f080399;

    public static final int roomgif_cat_20 = 0x7f08039a;

    public static final int roomgif_cat_21 = 0x7f08039b;

    public static final int roomgif_cat_3 = 0x7f08039c;

    public static final int roomgif_cat_4 = 0x7f08039d;

    public static final int roomgif_cat_5 = 0x7f08039e;

    public static final int roomgif_cat_6 = 0x7f08039f;

    public static final int roomgif_cat_7 = 0x7f0803a0;

    public static final int roomgif_cat_8 = 0x7f0803a1;

    public static final int roomgif_cat_9 = 0x7f0803a2;

    public static final int roomgif_duck_0 = 0x7f0803a3;

    public static final int roomgif_duck_1 = 0x7f0803a4;

    public static final int roomgif_duck_10 = 0x7f0803a5;

    public static final int roomgif_duck_11 = 0x7f0803a6;

    public static final int roomgif_duck_12 = 0x7f0803a7;

    public static final int roomgif_duck_13 = 0x7f0803a8;

    public static final int roomgif_duck_14 = 0x7f0803a9;

    public static final int roomgif_duck_15 = 0x7f0803aa;

    public static final int roomgif_duck_2 = 0x7f0803ab;

    public static final int roomgif_duck_3 = 0x7f0803ac;

    public static final int roomgif_duck_4 = 0x7f0803ad;

    public static final int roomgif_duck_5 = 0x7f0803ae;

    public static final int roomgif_duck_6 = 0x7f0803af;

    public static final int roomgif_duck_7 = 0x7f0803b0;

    public static final int roomgif_duck_8 = 0x7f0803b1;

    public static final int roomgif_duck_9 = 0x7f0803b2;

    public static final int roomhd_0 = 0x7f0803b3;

    public static final int roomhd_1 = 0x7f0803b4;

    public static final int roomhd_2 = 0x7f0803b5;

    public static final int roomhd_3 = 0x7f0803b6;

    public static final int roomhd_4 = 0x7f0803b7;

    public static final int roomhd_5 = 0x7f0803b8;

    public static final int roomhd_6 = 0x7f0803b9;

    public static final int roomhd_7 = 0x7f0803ba;

    public static final int roomhd_8 = 0x7f0803bb;

    public static final int roomhd_9 = 0x7f0803bc;

    public static final int roomhd_guess = 0x7f0803bd;

    public static final int roomhd_guess_0 = 0x7f0803be;

    public static final int roomhd_guess_1 = 0x7f0803bf;

    public static final int roomhd_guess_2 = 0x7f0803c0;

    public static final int roomhd_heartrisk = 0x7f0803c1;

    public static final int roomhd_heartrisk_0 = 0x7f0803c2;

    public static final int roomhd_heartrisk_1 = 0x7f0803c3;

    public static final int roomhdlogo = 0x7f0803c4;
  }

  public static final class id {
    private id() {
    }

    public static final int content = 0x7f0a0103;

    public static final int icon_system = 0x7f0a01db;

    public static final int listview = 0x7f0a0298;

    public static final int name = 0x7f0a0331;
  }

  public static final class layout {
    private layout() {
    }

    public static final int widget_barrage_msgs_item = 0x7f0d01ae;

    public static final int widget_barrage_system_msgs_item = 0x7f0d01af;

    public static final int widget_room_messages = 0x7f0d01b0;
  }

  public static final class string {
    private string() {
    }

    public static final int app_xaonly_chatroom = 0x7f1200cb;

    public static final int app_xaonly_chatroom_copy_right = 0x7f1200cc;

    public static final int chatroom_accept = 0x7f1200f1;

    public static final int chatroom_accepted = 0x7f1200f2;

    public static final int chatroom_agree_fail = 0x7f1200f3;

    public static final int chatroom_agree_success = 0x7f1200f4;

    public static final int chatroom_cancel = 0x7f1200f5;

    public static final int chatroom_cancel_request_speak = 0x7f1200f6;

    public static final int chatroom_check_password = 0x7f1200f7;

    public static final int chatroom_close = 0x7f1200f8;

    public static final int chatroom_code_error = 0x7f1200f9;

    public static final int chatroom_confirm = 0x7f1200fa;

    public static final int chatroom_correct_code = 0x7f1200fb;

    public static final int chatroom_correct_number = 0x7f1200fc;

    public static final int chatroom_create = 0x7f1200fd;

    public static final int chatroom_create_3d_room = 0x7f1200fe;

    public static final int chatroom_create_3d_room_desc = 0x7f1200ff;

    public static final int chatroom_create_chat_3d_room = 0x7f120100;

    public static final int chatroom_create_chat_room_desc = 0x7f120101;

    public static final int chatroom_create_chat_room_tag = 0x7f120102;

    public static final int chatroom_create_empty_name = 0x7f120103;

    public static final int chatroom_create_encrypt = 0x7f120104;

    public static final int chatroom_create_go_live = 0x7f120105;

    public static final int chatroom_create_hint_room_name = 0x7f120106;

    public static final int chatroom_create_input_name = 0x7f120107;

    public static final int chatroom_create_ktv_room = 0x7f120108;

    public static final int chatroom_create_next = 0x7f120109;

    public static final int chatroom_create_private = 0x7f12010a;

    public static final int chatroom_create_public = 0x7f12010b;

    public static final int chatroom_create_random_name = 0x7f12010c;

    public static final int chatroom_create_room_name = 0x7f12010d;

    public static final int chatroom_create_tip1 = 0x7f12010e;

    public static final int chatroom_create_tip2 = 0x7f12010f;

    public static final int chatroom_current_customer_usage = 0x7f120110;

    public static final int chatroom_decline = 0x7f120111;

    public static final int chatroom_disclaimer_content_1 = 0x7f120112;

    public static final int chatroom_disclaimer_content_2 = 0x7f120113;

    public static final int chatroom_disclaimer_content_3 = 0x7f120114;

    public static final int chatroom_disclaimer_email = 0x7f120115;

    public static final int chatroom_edit = 0x7f120116;

    public static final int chatroom_empty_data = 0x7f120117;

    public static final int chatroom_empty_invite_hands = 0x7f120118;

    public static final int chatroom_empty_raised_hands = 0x7f120119;

    public static final int chatroom_end_live = 0x7f12011a;

    public static final int chatroom_end_live_tips = 0x7f12011b;

    public static final int chatroom_exchange_mic = 0x7f12011c;

    public static final int chatroom_exchange_mic_fail = 0x7f12011d;

    public static final int chatroom_exchange_mic_success = 0x7f12011e;

    public static final int chatroom_exit = 0x7f12011f;

    public static final int chatroom_exit_and_create_one = 0x7f120120;

    public static final int chatroom_first_enter_room_notice_tips = 0x7f120121;

    public static final int chatroom_host_invitation_sent = 0x7f120122;

    public static final int chatroom_invite = 0x7f120123;

    public static final int chatroom_invite_hands_title = 0x7f120124;

    public static final int chatroom_invited = 0x7f120125;

    public static final int chatroom_join_room_failed = 0x7f120126;

    public static final int chatroom_join_room_success = 0x7f120127;

    public static final int chatroom_kick_member = 0x7f120128;

    public static final int chatroom_list_count = 0x7f120129;

    public static final int chatroom_list_item_enter = 0x7f12012a;

    public static final int chatroom_list_title_private = 0x7f12012b;

    public static final int chatroom_login = 0x7f12012c;

    public static final int chatroom_login_agreement = 0x7f12012d;

    public static final int chatroom_login_code = 0x7f12012e;

    public static final int chatroom_login_get_code = 0x7f12012f;

    public static final int chatroom_login_phone_number = 0x7f120130;

    public static final int chatroom_login_ready = 0x7f120131;

    public static final int chatroom_login_title = 0x7f120132;

    public static final int chatroom_mic_anchor_invited_you_on_stage = 0x7f120133;

    public static final int chatroom_mic_apply_fail = 0x7f120134;

    public static final int chatroom_mic_apply_success = 0x7f120135;

    public static final int chatroom_mic_audience_accepted_invitation = 0x7f120136;

    public static final int chatroom_mic_audience_rejected_invitation = 0x7f120137;

    public static final int chatroom_mic_blocked = 0x7f120138;

    public static final int chatroom_mic_cancel_apply_fail = 0x7f120139;

    public static final int chatroom_mic_cancel_apply_success = 0x7f12013a;

    public static final int chatroom_mic_close_by_host = 0x7f12013b;

    public static final int chatroom_mic_exchange_mic_failed = 0x7f12013c;

    public static final int chatroom_mic_exchange_mic_success = 0x7f12013d;

    public static final int chatroom_mic_kicked_off = 0x7f12013e;

    public static final int chatroom_mic_kicked_out_of_the_room = 0x7f12013f;

    public static final int chatroom_mic_muted = 0x7f120140;

    public static final int chatroom_mic_muted_by_host = 0x7f120141;

    public static final int chatroom_mic_off_stage = 0x7f120142;

    public static final int chatroom_mic_on_stage = 0x7f120143;

    public static final int chatroom_mic_removed_from_stage = 0x7f120144;

    public static final int chatroom_mic_request_cancelled = 0x7f120145;

    public static final int chatroom_mic_stafe_is_full = 0x7f120146;

    public static final int chatroom_mic_submit_sent = 0x7f120147;

    public static final int chatroom_mic_unblocked = 0x7f120148;

    public static final int chatroom_mic_unmuted = 0x7f120149;

    public static final int chatroom_notice_edit_hint = 0x7f12014a;

    public static final int chatroom_notice_edit_limit = 0x7f12014b;

    public static final int chatroom_notice_post = 0x7f12014c;

    public static final int chatroom_notice_posted = 0x7f12014d;

    public static final int chatroom_notice_posted_error = 0x7f12014e;

    public static final int chatroom_open_bot_prompt = 0x7f12014f;

    public static final int chatroom_open_bot_to_sound_effect = 0x7f120150;

    public static final int chatroom_phone_number = 0x7f120151;

    public static final int chatroom_profile = 0x7f120152;

    public static final int chatroom_profile_change_picture = 0x7f120153;

    public static final int chatroom_profile_update_name_fail = 0x7f120154;

    public static final int chatroom_profile_update_name_suc = 0x7f120155;

    public static final int chatroom_prompt = 0x7f120156;

    public static final int chatroom_raised_hands_title = 0x7f120157;

    public static final int chatroom_request_speak = 0x7f120158;

    public static final int chatroom_room_create_tips = 0x7f120159;

    public static final int chatroom_send_gift_fail = 0x7f12015a;

    public static final int chatroom_send_invited_fail = 0x7f12015b;

    public static final int chatroom_tab_layout_all = 0x7f12015c;

    public static final int chatroom_tab_layout_audio_room = 0x7f12015d;

    public static final int chatroom_tab_layout_chat_room = 0x7f12015e;

    public static final int chatroom_tab_layout_count = 0x7f12015f;

    public static final int chatroom_tab_layout_karaoke_room = 0x7f120160;

    public static final int chatroom_welcome = 0x7f120161;

    public static final int gift_default_name_1 = 0x7f1201ad;

    public static final int gift_default_name_2 = 0x7f1201ae;

    public static final int gift_default_name_3 = 0x7f1201af;

    public static final int gift_default_name_4 = 0x7f1201b0;

    public static final int gift_default_name_5 = 0x7f1201b1;

    public static final int gift_default_name_6 = 0x7f1201b2;

    public static final int gift_default_name_7 = 0x7f1201b3;

    public static final int gift_default_name_8 = 0x7f1201b4;

    public static final int gift_default_name_9 = 0x7f1201b5;

    public static final int room_disclaimer = 0x7f1202bd;

    public static final int room_sound_selection = 0x7f1202c0;
  }

  public static final class style {
    private style() {
    }

    public static final int BottomSheetDialog = 0x7f13011d;

    public static final int RoundedStyle = 0x7f130151;

    public static final int Theme_AgoraScenesChatroom = 0x7f130217;

    public static final int bottomSheetStyleWrapper = 0x7f130467;

    public static final int chatroom_seat_roundStyle = 0x7f13046c;

    public static final int edit_encryption = 0x7f130472;

    public static final int em_login_et_input = 0x7f130473;

    public static final int measureSoftKeyAppTheme = 0x7f130476;

    public static final int radio_style = 0x7f130478;
  }

  public static final class styleable {
    private styleable() {
    }

    public static final int[] MyCheckBox = { android.R.attr.button, R.attr.attr_drawableHeight, R.attr.attr_drawableWidth };

    public static final int MyCheckBox_android_button = 0;

    public static final int MyCheckBox_attr_drawableHeight = 1;

    public static final int MyCheckBox_attr_drawableWidth = 2;
  }

  public static final class xml {
    private xml() {
    }

    public static final int app_net_config = 0x7f150000;
  }
}
