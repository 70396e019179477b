package com.TelmeVan.Dial.radio.share.activity;

import android.graphics.Bitmap;

/**
 * Holds an image and the path it was saved to.
 */
final class ShareDraft2 {
    Bitmap image;
    String imagePath;
    
    ShareDraft2() {
        
    }
}
