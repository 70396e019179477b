/*
 * Maps each color resource name to the int handle that Android resource lookups take. The 61
 * fields span 2131165184 (red) to 2131165244 (third_level). The lines are alphabetical but the
 * numbers are not, so code must pick colors by field and never by position or by arithmetic on a
 * neighbour's value.
 */
package cn.sharesdk;

public final class R$color {
    public static final int black = 2131165186;
    public static final int blue = 2131165188;
    public static final int category_divider_color = 2131165208;
    public static final int category_list_bg = 2131165206;
    public static final int category_name_gray = 2131165205;
    public static final int category_text_color = 2131165209;
    public static final int category_vertival_line = 2131165207;
    public static final int contents_text = 2131165210;
    public static final int crimson = 2131165204;
    public static final int dark_red = 2131165189;
    public static final int divider_line = 2131165235;
    public static final int encode_view = 2131165211;
    /**
     * first_level, second_level and third_level hold the top three handles, 2131165242 to
     * 2131165244, while middle_level sits apart at 2131165236.
     */
    public static final int first_level = 2131165242;
    public static final int font_gray = 2131165195;
    public static final int font_red = 2131165194;
    public static final int gray = 2131165185;
    public static final int help_button_view = 2131165212;
    public static final int help_view = 2131165213;
    public static final int light_gray = 2131165192;
    public static final int lightblack = 2131165203;
    public static final int limit_buy_border_bg = 2131165198;
    public static final int limit_buy_green = 2131165201;
    public static final int limit_buy_text_bg = 2131165202;
    public static final int limit_buy_title_bg = 2131165199;
    public static final int limit_buy_title_border_bg = 2131165200;
    public static final int middle_level = 2131165236;
    public static final int num_color = 2131165241;
    public static final int orange_line = 2131165193;
    public static final int possible_result_points = 2131165214;
    /**
     * product_even_row is 2131165191, one above product_odd_row at 2131165190, though it is listed
     * first.
     */
    public static final int product_even_row = 2131165191;
    public static final int product_odd_row = 2131165190;
    public static final int product_options_active = 2131165196;
    public static final int product_options_passive = 2131165197;
    public static final int radio_text = 2131165240;
    /**
     * Lowest handle here, 2131165184; gray, black, white and blue follow at 2131165185 to
     * 2131165188, in that order rather than by name.
     */
    public static final int red = 2131165184;
    public static final int result_image_border = 2131165215;
    public static final int result_minor_text = 2131165216;
    public static final int result_points = 2131165217;
    public static final int result_text = 2131165218;
    public static final int result_view = 2131165219;
    public static final int sbc_header_text = 2131165220;
    public static final int sbc_header_view = 2131165221;
    public static final int sbc_layout_view = 2131165223;
    public static final int sbc_list_item = 2131165222;
    public static final int sbc_page_number_text = 2131165224;
    public static final int sbc_snippet_text = 2131165225;
    public static final int second_level = 2131165243;
    public static final int setting_panel_bg = 2131165237;
    public static final int setting_press_bg = 2131165238;
    public static final int share_text = 2131165226;
    public static final int share_view = 2131165227;
    /**
     * status_text (2131165229) is one above status_view (2131165228), the reverse of the text/view
     * order used by sbc_header_text and sbc_header_view at 2131165220 and 2131165221.
     */
    public static final int status_text = 2131165229;
    public static final int status_view = 2131165228;
    public static final int third_level = 2131165244;
    public static final int transparent = 2131165230;
    /**
     * transparent_background (2131165239) is a different handle from transparent (2131165230),
     * nine apart despite the shared prefix.
     */
    public static final int transparent_background = 2131165239;
    public static final int viewfinder_frame = 2131165231;
    public static final int viewfinder_laser = 2131165232;
    public static final int viewfinder_mask = 2131165233;
    public static final int white = 2131165187;
    public static final int windows_bg = 2131165234;
}
