/*
 * Maps layout names to the IDs passed to setContentView or a LayoutInflater to build a screen or
 * item view. The 33 IDs share 0x7f03 and run without gaps from 0x0000 to 0x0020, in the same name
 * order as the listing.
 */
package com.TelmeVan.Dial;

public final class R$layout {
        public static final int account_setting=0x7f030000;
        /**
         * Each _en variant has its own ID, and the caller picks a variant by passing its ID.
         * account_setting (0x0000) and account_setting_en (0x0001) are adjacent, but
         * expression_setting (0x0009) and expression_setting_en (0x000c) have the two
         * expression_setting_ layouts between them.
         */
        public static final int account_setting_en=0x7f030001;
        /**
         * activity_main here (0x7f030002) differs from R$menu.activity_main (0x7f0b0000).
         */
        public static final int activity_main=0x7f030002;
        public static final int chart_test=0x7f030003;
        public static final int contacts_item_left=0x7f030004;
        public static final int contacts_item_right=0x7f030005;
        public static final int dial_keyboard=0x7f030006;
        public static final int express_adapter=0x7f030007;
        public static final int express_manager=0x7f030008;
        public static final int expression_setting=0x7f030009;
        public static final int expression_setting_alarmtype=0x7f03000a;
        public static final int expression_setting_eachimg=0x7f03000b;
        public static final int expression_setting_en=0x7f03000c;
        public static final int image_textview=0x7f03000d;
        public static final int info_setting=0x7f03000e;
        public static final int local_gifimage_temp_item=0x7f03000f;
        public static final int phonecall=0x7f030010;
        public static final int platform_grid=0x7f030011;
        public static final int protocol=0x7f030012;
        public static final int radio_data=0x7f030013;
        public static final int radio_data_item=0x7f030014;
        public static final int radio_data_window=0x7f030015;
        public static final int send_weibo=0x7f030016;
        public static final int setting_common=0x7f030017;
        public static final int share2=0x7f030018;
        public static final int share2_en=0x7f030019;
        public static final int stat_setting=0x7f03001a;
        public static final int stat_teach=0x7f03001b;
        public static final int switch_menu=0x7f03001c;
        public static final int test_express_manager=0x7f03001d;
        public static final int update_dialog=0x7f03001e;
        public static final int welcome=0x7f03001f;
        public static final int welcome_en=0x7f030020;
    }
