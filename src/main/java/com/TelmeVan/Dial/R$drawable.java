/*
 * Maps drawable names to Android resource IDs for image lookups such as setImageResource or
 * getDrawable. The 92 IDs share the upper half 0x7f02 and run without gaps from 0x0000 to 0x005b.
 * Unlike the color and view ID holders, this listing is in ID order: each field is one above the
 * field before it, following character-code order of the names. For example, ic_launcher (0x001c)
 * comes before icon (0x001d) because the underscore sorts before lowercase letters.
 */
package com.TelmeVan.Dial;

public final class R$drawable {
        public static final int auth_follow_cb_chd=0x7f020000;
        public static final int auth_follow_cb_unc=0x7f020001;
        public static final int auth_title_back=0x7f020002;
        public static final int backgroundcolor=0x7f020003;
        public static final int begin_use_btn_bg=0x7f020004;
        public static final int bg_edittext=0x7f020005;
        public static final int bg_edittext_focused=0x7f020006;
        public static final int bg_edittext_normal=0x7f020007;
        public static final int btn_back_nor=0x7f020008;
        public static final int btn_cancel_back=0x7f020009;
        public static final int call_state_background=0x7f02000a;
        public static final int contacts_item_bg=0x7f02000b;
        public static final int corner=0x7f02000c;
        public static final int costom_dialogbg=0x7f02000d;
        public static final int cube_y_64=0x7f02000e;
        /**
         * d1 through d4 are consecutive, 0x000f to 0x0012, so their IDs differ by one each.
         */
        public static final int d1=0x7f02000f;
        public static final int d2=0x7f020010;
        public static final int d3=0x7f020011;
        public static final int d4=0x7f020012;
        public static final int dialericon=0x7f020013;
        public static final int dialogbackground=0x7f020014;
        public static final int downbutton_corner=0x7f020015;
        public static final int edittext_back=0x7f020016;
        /**
         * facebook_icon (0x0017) and logo_facebook (0x0027) are unrelated IDs despite the shared
         * word.
         */
        public static final int facebook_icon=0x7f020017;
        public static final int gif_bg=0x7f020018;
        public static final int gif_list_item_btn_bg=0x7f020019;
        public static final int gray_point=0x7f02001a;
        public static final int ic_action_search=0x7f02001b;
        public static final int ic_launcher=0x7f02001c;
        /**
         * This icon (0x7f02001d) is unrelated to R$id.icon (0x7f0c0034); the holder class, not the
         * name, decides which resource is meant.
         */
        public static final int icon=0x7f02001d;
        public static final int img_cancel=0x7f02001e;
        public static final int indecate_none=0x7f02001f;
        public static final int indecate_switch=0x7f020020;
        public static final int into_icon=0x7f020021;
        public static final int list_item_selector=0x7f020022;
        public static final int local_gif_list_item_gb=0x7f020023;
        /**
         * The 21 logo_ IDs run in name order from 0x0024 (douban) to 0x0038 (youdao). R$string
         * holds the same 21 names without the prefix at 0x7f060006 to 0x7f06001a, but in a
         * different order: logo_douban is first here, while string douban is 15th in its run. An
         * offset into one run therefore cannot be reused for the other.
         */
        public static final int logo_douban=0x7f020024;
        public static final int logo_email=0x7f020025;
        public static final int logo_evernote=0x7f020026;
        public static final int logo_facebook=0x7f020027;
        public static final int logo_foursquare=0x7f020028;
        public static final int logo_googleplus=0x7f020029;
        public static final int logo_kaixin=0x7f02002a;
        public static final int logo_linkedin=0x7f02002b;
        public static final int logo_neteasemicroblog=0x7f02002c;
        public static final int logo_qq=0x7f02002d;
        public static final int logo_qzone=0x7f02002e;
        public static final int logo_renren=0x7f02002f;
        public static final int logo_shortmessage=0x7f020030;
        public static final int logo_sinaweibo=0x7f020031;
        public static final int logo_sohumicroblog=0x7f020032;
        public static final int logo_sohusuishenkan=0x7f020033;
        public static final int logo_tencentweibo=0x7f020034;
        public static final int logo_twitter=0x7f020035;
        public static final int logo_wechat=0x7f020036;
        public static final int logo_wechatmoments=0x7f020037;
        public static final int logo_youdao=0x7f020038;
        public static final int pin=0x7f020039;
        public static final int radio_history_list_bg=0x7f02003a;
        public static final int report_list_content_bg=0x7f02003b;
        public static final int report_list_title_bg=0x7f02003c;
        public static final int selector_list_press=0x7f02003d;
        public static final int setting_icon=0x7f02003e;
        public static final int setting_selector_bg=0x7f02003f;
        public static final int shape_bg=0x7f020040;
        public static final int share_icon=0x7f020041;
        public static final int share_tb_back=0x7f020042;
        public static final int share_vp_back=0x7f020043;
        /**
         * sina_logo (0x0044) is separate from logo_sinaweibo (0x0031) and ssdk_logo (0x0047).
         */
        public static final int sina_logo=0x7f020044;
        public static final int ssdk_auth_title_back=0x7f020045;
        public static final int ssdk_back_arr=0x7f020046;
        public static final int ssdk_logo=0x7f020047;
        public static final int ssdk_title_div=0x7f020048;
        public static final int stat_teach=0x7f020049;
        public static final int susp_black_bg=0x7f02004a;
        public static final int susp_delete=0x7f02004b;
        public static final int susp_white_bg=0x7f02004c;
        /**
         * Numbering follows the spelled names, not the number words: suspend_style_four is 0x004d,
         * none 0x004e, one 0x004f, two_hor 0x0050 and two_ver 0x0051, so one is not below four.
         */
        public static final int suspend_style_four=0x7f02004d;
        public static final int suspend_style_none=0x7f02004e;
        public static final int suspend_style_one=0x7f02004f;
        public static final int suspend_style_two_hor=0x7f020050;
        public static final int suspend_style_two_ver=0x7f020051;
        /**
         * switch_off (0x0052) and switch_on (0x0053) are adjacent, distinct IDs.
         */
        public static final int switch_off=0x7f020052;
        public static final int switch_on=0x7f020053;
        public static final int temp_default_image=0x7f020054;
        public static final int temp_loading_image=0x7f020055;
        public static final int tick=0x7f020056;
        public static final int title_back=0x7f020057;
        public static final int title_shadow=0x7f020058;
        public static final int titlebar_bg=0x7f020059;
        public static final int welcome=0x7f02005a;
        public static final int white_point=0x7f02005b;
    }
