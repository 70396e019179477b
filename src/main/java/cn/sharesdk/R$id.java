/*
 * Maps each view id name to the int handle that Android view lookups compare against. The 134
 * fields cover 2131492864 (titlebar) to 2131492997 (menu_settings), with numbers unrelated to the
 * alphabetical listing.
 */
package cn.sharesdk;

public final class R$id {
    public static final int account = 2131492955;
    /**
     * account_setting here is 2131492865, while R$layout.account_setting is 2130903040 and
     * R$string.account_setting 2131099700. The class a field is taken from decides the resource,
     * and passing one where another kind is expected finds a different resource or none.
     */
    public static final int account_setting = 2131492865;
    /**
     * account_sina 2131492866 and isAuth_sina 2131492867 pair up, as do account_wechat 2131492868
     * and isAuth_wechat 2131492869; each account handle sits one below its isAuth handle.
     */
    public static final int account_sina = 2131492866;
    public static final int account_wechat = 2131492868;
    public static final int ad_msg = 2131492947;
    public static final int alarm_shake = 2131492910;
    public static final int alarm_voice = 2131492911;
    public static final int app_name = 2131492959;
    public static final int back = 2131492984;
    public static final int back_btn = 2131492888;
    /**
     * Numbers here follow a grid. call_during_title 2131492964 precedes bef_yester_during,
     * yester_during and today_during at 2131492965 to 2131492967. over_rate_title 2131492968
     * precedes the three _over_rate ids at 2131492969 to 2131492971. reduce_rate_title 2131492972
     * precedes the three _reduce_rate ids at 2131492973 to 2131492975. The order is always
     * bef_yester, yester, today.
     */
    public static final int bef_yester_during = 2131492965;
    public static final int bef_yester_over_rate = 2131492969;
    public static final int bef_yester_reduce_rate = 2131492973;
    /**
     * btn0 (2131492885) is out of sequence. btn1 to btn9 run 2131492875 to 2131492883, then come
     * btn_contact 2131492884, btn0 and btn_dial 2131492886. Arithmetic from btn1 therefore reaches
     * btn9 but never btn0.
     */
    public static final int btn0 = 2131492885;
    public static final int btn1 = 2131492875;
    public static final int btn2 = 2131492876;
    public static final int btn3 = 2131492877;
    public static final int btn4 = 2131492878;
    public static final int btn5 = 2131492879;
    public static final int btn6 = 2131492880;
    public static final int btn7 = 2131492881;
    public static final int btn8 = 2131492882;
    public static final int btn9 = 2131492883;
    public static final int btn_begin = 2131492996;
    public static final int btn_cancel = 2131492994;
    public static final int btn_contact = 2131492884;
    public static final int btn_dial = 2131492886;
    public static final int btn_ok = 2131492995;
    public static final int button_group = 2131492979;
    public static final int call_during_title = 2131492964;
    public static final int cancelBtn = 2131492953;
    public static final int capture_image_button = 2131492951;
    public static final int chart = 2131492870;
    public static final int close = 2131492928;
    public static final int close_delay = 2131492986;
    public static final int close_delay_msg = 2131492987;
    public static final int comfirm_btn = 2131492889;
    public static final int company_icon = 2131492961;
    public static final int company_tag = 2131492958;
    public static final int contact_icon = 2131492871;
    public static final int contact_name = 2131492872;
    public static final int contact_number = 2131492873;
    public static final int content = 2131492957;
    /**
     * current_choose, pre_choose and system_default each have three consecutive ids from
     * 2131492892 to 2131492900. Each group runs base, then _pre_image, then _text, except that
     * system_default has _choose in the middle.
     */
    public static final int current_choose = 2131492892;
    public static final int current_choose_pre_image = 2131492893;
    public static final int current_choose_text = 2131492894;
    public static final int date = 2131492902;
    public static final int ensure = 2131492937;
    /**
     * The exp_ corners run left_top, right_top, left_buttom, right_buttom at 2131492924 to
     * 2131492927. The show_ corners at 2131492912 to 2131492915 run left_top, left_buttom,
     * right_top, right_buttom, so the two sets cannot be matched by offset.
     */
    public static final int exp_left_buttom = 2131492926;
    public static final int exp_left_top = 2131492924;
    public static final int exp_right_buttom = 2131492927;
    public static final int exp_right_top = 2131492925;
    public static final int fast_share_weibo_content = 2131492978;
    public static final int frame = 2131492946;
    public static final int gif_layout = 2131492923;
    public static final int gridview = 2131492991;
    public static final int icon = 2131492916;
    public static final int image_gridview = 2131492891;
    public static final int img_setting = 2131492980;
    public static final int img_style = 2131492906;
    public static final int img_style_frame = 2131492904;
    public static final int img_switch = 2131492990;
    public static final int indecate = 2131492905;
    public static final int isAuth_sina = 2131492867;
    public static final int isAuth_wechat = 2131492869;
    public static final int keyboard = 2131492874;
    public static final int letter_count_warn = 2131492949;
    public static final int listLine = 2131492941;
    public static final int list_history = 2131492963;
    public static final int ll2 = 2131492948;
    public static final int loading_text = 2131492890;
    public static final int menu_settings = 2131492997;
    public static final int message = 2131492989;
    public static final int next_page = 2131492903;
    public static final int over_rate_title = 2131492968;
    public static final int power_by = 2131492960;
    public static final int pre_choose = 2131492895;
    public static final int pre_choose_pre_image = 2131492896;
    public static final int pre_choose_text = 2131492897;
    public static final int pre_page = 2131492901;
    public static final int proto_exit = 2131492936;
    public static final int protocolContent = 2131492935;
    public static final int radiation_reduce_emotion = 2131492939;
    public static final int radioRate = 2131492940;
    public static final int reduce_rate_title = 2131492972;
    /**
     * report_title1 to report_title4 are consecutive, 2131492942 to 2131492945, directly after
     * listLine at 2131492941.
     */
    public static final int report_title1 = 2131492942;
    public static final int report_title2 = 2131492943;
    public static final int report_title3 = 2131492944;
    public static final int report_title4 = 2131492945;
    public static final int sendBtn = 2131492954;
    public static final int send_weibo_content = 2131492950;
    public static final int send_weibo_iamge = 2131492952;
    public static final int seting_share = 2131492977;
    public static final int setting_common = 2131492909;
    public static final int share_content = 2131492938;
    public static final int share_path_according = 2131492982;
    public static final int share_to_weibo_tv = 2131492983;
    public static final int share_view_filpper = 2131492976;
    public static final int shareto = 2131492981;
    public static final int show_left_buttom = 2131492913;
    public static final int show_left_top = 2131492912;
    public static final int show_right_buttom = 2131492915;
    public static final int show_right_top = 2131492914;
    /**
     * sina 2131492929, sina_name 2131492930, wechatmen 2131492931, wechatmen_name 2131492932,
     * wechat 2131492933, wechat_name 2131492934; each base id is one below its _name id.
     */
    public static final int sina = 2131492929;
    public static final int sina_name = 2131492930;
    public static final int small_express_image = 2131492887;
    public static final int stat_setting = 2131492956;
    public static final int switch_menu = 2131492988;
    public static final int system_default = 2131492898;
    public static final int system_default_choose = 2131492899;
    public static final int system_default_text = 2131492900;
    public static final int text = 2131492917;
    public static final int text_setting = 2131492985;
    public static final int texttest = 2131492907;
    /**
     * The theme_ ids run preview, title, author, setup, unsetup at 2131492918 to 2131492922, not
     * in the alphabetical order they are listed in.
     */
    public static final int theme_author = 2131492920;
    public static final int theme_preview = 2131492918;
    public static final int theme_setup = 2131492921;
    public static final int theme_title = 2131492919;
    public static final int theme_unsetup = 2131492922;
    public static final int title2 = 2131492962;
    public static final int titlebar = 2131492864;
    public static final int today_during = 2131492967;
    public static final int today_over_rate = 2131492971;
    public static final int today_reduce_rate = 2131492975;
    public static final int tv1 = 2131492992;
    public static final int tv_show = 2131492993;
    public static final int use_skill = 2131492908;
    public static final int wechat = 2131492933;
    public static final int wechat_name = 2131492934;
    public static final int wechatmen = 2131492931;
    public static final int wechatmen_name = 2131492932;
    public static final int yester_during = 2131492966;
    public static final int yester_over_rate = 2131492970;
    public static final int yester_reduce_rate = 2131492974;
}
