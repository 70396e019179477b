/*
 * Groups the six R$attr IDs into the Cubey array for obtainStyledAttributes, with index constants
 * for reading the result.
 */
package com.TelmeVan.Dial;

public final class R$styleable {
        /**
         * Position i holds the attribute the matching Cubey_ constant names: Cubey_textColor is 5,
         * and entry 5 is 0x7f010005, R$attr.textColor.
         */
        public static final int[] Cubey={0x7f010000, 0x7f010001, 0x7f010002
        , 0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
         * These indices select values from the TypedArray built from Cubey; for example,
         * Cubey_imagesrc 3 reads R$attr.imagesrc (0x7f010003).
         */
        public static final int Cubey_imagesrc=3;
        public static final int Cubey_ischecked=1;
        public static final int Cubey_preferencekey=2;
        public static final int Cubey_text=0;
        public static final int Cubey_textColor=5;
        public static final int Cubey_textsize=4;
    }
