package com.TelmeVan.Dial.radio.share.activity;

import android.graphics.Bitmap;

/**
 * Holds an image and its text. The byte argument is ignored and only selects this constructor.
 */
final class ShareDraft3 {
    Bitmap image;
    String text;
    
    ShareDraft3() {
        
    }

    ShareDraft3(byte unused) {
        this();
    }
}
