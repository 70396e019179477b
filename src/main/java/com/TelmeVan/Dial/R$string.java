/*
 * Maps text names to string resource IDs, which getString or getText resolve to text for the
 * current locale. The 117 IDs share 0x7f06 and fill 0x0000 (weibo_oauth_regiseter) to 0x0074
 * (sina_offLine_tip) without gaps. Fields are listed by name while the numbering follows another
 * order, so adjacent fields are usually not adjacent IDs.
 */
package com.TelmeVan.Dial;

public final class R$string {
        public static final int account_setting=0x7f060034;
        public static final int affirm=0x7f06002e;
        public static final int affirm_use_theme=0x7f060051;
        public static final int alarm_shake=0x7f06003c;
        public static final int alarm_voice=0x7f06003d;
        public static final int app_name=0x7f060026;
        /**
         * auth_cancel is 0x002a, but auth_error, auth_success and auth_fail are 0x0031, 0x0032 and
         * 0x0033, in that order rather than the listed one.
         */
        public static final int auth_cancel=0x7f06002a;
        public static final int auth_error=0x7f060031;
        public static final int auth_fail=0x7f060033;
        public static final int auth_success=0x7f060032;
        /**
         * before_yesterday 0x006e, yesterday 0x006f and today 0x0070, followed by call_during,
         * over_ratio and reduce_ratio at 0x0071 to 0x0073, form one unbroken run.
         */
        public static final int before_yesterday=0x7f06006e;
        public static final int begin_use=0x7f06005d;
        public static final int bug_exit=0x7f060062;
        public static final int call_during=0x7f060071;
        public static final int cancel=0x7f06001b;
        public static final int cant_find_sd_fail_share=0x7f06006b;
        public static final int click=0x7f06004b;
        public static final int close_delay_second=0x7f06003f;
        public static final int confirm=0x7f06004d;
        public static final int current_choose=0x7f060048;
        /**
         * douban (0x0014) belongs to a run of 21 names from sinaweibo (0x0006) to qq (0x001a) that
         * is not in name order. R$drawable holds a logo_ ID for each of the same names in name
         * order, so a string has to be paired with its logo by name.
         */
        public static final int douban=0x7f060014;
        public static final int download_affirm=0x7f060050;
        public static final int download_fail=0x7f060054;
        public static final int download_success=0x7f060055;
        public static final int email=0x7f06000f;
        public static final int evernote=0x7f060016;
        /**
         * The exp_ strings go left_top 0x0038, left_buttom 0x0039, right_top 0x003a and
         * right_buttom 0x003b, left before right. R$id's exp_ views instead go left_top,
         * right_top, left_buttom, right_buttom.
         */
        public static final int exp_left_buttom=0x7f060039;
        public static final int exp_left_top=0x7f060038;
        public static final int exp_right_buttom=0x7f06003b;
        public static final int exp_right_top=0x7f06003a;
        public static final int facebook=0x7f06000b;
        public static final int finish=0x7f06001c;
        public static final int foursquare=0x7f060019;
        public static final int gif_setting=0x7f060035;
        public static final int google_plus_client_inavailable=0x7f060004;
        public static final int googleplus=0x7f060018;
        public static final int hello_world=0x7f060027;
        public static final int history=0x7f060042;
        public static final int kaixin=0x7f06000e;
        public static final int linkedin=0x7f060017;
        public static final int list_friends=0x7f060024;
        public static final int loading_list=0x7f060057;
        public static final int menu_settings=0x7f060028;
        public static final int multi_share=0x7f060020;
        public static final int neteasemicroblog=0x7f060013;
        public static final int network_error=0x7f06006d;
        public static final int next_page=0x7f06004f;
        public static final int no_res=0x7f060058;
        /**
         * overCount 0x002b, reachCount 0x002c and noneCount 0x002d are consecutive in that order.
         */
        public static final int noneCount=0x7f06002d;
        public static final int note_share=0x7f060046;
        public static final int offLine_tip=0x7f060056;
        public static final int overCount=0x7f06002b;
        public static final int over_ratio=0x7f060072;
        public static final int please_wait=0x7f060053;
        public static final int power_by_cube_y=0x7f06004c;
        public static final int pre_choose=0x7f060049;
        public static final int pre_page=0x7f06004e;
        public static final int previous=0x7f060047;
        /**
         * proto_title 0x0059, proto_exit 0x005a, proto_ensure 0x005b and protocolContent 0x005c
         * run consecutively; R$id.protocolContent (0x7f0c0047) is a different value.
         */
        public static final int proto_ensure=0x7f06005b;
        public static final int proto_exit=0x7f06005a;
        public static final int proto_title=0x7f060059;
        public static final int protocolContent=0x7f06005c;
        public static final int qq=0x7f06001a;
        public static final int qq_client_inavailable=0x7f060005;
        public static final int qzone=0x7f060008;
        public static final int reachCount=0x7f06002c;
        public static final int read_chart_description=0x7f060065;
        public static final int reduce_about=0x7f060066;
        public static final int reduce_ratio=0x7f060073;
        public static final int renren=0x7f06000d;
        public static final int rescue_human=0x7f060067;
        public static final int select_one_plat_at_least=0x7f060023;
        public static final int share=0x7f06001f;
        public static final int share_cancel=0x7f060030;
        public static final int share_canceled=0x7f060022;
        public static final int share_completed=0x7f060021;
        public static final int share_fail_tip=0x7f06002f;
        public static final int share_failed=0x7f060025;
        public static final int share_success=0x7f06006c;
        public static final int share_to=0x7f06001e;
        public static final int share_to_wei_bo=0x7f060045;
        public static final int sharing=0x7f06001d;
        public static final int shortmessage=0x7f060010;
        public static final int show_resistance=0x7f060068;
        /**
         * sina (0x0037) and sinaweibo (0x0006) are separate IDs, and sina_offLine_tip holds the
         * top value, 0x0074.
         */
        public static final int sina=0x7f060037;
        public static final int sina_offLine_tip=0x7f060074;
        public static final int sinaweibo=0x7f060006;
        public static final int small_win_topTitle=0x7f060041;
        public static final int sohumicroblog=0x7f060011;
        public static final int sohusuishenkan=0x7f060012;
        public static final int stat_setting=0x7f060036;
        public static final int system_default=0x7f06004a;
        public static final int tencentweibo=0x7f060007;
        public static final int tip=0x7f060052;
        public static final int title_activity_main=0x7f060029;
        public static final int toWhere=0x7f060043;
        public static final int to_wei_xin=0x7f060044;
        public static final int today=0x7f060070;
        public static final int toptitle=0x7f060040;
        public static final int twitter=0x7f06000c;
        /**
         * The update_ strings are update_content 0x005f, update_tips 0x0060 and update_loading
         * 0x0061, then bug_exit at 0x0062, then update_next_time 0x0063 and update_now 0x0064.
         */
        public static final int update_content=0x7f06005f;
        public static final int update_loading=0x7f060061;
        public static final int update_next_time=0x7f060063;
        public static final int update_now=0x7f060064;
        public static final int update_tips=0x7f060060;
        public static final int use_message=0x7f06005e;
        public static final int use_skill=0x7f06003e;
        public static final int variation=0x7f06006a;
        public static final int waiting_rescue=0x7f060069;
        public static final int website=0x7f060001;
        public static final int wechat=0x7f060009;
        public static final int wechat_client_inavailable=0x7f060003;
        public static final int wechatmoments=0x7f06000a;
        public static final int weibo_oauth_regiseter=0x7f060000;
        public static final int weibo_upload_content=0x7f060002;
        public static final int yesterday=0x7f06006f;
        public static final int youdao=0x7f060015;
    }
