/*
 * Maps each drawable resource name to its int handle. Here the numbers track the listing exactly:
 * the first entry, auth_follow_cb_chd, is 2130837504, and each later line is one higher.
 * white_point ends the list at 2130837595, giving 92 handles in all. So in this class, unlike most
 * others here, name order and numeric order agree.
 */
package cn.sharesdk;

public final class R$drawable {
    public static final int auth_follow_cb_chd = 2130837504;
    public static final int auth_follow_cb_unc = 2130837505;
    /**
     * Three distinct back images exist: auth_title_back 2130837506, ssdk_auth_title_back
     * 2130837573 and title_back 2130837591; each name resolves only to its own number.
     */
    public static final int auth_title_back = 2130837506;
    public static final int backgroundcolor = 2130837507;
    public static final int begin_use_btn_bg = 2130837508;
    public static final int bg_edittext = 2130837509;
    public static final int bg_edittext_focused = 2130837510;
    public static final int bg_edittext_normal = 2130837511;
    public static final int btn_back_nor = 2130837512;
    public static final int btn_cancel_back = 2130837513;
    public static final int call_state_background = 2130837514;
    public static final int contacts_item_bg = 2130837515;
    public static final int corner = 2130837516;
    public static final int costom_dialogbg = 2130837517;
    public static final int cube_y_64 = 2130837518;
    public static final int d1 = 2130837519;
    public static final int d2 = 2130837520;
    public static final int d3 = 2130837521;
    public static final int d4 = 2130837522;
    public static final int dialericon = 2130837523;
    public static final int dialogbackground = 2130837524;
    public static final int downbutton_corner = 2130837525;
    public static final int edittext_back = 2130837526;
    /**
     * facebook_icon (2130837527) is a separate handle from logo_facebook (2130837543), as
     * sina_logo (2130837572) is from logo_sinaweibo (2130837553); picking one never yields the
     * other.
     */
    public static final int facebook_icon = 2130837527;
    public static final int gif_bg = 2130837528;
    public static final int gif_list_item_btn_bg = 2130837529;
    /**
     * gray_point (2130837530) and white_point (2130837595) share a suffix but sit at opposite ends
     * of the range.
     */
    public static final int gray_point = 2130837530;
    public static final int ic_action_search = 2130837531;
    public static final int ic_launcher = 2130837532;
    public static final int icon = 2130837533;
    public static final int img_cancel = 2130837534;
    public static final int indecate_none = 2130837535;
    public static final int indecate_switch = 2130837536;
    public static final int into_icon = 2130837537;
    public static final int list_item_selector = 2130837538;
    public static final int local_gif_list_item_gb = 2130837539;
    /**
     * The 21 logo_ handles run without a gap from 2130837540 (logo_douban) to 2130837560
     * (logo_youdao). Each suffix also names a string in R$string, such as douban at 2131099668, so
     * icon and label come from two different tables.
     */
    public static final int logo_douban = 2130837540;
    public static final int logo_email = 2130837541;
    public static final int logo_evernote = 2130837542;
    public static final int logo_facebook = 2130837543;
    public static final int logo_foursquare = 2130837544;
    public static final int logo_googleplus = 2130837545;
    public static final int logo_kaixin = 2130837546;
    public static final int logo_linkedin = 2130837547;
    public static final int logo_neteasemicroblog = 2130837548;
    public static final int logo_qq = 2130837549;
    public static final int logo_qzone = 2130837550;
    public static final int logo_renren = 2130837551;
    public static final int logo_shortmessage = 2130837552;
    public static final int logo_sinaweibo = 2130837553;
    public static final int logo_sohumicroblog = 2130837554;
    public static final int logo_sohusuishenkan = 2130837555;
    public static final int logo_tencentweibo = 2130837556;
    public static final int logo_twitter = 2130837557;
    public static final int logo_wechat = 2130837558;
    public static final int logo_wechatmoments = 2130837559;
    public static final int logo_youdao = 2130837560;
    public static final int pin = 2130837561;
    public static final int radio_history_list_bg = 2130837562;
    public static final int report_list_content_bg = 2130837563;
    public static final int report_list_title_bg = 2130837564;
    public static final int selector_list_press = 2130837565;
    public static final int setting_icon = 2130837566;
    public static final int setting_selector_bg = 2130837567;
    public static final int shape_bg = 2130837568;
    public static final int share_icon = 2130837569;
    public static final int share_tb_back = 2130837570;
    public static final int share_vp_back = 2130837571;
    public static final int sina_logo = 2130837572;
    /**
     * ssdk_auth_title_back, ssdk_back_arr, ssdk_logo and ssdk_title_div take 2130837573 to
     * 2130837576, directly after sina_logo.
     */
    public static final int ssdk_auth_title_back = 2130837573;
    public static final int ssdk_back_arr = 2130837574;
    public static final int ssdk_logo = 2130837575;
    public static final int ssdk_title_div = 2130837576;
    public static final int stat_teach = 2130837577;
    public static final int susp_black_bg = 2130837578;
    public static final int susp_delete = 2130837579;
    public static final int susp_white_bg = 2130837580;
    /**
     * The five suspend_style_ handles run from 2130837581 to 2130837585 in name order, so
     * suspend_style_four (2130837581) comes before suspend_style_one (2130837583).
     */
    public static final int suspend_style_four = 2130837581;
    public static final int suspend_style_none = 2130837582;
    public static final int suspend_style_one = 2130837583;
    public static final int suspend_style_two_hor = 2130837584;
    public static final int suspend_style_two_ver = 2130837585;
    /**
     * switch_off is 2130837586 and switch_on 2130837587, one apart; code that toggles between them
     * must name each field rather than add or subtract one.
     */
    public static final int switch_off = 2130837586;
    public static final int switch_on = 2130837587;
    public static final int temp_default_image = 2130837588;
    public static final int temp_loading_image = 2130837589;
    public static final int tick = 2130837590;
    public static final int title_back = 2130837591;
    public static final int title_shadow = 2130837592;
    public static final int titlebar_bg = 2130837593;
    public static final int welcome = 2130837594;
    public static final int white_point = 2130837595;
}
