/*
 * LRU level of BitmapCache, sized in bytes of bitmap data. Whenever an entry leaves it, through
 * eviction, removal or replacement, a soft reference to the old bitmap goes into
 * BitmapCache.softCache.
 */
package com.TelmeVan.Dial.radio.expression.cache;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import java.lang.ref.SoftReference;

final class BitmapLruCache extends LruCache
{
  final BitmapCache cache;

  BitmapLruCache(BitmapCache bitmapCache, int maxSize)
  {
    super(maxSize);
    cache = bitmapCache;
  }

  @Override
  protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue)
  {
    // evicted is not checked, so explicit removals are demoted to the soft level too.
    BitmapCache.softCache.put((String)key, new SoftReference((Bitmap)oldValue));
  }

  @Override
  protected final int sizeOf(Object key, Object bitmap) 
  {
    Bitmap image = (Bitmap)bitmap;
    int value = 0;
    if (image != null)
      value = image.getHeight() * image.getRowBytes();
    
    
    return value;
  }
}
