/*
 * Appends an exception's stack frames to a fixed log file in the app's private files folder, with
 * the current date as a header line. logException builds the whole text first and creates the log
 * folder if needed. It then opens the file in append mode, so earlier entries stay. Write failures
 * are only printed and never reach the caller.
 */
package com.TelmeVan.Dial.comm.fileutil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**     
 * 崩溃日志打印到文件
 */

public final class ExceptionLogger {

	/**
	 * 向文件中写入Log
	 * 此方法为:所有崩溃日志不含手机系统的信息
	 */
	public static void logException(Exception exception)
	{
		StackTraceElement[] stackTrace = exception.getStackTrace();
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(TimeFormat.formatNow("yyyy-MM-dd")).append("\r\n");
		// Only the frames are written, each through StackTraceElement.toString and ended by CRLF;
		// the exception's type and message are left out.
		for(int i=0;i<stackTrace.length;i++)
			strBuilder.append(stackTrace[i].toString()).append("\r\n");
		String str = strBuilder.toString();
		BufferedWriter bw = null; 
        try	{	
           String fileName = ExceptionLogger.LogPath()+ ExceptionLogger.ExpLogName();
           File file = new File(ExceptionLogger.LogPath());
           if(!file.exists()) {	
        	   //如果文件夹不存在，则建立新文件夹  
                file.mkdirs();  
           }  
             /**创建FileWriter 对象,
              * filename 为目的文件所在的路径， 
              * true 代表将字节写入文件末尾处， 
              * false 将覆盖原来的内容
              */
           FileWriter fileWriter=new FileWriter(fileName,true);
           bw = new BufferedWriter (fileWriter);
           bw.write(str);
           bw.flush();
           // After the flush these two line breaks are still in the buffer. They reach the file
           // when close runs in finally, which separates this entry from the next.
           bw.newLine();
           bw.newLine();                          
        }
        catch (IOException ioe)
        {
        	ioe.printStackTrace();
        }
        finally
        {
           if(bw!=null)
           {
           	try {
					bw.close(); 
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
           }
        }
	}
	
	/**
	 * 获取输出到的路径
	 * @return String 输出路径 
	 */
	private static String LogPath()
	{
		return "/data/data/com.TelmeVan.Dial/files/DialExp/Log/";
	}
	
	/**
	 * 获取输出文件的文件名
	 * @return String 文件名 
	 */
	private static String ExpLogName()
	{
		return "exceptionLog.txt";
	}
	
	
}
