/*
 * Toggle row inflated from a layout resource. It reads a title, a default checked state and an
 * optional preference key from styled attributes, shows the state as one of two icons, and flips
 * it when settings_item is clicked. With a key, the state is loaded from and saved to the "config"
 * preferences, which all instances share through static fields that the first instance opens. Once
 * a listener is set, it hears every later change.
 */
package com.TelmeVan.Dial.comm.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TelmeVan.Dial.R;

public class SwitchMenu extends LinearLayout implements View.OnClickListener{
	private Context context;
	/**
	 * Guards listener calls, because the constructor's updateState runs before any listener can be
	 * set.
	 */
	private boolean hasListener;
	private ToggleListener listener;
	
	private boolean checked;
	private String title;
	private String prefKey;
	
	private View toggleView;
	private TextView titleView;
	private ImageView iconView;
	
	private static SharedPreferences preferences;
	private static SharedPreferences.Editor editor;
	
	public SwitchMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Cubey);
        // Indices 0, 1 and 2 of the Cubey styleable hold the title, the default state and the
        // preference key; without a key the state is not persisted.
        title = typedArray.getString(0);
        checked = typedArray.getBoolean(1, false);
        prefKey = typedArray.getString(2);
        
        this.context = context;
        hasListener = false;
        
        if(preferences == null){
        	preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        	editor = preferences.edit();
        }
        
		LayoutInflater inflater = (LayoutInflater)this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(2130903068, this);
		
		toggleView = this.findViewById(R.id.settings_item);
		titleView = (TextView)this.findViewById(R.id.title);
		if(title != null){
			titleView.setText(title);
		}
		iconView = (ImageView)this.findViewById(R.id.icon);
		
		// A stored value overrides the XML default.
		if(prefKey != null){
			checked = preferences.getBoolean(prefKey, checked);
		}
		updateState(checked);
		
		toggleView.setOnClickListener(this);
	}

	private void updateState(boolean checked){
		this.checked = checked;
		if(this.checked){
			iconView.setImageResource(2130837587);
		} else {
			iconView.setImageResource(2130837586);
		}
		
		if (hasListener) {
			listener.onToggled(this.checked);
		}
	}
	
	public final void setOnToggleListener(ToggleListener listener) {
		this.listener = listener;
		hasListener  = true;
	}
	
	public final boolean isChecked(){
		return checked;
	}

	@Override
	public void onClick(View v) {
		checked = !checked;
		// Saved before listeners are told, so a listener that reads the preference sees the new
		// value.
		if(prefKey != null){
			editor.putBoolean(prefKey, checked);
			editor.commit();
		}
		
		updateState(checked);
	}
}
