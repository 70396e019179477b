/*
 * Looks up a resource name for a flag value. ResA and ResB read the flags after clearing bits 0x20
 * to 0x80, while ResC reads only those three bits. An unmatched value or a null kind gives null.
 */
package com.TelmeVan.Dial.radio.service;

import java.util.HashMap;

/**
 * 按标志位映射资源名
 */
public final class ResourceMapper
{
    //映射表
	private static HashMap resAMap = new HashMap();
	private static HashMap resBMap;
	private static HashMap resCMap;
	static 
	{
		resAMap.put(Integer.valueOf(2), "A1");
		resAMap.put(Integer.valueOf(4), "A2");
		resAMap.put(Integer.valueOf(8), "A2");
		resBMap = new HashMap();
		resBMap.put(Integer.valueOf(2), "B1");
		resBMap.put(Integer.valueOf(4), "B2");
		resBMap.put(Integer.valueOf(8), "B2");
		resCMap = new HashMap();
		resCMap.put(Integer.valueOf(32), "C1");
		resCMap.put(Integer.valueOf(64), "C2");
	}

	private static int[]  ordinalMap;
	public static String resolve(ResourceKind kind, int flags)
	{
		String value = null;
		try{
		   switch (getOrdinalMap()[kind.ordinal()]){
	
		   case 1:
			// The three masks combine to 0xffffff1f, clearing 0x20, 0x40 and 0x80. For example,
			// flags 0x24 becomes 4 and yields "A2"; any other bit left set makes the key miss.
			value = (String)resAMap.get(Integer.valueOf(flags & 0xffffff1f & 0xffffff3f & 0xffffff7f));
			break;
	
		   case 2:
			value = (String)resBMap.get(Integer.valueOf(flags & 0xffffff1f & 0xffffff3f & 0xffffff7f));
			break;
	
		   case 3:
			// Keeps only bits 0x20 to 0x80: 0x24 gives 32 and "C1", while 0x60 gives 96 and no
			// entry.
			value = (String)resCMap.get(Integer.valueOf(flags & 0xe0));
			break;
		
		   default:
				return null;
		   
		}
		}catch(NullPointerException e){}
		return value;
		
	}

	/**
	 * Builds the table from ordinal to case number once, by constant name, so reordering
	 * ResourceKind keeps the mapping. A constant added later stays 0 and falls to the default.
	 */
	private static int[] getOrdinalMap()
	{
		int map[] = ordinalMap;
		if (map != null)
			return map;
		map = new int[ResourceKind.values().length];
		try
		{
			map[ResourceKind.ResA.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) { }
		try
		{
			map[ResourceKind.ResB.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) { }
		try
		{
			map[ResourceKind.ResC.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) { }

		ordinalMap = map;
		return map;
	}
}
