/*
 * Maps view and menu item names to the integer IDs Android gives them, the values passed to
 * findViewById or compared with a view's getId. The 134 IDs share the upper half 0x7f0c and fill
 * 0x0000 (titlebar) to 0x0085 (menu_settings) without gaps. Fields are listed roughly by name
 * while the numbers follow another order, so related IDs have to be looked up by name rather than
 * derived from a neighbour.
 */
package com.TelmeVan.Dial;

public final class R$id {
        public static final int account=0x7f0c005b;
        /**
         * account_setting here (0x7f0c0001) differs from R$layout.account_setting (0x7f030000) and
         * R$string.account_setting (0x7f060034); the same name in three holders gives three
         * unrelated ints.
         */
        public static final int account_setting=0x7f0c0001;
        public static final int account_sina=0x7f0c0002;
        public static final int account_wechat=0x7f0c0004;
        public static final int ad_msg=0x7f0c0053;
        public static final int alarm_shake=0x7f0c002e;
        public static final int alarm_voice=0x7f0c002f;
        public static final int app_name=0x7f0c005f;
        public static final int back=0x7f0c0078;
        public static final int back_btn=0x7f0c0018;
        /**
         * The during, over_rate and reduce_rate groups each take four consecutive IDs in title,
         * bef_yester, yester, today order. For example, call_during_title is 0x0064, then
         * bef_yester_during 0x0065, yester_during 0x0066 and today_during 0x0067. The over_rate
         * group takes 0x0068 to 0x006b, and the reduce_rate group 0x006c to 0x006f.
         */
        public static final int bef_yester_during=0x7f0c0065;
        public static final int bef_yester_reduce_rate=0x7f0c006d;
        /**
         * bef_yester_over_rate (0x0069) is listed after bef_yester_reduce_rate (0x006d), so the
         * listing is not even strict name order; rely on the values.
         */
        public static final int bef_yester_over_rate=0x7f0c0069;
        /**
         * btn0 is 0x0015, not one below btn1 (0x000b), whose predecessor 0x000a is keyboard. btn1
         * to btn9 are consecutive, 0x000b to 0x0013, so btnN = btn1 + N - 1 holds only for N from
         * 1 to 9. btn_contact (0x0014) sits between btn9 and btn0.
         */
        public static final int btn0=0x7f0c0015;
        public static final int btn1=0x7f0c000b;
        public static final int btn2=0x7f0c000c;
        public static final int btn3=0x7f0c000d;
        public static final int btn4=0x7f0c000e;
        public static final int btn5=0x7f0c000f;
        public static final int btn6=0x7f0c0010;
        public static final int btn7=0x7f0c0011;
        public static final int btn8=0x7f0c0012;
        public static final int btn9=0x7f0c0013;
        public static final int btn_begin=0x7f0c0084;
        public static final int btn_cancel=0x7f0c0082;
        public static final int btn_contact=0x7f0c0014;
        public static final int btn_dial=0x7f0c0016;
        public static final int btn_ok=0x7f0c0083;
        public static final int button_group=0x7f0c0073;
        public static final int call_during_title=0x7f0c0064;
        public static final int cancelBtn=0x7f0c0059;
        public static final int capture_image_button=0x7f0c0057;
        public static final int chart=0x7f0c0006;
        public static final int close=0x7f0c0040;
        public static final int close_delay=0x7f0c007a;
        public static final int close_delay_msg=0x7f0c007b;
        public static final int comfirm_btn=0x7f0c0019;
        public static final int company_icon=0x7f0c0061;
        public static final int company_tag=0x7f0c005e;
        public static final int contact_icon=0x7f0c0007;
        public static final int contact_name=0x7f0c0008;
        public static final int contact_number=0x7f0c0009;
        public static final int content=0x7f0c005d;
        /**
         * current_choose, pre_choose and system_default each take three consecutive IDs, base name
         * first and its _text last: 0x001c to 0x001e, 0x001f to 0x0021 and 0x0022 to 0x0024.
         */
        public static final int current_choose=0x7f0c001c;
        public static final int current_choose_pre_image=0x7f0c001d;
        public static final int current_choose_text=0x7f0c001e;
        public static final int date=0x7f0c0026;
        public static final int ensure=0x7f0c0049;
        /**
         * The exp_ corners run left_top 0x003c, right_top 0x003d, left_buttom 0x003e and
         * right_buttom 0x003f. The show_ corners run left_top 0x0030, left_buttom 0x0031,
         * right_top 0x0032 and right_buttom 0x0033. A corner's offset within one group therefore
         * does not carry over to the other.
         */
        public static final int exp_left_buttom=0x7f0c003e;
        public static final int exp_left_top=0x7f0c003c;
        public static final int exp_right_buttom=0x7f0c003f;
        public static final int exp_right_top=0x7f0c003d;
        public static final int fast_share_weibo_content=0x7f0c0072;
        public static final int frame=0x7f0c0052;
        public static final int gif_layout=0x7f0c003b;
        public static final int gridview=0x7f0c007f;
        /**
         * icon (0x0034) and text (0x0035) are adjacent here and unrelated to R$drawable.icon and
         * R$attr.text.
         */
        public static final int icon=0x7f0c0034;
        public static final int image_gridview=0x7f0c001b;
        public static final int img_setting=0x7f0c0074;
        public static final int img_style=0x7f0c002a;
        public static final int img_style_frame=0x7f0c0028;
        public static final int img_switch=0x7f0c007e;
        public static final int indecate=0x7f0c0029;
        /**
         * Each isAuth_ ID directly follows its account_ ID: account_sina 0x0002 then isAuth_sina
         * 0x0003, and account_wechat 0x0004 then isAuth_wechat 0x0005.
         */
        public static final int isAuth_sina=0x7f0c0003;
        public static final int isAuth_wechat=0x7f0c0005;
        public static final int keyboard=0x7f0c000a;
        public static final int letter_count_warn=0x7f0c0055;
        public static final int listLine=0x7f0c004d;
        public static final int list_history=0x7f0c0063;
        public static final int ll2=0x7f0c0054;
        public static final int loading_text=0x7f0c001a;
        /**
         * menu_settings holds the highest ID, 0x0085; R$string.menu_settings (0x7f060028) is a
         * different value.
         */
        public static final int menu_settings=0x7f0c0085;
        public static final int message=0x7f0c007d;
        public static final int next_page=0x7f0c0027;
        public static final int over_rate_title=0x7f0c0068;
        public static final int power_by=0x7f0c0060;
        public static final int pre_choose=0x7f0c001f;
        public static final int pre_choose_pre_image=0x7f0c0020;
        public static final int pre_choose_text=0x7f0c0021;
        /**
         * pre_page (0x0025), date (0x0026) and next_page (0x0027) are consecutive.
         */
        public static final int pre_page=0x7f0c0025;
        public static final int proto_exit=0x7f0c0048;
        public static final int protocolContent=0x7f0c0047;
        public static final int radiation_reduce_emotion=0x7f0c004b;
        public static final int radioRate=0x7f0c004c;
        public static final int reduce_rate_title=0x7f0c006c;
        /**
         * report_title1 through report_title4 are consecutive, 0x004e to 0x0051.
         */
        public static final int report_title1=0x7f0c004e;
        public static final int report_title2=0x7f0c004f;
        public static final int report_title3=0x7f0c0050;
        public static final int report_title4=0x7f0c0051;
        public static final int sendBtn=0x7f0c005a;
        public static final int send_weibo_content=0x7f0c0056;
        public static final int send_weibo_iamge=0x7f0c0058;
        public static final int seting_share=0x7f0c0071;
        public static final int setting_common=0x7f0c002d;
        public static final int share_content=0x7f0c004a;
        public static final int share_path_according=0x7f0c0076;
        public static final int share_to_weibo_tv=0x7f0c0077;
        public static final int share_view_filpper=0x7f0c0070;
        public static final int shareto=0x7f0c0075;
        public static final int show_left_buttom=0x7f0c0031;
        public static final int show_left_top=0x7f0c0030;
        public static final int show_right_buttom=0x7f0c0033;
        public static final int show_right_top=0x7f0c0032;
        /**
         * Each of sina, wechatmen and wechat is followed by its _name ID: 0x0041/0x0042,
         * 0x0043/0x0044 and 0x0045/0x0046.
         */
        public static final int sina=0x7f0c0041;
        public static final int sina_name=0x7f0c0042;
        public static final int small_express_image=0x7f0c0017;
        public static final int stat_setting=0x7f0c005c;
        public static final int switch_menu=0x7f0c007c;
        public static final int system_default=0x7f0c0022;
        public static final int system_default_choose=0x7f0c0023;
        public static final int system_default_text=0x7f0c0024;
        public static final int text=0x7f0c0035;
        public static final int text_setting=0x7f0c0079;
        public static final int texttest=0x7f0c002b;
        /**
         * The theme_ IDs run preview 0x0036, title 0x0037, author 0x0038, setup 0x0039 and unsetup
         * 0x003a.
         */
        public static final int theme_author=0x7f0c0038;
        public static final int theme_preview=0x7f0c0036;
        public static final int theme_setup=0x7f0c0039;
        public static final int theme_title=0x7f0c0037;
        public static final int theme_unsetup=0x7f0c003a;
        public static final int title2=0x7f0c0062;
        public static final int titlebar=0x7f0c0000;
        public static final int today_during=0x7f0c0067;
        public static final int today_over_rate=0x7f0c006b;
        public static final int today_reduce_rate=0x7f0c006f;
        public static final int tv1=0x7f0c0080;
        public static final int tv_show=0x7f0c0081;
        public static final int use_skill=0x7f0c002c;
        public static final int wechat=0x7f0c0045;
        public static final int wechat_name=0x7f0c0046;
        public static final int wechatmen=0x7f0c0043;
        public static final int wechatmen_name=0x7f0c0044;
        public static final int yester_during=0x7f0c0066;
        public static final int yester_reduce_rate=0x7f0c006e;
        public static final int yester_over_rate=0x7f0c006a;
    }
