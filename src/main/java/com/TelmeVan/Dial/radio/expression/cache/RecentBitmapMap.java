/*
 * Access-ordered map holding at most 15 soft references. Each access moves a key to the end, and
 * inserting a 16th entry drops the least recently used one.
 */
package com.TelmeVan.Dial.radio.expression.cache;

import java.util.LinkedHashMap;
import java.util.Map;

final class RecentBitmapMap extends LinkedHashMap
{
  final BitmapCache cache;

  RecentBitmapMap(BitmapCache bitmapCache)
  {
      //初始化容量15，加载因子0.75，按访问顺序排列
    super(15, 0.75F, true);
    cache = bitmapCache;
  }

  @Override
  protected final boolean removeEldestEntry(Map.Entry entry)
  {  
      //如果大于容量十五则移除
    return size() > 15;
  }
}
