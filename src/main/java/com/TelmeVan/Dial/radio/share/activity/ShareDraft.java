package com.TelmeVan.Dial.radio.share.activity;

import android.graphics.Bitmap;

/**
 * Holds an image and its text. The byte argument is ignored and only selects this constructor.
 */
final class ShareDraft {
    Bitmap image;
    String text;
    
    ShareDraft() {
        
    }

    ShareDraft(byte unused) {
        this();
    }
}
