/*
 * Two-level bitmap cache keyed by file name. The first level is a size-bounded LRU of strong
 * references, backed by a small map of soft references that receives entries the LRU drops. All
 * state is static, so every instance and the static methods share one pair. Each constructor call
 * replaces both levels with empty ones, and getBitmap and putBitmap need a constructor call first
 * because both fields start null.
 */
package com.TelmeVan.Dial.radio.expression.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;

public final class BitmapCache
{
  private static LruCache memoryCache;
  static LinkedHashMap softCache;

  public BitmapCache(Context context)
  {
    //应用可用内存的四分之一作为缓存大小
    int cacheSize = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1048576 / 4;
    //软引用二级缓存
    softCache = new RecentBitmapMap(this);
    memoryCache = new BitmapLruCache(this, cacheSize);
  }

  //根据key去获取缓存图片
  public static Bitmap getBitmap(String key)
  {
    Bitmap bitmap;
    synchronized (memoryCache)
    {
      bitmap = (Bitmap)memoryCache.get(key);
      if (bitmap != null)
      {
        // Removing and re-putting marks the key most recently used. The removal also fires
        // entryRemoved, which files a soft reference to the same bitmap in softCache.
        memoryCache.remove(key);
        memoryCache.put(key, bitmap);
        return bitmap;
      }
    }
    synchronized (softCache)
    {
      SoftReference reference = (SoftReference)softCache.get(key);
      if (reference != null)
      {
        bitmap = (Bitmap)reference.get();
        if (bitmap != null)
        {
          // A soft hit is promoted back into the LRU and dropped from softCache.
          memoryCache.put(key, bitmap);
          softCache.remove(key);
          return bitmap;
        }
        
        // The referent was collected, so the stale entry is removed and the lookup misses.
        softCache.remove(key);
      }
      bitmap = null;
    }
    return bitmap;
  }

  public static void putBitmap(String key, Bitmap bitmap)
  {
    if (bitmap != null)
    {
      synchronized (memoryCache)
      {
        memoryCache.put(key, bitmap);
        return;
      }
    }
  }

}
