/*
 * Maps each string resource name to its int handle. The 117 fields span 2131099648
 * (weibo_oauth_regiseter) to 2131099764 (sina_offLine_tip), numbered in an order unrelated to the
 * alphabetical listing. Neighbours by name are often far apart by number, so texts must be looked
 * up only through these fields.
 */
package cn.sharesdk;

public final class R$string {
    public static final int account_setting = 2131099700;
    public static final int affirm = 2131099694;
    public static final int affirm_use_theme = 2131099729;
    public static final int alarm_shake = 2131099708;
    public static final int alarm_voice = 2131099709;
    public static final int app_name = 2131099686;
    /**
     * The auth_ handles are not contiguous: auth_cancel is 2131099690, while auth_error,
     * auth_success and auth_fail follow at 2131099697 to 2131099699.
     */
    public static final int auth_cancel = 2131099690;
    public static final int auth_error = 2131099697;
    public static final int auth_fail = 2131099699;
    public static final int auth_success = 2131099698;
    /**
     * before_yesterday, yesterday, today, call_during, over_ratio and reduce_ratio run
     * consecutively from 2131099758 to 2131099763. They keep the same before, yesterday, today
     * order used by the bef_yester, yester and today ids in R$id.
     */
    public static final int before_yesterday = 2131099758;
    public static final int begin_use = 2131099741;
    public static final int bug_exit = 2131099746;
    public static final int call_during = 2131099761;
    public static final int cancel = 2131099675;
    public static final int cant_find_sd_fail_share = 2131099755;
    public static final int click = 2131099723;
    public static final int close_delay_second = 2131099711;
    public static final int confirm = 2131099725;
    public static final int current_choose = 2131099720;
    /**
     * douban is one of 21 handles, 2131099654 (sinaweibo) to 2131099674 (qq), whose names match
     * the logo_ suffixes in R$drawable one for one. The two lists use different orders: douban is
     * 2131099668 here, while logo_douban is the first logo_ handle. An index into one list
     * therefore cannot be reused on the other.
     */
    public static final int douban = 2131099668;
    public static final int download_affirm = 2131099728;
    public static final int download_fail = 2131099732;
    public static final int download_success = 2131099733;
    public static final int email = 2131099663;
    public static final int evernote = 2131099670;
    public static final int exp_left_buttom = 2131099705;
    public static final int exp_left_top = 2131099704;
    public static final int exp_right_buttom = 2131099707;
    public static final int exp_right_top = 2131099706;
    public static final int facebook = 2131099659;
    public static final int finish = 2131099676;
    public static final int foursquare = 2131099673;
    public static final int gif_setting = 2131099701;
    /**
     * google_plus_client_inavailable, qq_client_inavailable and wechat_client_inavailable are
     * separate handles at 2131099652, 2131099653 and 2131099651, just below the platform names.
     */
    public static final int google_plus_client_inavailable = 2131099652;
    public static final int googleplus = 2131099672;
    public static final int hello_world = 2131099687;
    public static final int history = 2131099714;
    public static final int kaixin = 2131099662;
    public static final int linkedin = 2131099671;
    public static final int list_friends = 2131099684;
    public static final int loading_list = 2131099735;
    public static final int menu_settings = 2131099688;
    public static final int multi_share = 2131099680;
    public static final int neteasemicroblog = 2131099667;
    public static final int network_error = 2131099757;
    public static final int next_page = 2131099727;
    public static final int no_res = 2131099736;
    /**
     * overCount 2131099691, reachCount 2131099692 and noneCount 2131099693 are consecutive, in
     * that order rather than by name.
     */
    public static final int noneCount = 2131099693;
    public static final int note_share = 2131099718;
    public static final int offLine_tip = 2131099734;
    public static final int overCount = 2131099691;
    public static final int over_ratio = 2131099762;
    public static final int please_wait = 2131099731;
    public static final int power_by_cube_y = 2131099724;
    public static final int pre_choose = 2131099721;
    public static final int pre_page = 2131099726;
    public static final int previous = 2131099719;
    /**
     * proto_title, proto_exit, proto_ensure and protocolContent run 2131099737 to 2131099740.
     * protocolContent also names an id in R$id, 2131492935, which is a different resource.
     */
    public static final int proto_ensure = 2131099739;
    public static final int proto_exit = 2131099738;
    public static final int proto_title = 2131099737;
    public static final int protocolContent = 2131099740;
    public static final int qq = 2131099674;
    public static final int qq_client_inavailable = 2131099653;
    public static final int qzone = 2131099656;
    public static final int reachCount = 2131099692;
    public static final int read_chart_description = 2131099749;
    public static final int reduce_about = 2131099750;
    public static final int reduce_ratio = 2131099763;
    public static final int renren = 2131099661;
    public static final int rescue_human = 2131099751;
    public static final int select_one_plat_at_least = 2131099683;
    public static final int share = 2131099679;
    /**
     * Several near-synonyms are separate handles: share_cancel 2131099696, share_canceled
     * 2131099682, share_completed 2131099681, share_success 2131099756, share_failed 2131099685
     * and share_fail_tip 2131099695. Changing one leaves the others as they are.
     */
    public static final int share_cancel = 2131099696;
    public static final int share_canceled = 2131099682;
    public static final int share_completed = 2131099681;
    public static final int share_fail_tip = 2131099695;
    public static final int share_failed = 2131099685;
    public static final int share_success = 2131099756;
    public static final int share_to = 2131099678;
    public static final int share_to_wei_bo = 2131099717;
    public static final int sharing = 2131099677;
    public static final int shortmessage = 2131099664;
    public static final int show_resistance = 2131099752;
    /**
     * sina (2131099703) is a different handle from sinaweibo (2131099654) and from
     * sina_offLine_tip, the highest in the class at 2131099764.
     */
    public static final int sina = 2131099703;
    public static final int sina_offLine_tip = 2131099764;
    public static final int sinaweibo = 2131099654;
    public static final int small_win_topTitle = 2131099713;
    public static final int sohumicroblog = 2131099665;
    public static final int sohusuishenkan = 2131099666;
    public static final int stat_setting = 2131099702;
    public static final int system_default = 2131099722;
    public static final int tencentweibo = 2131099655;
    public static final int tip = 2131099730;
    public static final int title_activity_main = 2131099689;
    public static final int toWhere = 2131099715;
    public static final int to_wei_xin = 2131099716;
    public static final int today = 2131099760;
    public static final int toptitle = 2131099712;
    public static final int twitter = 2131099660;
    /**
     * update_content, update_tips and update_loading take 2131099743 to 2131099745. bug_exit
     * 2131099746 then comes before update_next_time and update_now at 2131099747 and 2131099748.
     */
    public static final int update_content = 2131099743;
    public static final int update_loading = 2131099745;
    public static final int update_next_time = 2131099747;
    public static final int update_now = 2131099748;
    public static final int update_tips = 2131099744;
    public static final int use_message = 2131099742;
    public static final int use_skill = 2131099710;
    public static final int variation = 2131099754;
    public static final int waiting_rescue = 2131099753;
    public static final int website = 2131099649;
    public static final int wechat = 2131099657;
    public static final int wechat_client_inavailable = 2131099651;
    public static final int wechatmoments = 2131099658;
    public static final int weibo_oauth_regiseter = 2131099648;
    public static final int weibo_upload_content = 2131099650;
    public static final int yesterday = 2131099759;
    public static final int youdao = 2131099669;
}
