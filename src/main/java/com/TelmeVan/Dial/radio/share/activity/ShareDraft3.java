package com.TelmeVan.Dial.radio.share.activity;

import android.graphics.Bitmap;

/**
 * Holds an image and the path it was saved to.
 */
final class ShareDraft3 {
    Bitmap image;
    String imagePath;
    
    ShareDraft3() {
        
    }
}
