/*
 * Preview button handler: it loads the a2 theme image through ThemeLoader, from internal storage
 * if loaded or from the bundled A2 asset otherwise, and shows it in the preview ImageView.
 */
package com.TelmeVan.Dial.radio.expression;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.TelmeVan.Dial.R;

final class ImagePreviewListener implements View.OnClickListener {
	final ExpressManager manager;

	ImagePreviewListener(ExpressManager em) {
		this.manager = em;
	}

	@Override
	public final void onClick(View v) {
		ImageView img = (ImageView)manager.findViewById(R.id.imgPreview);
		img.setImageBitmap(BitmapFactory.decodeStream(ThemeLoader.load(manager, "A2").stream));
	}
}
