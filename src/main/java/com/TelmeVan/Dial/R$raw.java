/*
 * Holds the ID of one raw resource, overproof, which can be read as a stream through
 * openRawResource.
 */
package com.TelmeVan.Dial;

public final class R$raw {
        public static final int overproof=0x7f050000;
    }
