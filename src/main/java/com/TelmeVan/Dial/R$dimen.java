/*
 * Holds a single dimension resource ID, key_height, at 0x7f080000.
 */
package com.TelmeVan.Dial;

public final class R$dimen {
        public static final int key_height=0x7f080000;
    }
