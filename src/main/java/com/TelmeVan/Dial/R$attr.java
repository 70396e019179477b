/*
 * Holds six custom attribute IDs, 0x7f010000 to 0x7f010005, whose numeric order (text first,
 * textColor last) is the order R$styleable.Cubey uses.
 */
package com.TelmeVan.Dial;

public final class R$attr {
        public static final int imagesrc=0x7f010003;
        public static final int ischecked=0x7f010001;
        public static final int preferencekey=0x7f010002;
        public static final int text=0x7f010000;
        public static final int textColor=0x7f010005;
        public static final int textsize=0x7f010004;
    }
