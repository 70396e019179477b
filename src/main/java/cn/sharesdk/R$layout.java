/*
 * Maps each layout resource name to its int handle. The 33 handles rise by one per line, from
 * account_setting at 2130903040 to welcome_en at 2130903072, so here listing order and numeric
 * order agree.
 */
package cn.sharesdk;

public final class R$layout {
    public static final int account_setting = 2130903040;
    /**
     * Four layouts have an _en partner listed after the base: account_setting_en 2130903041,
     * expression_setting_en 2130903052, share2_en 2130903065 and welcome_en 2130903072. Each base
     * and partner are separate resources with separate handles.
     */
    public static final int account_setting_en = 2130903041;
    /**
     * activity_main here (2130903042) is a different handle from R$menu.activity_main.
     */
    public static final int activity_main = 2130903042;
    public static final int chart_test = 2130903043;
    public static final int contacts_item_left = 2130903044;
    public static final int contacts_item_right = 2130903045;
    public static final int dial_keyboard = 2130903046;
    public static final int express_adapter = 2130903047;
    public static final int express_manager = 2130903048;
    public static final int expression_setting = 2130903049;
    public static final int expression_setting_alarmtype = 2130903050;
    public static final int expression_setting_eachimg = 2130903051;
    public static final int expression_setting_en = 2130903052;
    public static final int image_textview = 2130903053;
    public static final int info_setting = 2130903054;
    public static final int local_gifimage_temp_item = 2130903055;
    public static final int phonecall = 2130903056;
    public static final int platform_grid = 2130903057;
    public static final int protocol = 2130903058;
    public static final int radio_data = 2130903059;
    public static final int radio_data_item = 2130903060;
    public static final int radio_data_window = 2130903061;
    public static final int send_weibo = 2130903062;
    public static final int setting_common = 2130903063;
    public static final int share2 = 2130903064;
    public static final int share2_en = 2130903065;
    public static final int stat_setting = 2130903066;
    public static final int stat_teach = 2130903067;
    public static final int switch_menu = 2130903068;
    public static final int test_express_manager = 2130903069;
    public static final int update_dialog = 2130903070;
    public static final int welcome = 2130903071;
    public static final int welcome_en = 2130903072;
}
