/*
 * Maps each color name to its Android resource ID, the int a caller passes to a lookup such as
 * getColor to get the actual color value. The 61 IDs share the upper half 0x7f07 and fill the low
 * half from 0x0000 to 0x003c without gaps, so each name has its own value. Fields are listed by
 * name, not by ID, so a field's place in the listing says nothing about its number.
 */
package com.TelmeVan.Dial;

public final class R$color {
        /**
         * Listed near the top but numbered 0x0002; red holds the lowest ID, 0x7f070000, and gray,
         * black, white and blue follow at 0x0001 to 0x0004.
         */
        public static final int black=0x7f070002;
        public static final int blue=0x7f070004;
        /**
         * category_divider_color (0x0018) and divider_line (0x0033) are separate IDs and resolve
         * independently of each other.
         */
        public static final int category_divider_color=0x7f070018;
        public static final int category_list_bg=0x7f070016;
        public static final int category_name_gray=0x7f070015;
        public static final int category_text_color=0x7f070019;
        public static final int category_vertival_line=0x7f070017;
        public static final int contents_text=0x7f07001a;
        public static final int crimson=0x7f070014;
        public static final int dark_red=0x7f070005;
        public static final int divider_line=0x7f070033;
        public static final int encode_view=0x7f07001b;
        /**
         * first_level, second_level and third_level are consecutive (0x003a to 0x003c), but
         * middle_level (0x0034) is not part of that run.
         */
        public static final int first_level=0x7f07003a;
        public static final int font_gray=0x7f07000b;
        public static final int font_red=0x7f07000a;
        public static final int gray=0x7f070001;
        public static final int help_button_view=0x7f07001c;
        public static final int help_view=0x7f07001d;
        public static final int light_gray=0x7f070008;
        public static final int lightblack=0x7f070013;
        public static final int limit_buy_border_bg=0x7f07000e;
        public static final int limit_buy_green=0x7f070011;
        public static final int limit_buy_text_bg=0x7f070012;
        public static final int limit_buy_title_bg=0x7f07000f;
        public static final int limit_buy_title_border_bg=0x7f070010;
        public static final int middle_level=0x7f070034;
        public static final int num_color=0x7f070039;
        public static final int orange_line=0x7f070009;
        public static final int possible_result_points=0x7f07001e;
        public static final int product_even_row=0x7f070007;
        public static final int product_odd_row=0x7f070006;
        public static final int product_options_active=0x7f07000c;
        public static final int product_options_passive=0x7f07000d;
        public static final int radio_text=0x7f070038;
        public static final int red=0x7f070000;
        public static final int result_image_border=0x7f07001f;
        public static final int result_minor_text=0x7f070020;
        public static final int result_points=0x7f070021;
        public static final int result_text=0x7f070022;
        public static final int result_view=0x7f070023;
        public static final int sbc_header_text=0x7f070024;
        public static final int sbc_header_view=0x7f070025;
        public static final int sbc_layout_view=0x7f070027;
        /**
         * sbc_list_item is 0x0026 and sbc_layout_view, listed just above it, is 0x0027, so name
         * order and ID order differ even within one prefix group.
         */
        public static final int sbc_list_item=0x7f070026;
        public static final int sbc_page_number_text=0x7f070028;
        public static final int sbc_snippet_text=0x7f070029;
        public static final int second_level=0x7f07003b;
        public static final int setting_panel_bg=0x7f070035;
        public static final int setting_press_bg=0x7f070036;
        public static final int share_text=0x7f07002a;
        public static final int share_view=0x7f07002b;
        /**
         * status_text is 0x002d while status_view, listed after it, is 0x002c.
         */
        public static final int status_text=0x7f07002d;
        public static final int status_view=0x7f07002c;
        public static final int third_level=0x7f07003c;
        /**
         * transparent (0x002e) and transparent_background (0x0037) are distinct IDs.
         */
        public static final int transparent=0x7f07002e;
        public static final int transparent_background=0x7f070037;
        public static final int viewfinder_frame=0x7f07002f;
        public static final int viewfinder_laser=0x7f070030;
        public static final int viewfinder_mask=0x7f070031;
        public static final int white=0x7f070003;
        public static final int windows_bg=0x7f070032;
    }
