/*
 * Holds the integer IDs of six Android animation resources, numbered 0x7f040000 through 0x7f040005
 * in the order they are listed.
 */
package com.TelmeVan.Dial;

public final class R$anim {
        public static final int buttom_trans_in=0x7f040000;
        public static final int buttom_trans_out=0x7f040001;
        public static final int in=0x7f040002;
        public static final int in_top_bottom=0x7f040003;
        public static final int out=0x7f040004;
        public static final int out_top_bottom=0x7f040005;
    }
