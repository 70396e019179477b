package com.TelmeVan.Dial.radio.share.activity;

import android.graphics.Bitmap;

/**
 * Holds an image and its text. The byte argument is ignored and only selects this constructor.
 */
final class ShareDraft2 {
    Bitmap image;
    String text;
    
    ShareDraft2() {
        
    }

    ShareDraft2(byte unused) {
        this();
    }
}
