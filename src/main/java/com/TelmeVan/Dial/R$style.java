/*
 * Maps style and theme names to IDs applied through setTheme, a dialog constructor or a view's
 * style. The 17 IDs share 0x7f0a and cover 0x0000 to 0x0010. Capitalised names are listed first
 * because uppercase sorts before lowercase, yet IDs do not follow the listing: AppTheme is 0x0000
 * and anim_view is 0x0010.
 */
package com.TelmeVan.Dial;

public final class R$style {
        public static final int AppTheme=0x7f0a0000;
        public static final int MyDialogStyle=0x7f0a000b;
        public static final int MyDialogStyle2=0x7f0a000c;
        public static final int ThemeActivity=0x7f0a0006;
        public static final int Transparent=0x7f0a0009;
        public static final int anim_view=0x7f0a0010;
        public static final int contact_list_style1=0x7f0a0004;
        public static final int contact_list_style2=0x7f0a0005;
        public static final int contacts_item_title=0x7f0a0001;
        public static final int conteacts_item_phone=0x7f0a0002;
        public static final int dialogWindowAnimbuttom_trans=0x7f0a000e;
        public static final int dialogWindowAnimtop_trans=0x7f0a000d;
        public static final int list_item_cell_seperator_layout=0x7f0a0008;
        public static final int list_item_seperator_layout=0x7f0a0007;
        public static final int titlebar_text=0x7f0a0003;
        public static final int transparentFrameWindowStyle=0x7f0a000a;
        public static final int update_dialog=0x7f0a000f;
    }
