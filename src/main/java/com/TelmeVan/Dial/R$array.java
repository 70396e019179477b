/*
 * Holds three Android array resource IDs; unauth (0x7f090001) sits numerically between auth and
 * close_deley_key.
 */
package com.TelmeVan.Dial;

public final class R$array {
        public static final int auth=0x7f090000;
        public static final int close_deley_key=0x7f090002;
        public static final int unauth=0x7f090001;
    }
