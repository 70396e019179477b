/*
 * Holds the row's ImageView so that recycled rows skip findViewById; it is stored as the row
 * view's tag.
 */
package com.TelmeVan.Dial.radio.expression.adapter;

import android.widget.ImageView;

final class ViewHolder
  {
    ImageView imageView;

	ViewHolder()
    {
    }
  }
