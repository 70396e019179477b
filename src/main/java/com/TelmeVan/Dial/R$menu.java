/*
 * Holds one menu resource ID, activity_main, which is distinct from the layout ID of the same
 * name.
 */
package com.TelmeVan.Dial;

public final class R$menu {
        public static final int activity_main=0x7f0b0000;
    }
