/*
 * Caps the English share text at 140, as measured by activity.countCharacters(). After an edit
 * that goes over, the excess is cut off, and a too-many-characters string is posted with arg1 = 2
 * for a long toast. The other two hooks are empty.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import com.TelmeVan.Dial.R;

final class EnTextLimitWatcher implements TextWatcher {
    final ShareActivity2En activity;
    
    EnTextLimitWatcher(ShareActivity2En shareActivity) {
        activity = shareActivity;
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        if (activity.countCharacters() > 140) {
            int charCount = (int) activity.countCharacters();
            // For example, a count of 150 deletes positions 140 to 149. The deletion fires
            // afterTextChanged again, so the check runs once more on the shortened text.
            s.delete(140, charCount);
            Message message = new Message();
            message.arg1 = 2;
            message.obj = activity.activityContext.getResources().getString(R.string.share_too_much_chars);
            activity.messageHandler.sendMessage(message);
        }
    }
}
