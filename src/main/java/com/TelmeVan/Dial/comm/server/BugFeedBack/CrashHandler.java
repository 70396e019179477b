/*
 * Replaces the default uncaught exception handler so that a crash shows a notice, writes device
 * details and the stack trace to crash.log, and then ends the process. init must run before any
 * crash, because the notice thread and the device report both read the stored context.
 * uploadCrashLog later posts that file and deletes it once the server replies 1. CrashLogUploader
 * calls it with the same path that saveCrashLog writes.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.TelmeVan.Dial.comm.AppPaths;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 自定义一个UncaughtExceptionHandler来取代系统默认的HandleException (Android处理异常)
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
	 
    /**
     * Holds the handler that was installed before init, so a throwable this class declines can be
     * passed on to it.
     */
    private Thread.UncaughtExceptionHandler defaultHandler; // 系统默认的UncaughtException处理类
    private static CrashHandler instance; // CrashHandler实例
    Context context; // 程序的Context对象
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    
    public static CrashHandler getInstance() {
		if (instance == null)
			instance = new CrashHandler();
        return instance;
    }

    private CrashHandler() {}
 
    public void init(Context ctx) {
        context = ctx;
        // The previous handler has to be saved before it is replaced; otherwise uncaughtException
        // would have nothing to delegate to.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler(); // 获取系统默认的UncaughtException处理器
        Thread.setDefaultUncaughtExceptionHandler(this); // 设置该CrashHandler为程序的默认处理器
    }
 
    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
		// handleException returns false only for a null throwable, and only then does the saved
		// handler receive it, if one exists. Every other case ends in the else branch, including a
		// null throwable when no handler was saved.
		if (!handleException(ex) && defaultHandler != null)
        	// 如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, ex);
        else {
			try {
                // The three-second pause gives ToastThread time to show the notice before the
                // process is killed.
                Thread.sleep(3000); // 如果处理了，让程序继续运行3秒再退出
            } catch (InterruptedException e) {
				Log.e("CrashHandler", "error : ", e);
            }
            // 退出程序
			android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
 
    /**
     * 自定义错误处理,显示提示并保存错误信息
     * @param exceptione 异常
     * @return true:如果处理了该异常信息; 否则返回false
     */
	private boolean handleException(Throwable exceptione) {
		if (exceptione == null) return false;
        // 使用Toast来显示异常信息
		new ToastThread(this).start();
		 // 保存错误报告文件
        saveCrashLog(context, exceptione);
		// By this point the notice thread has started and saveCrashLog has returned. true is
		// returned even if the log could not be written.
		return true;
	}
	
	 /**
     * 保存错误信息到文件中
     */
    public static String saveCrashLog(Context context, Throwable ex) {
        // The report starts with key=value lines for the app version and every readable Build
        // field, in HashMap order. The stack trace of the throwable and of each cause follows.
        Map infos = collectDeviceInfo(context);
        StringBuffer sb = new StringBuffer();
        for (Map.Entry entry : (Set<Map.Entry>)infos.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            sb.append(key + "=" + value + "\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        ex.printStackTrace(pw);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        pw.close();
        String result = writer.toString();
        sb.append(result);
        String crashLogFileName = null;

        try {
            // The file is written only when external storage is mounted, but the name is returned
            // in either case. null is returned only when an exception occurs.
            crashLogFileName = "crash.log";
            // 先做一次检查
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) { //判断扩展存储是否安装好。
            	// crashDir is joined to the file name with no separator, so it must end with one.
            	// The stream below opens without append, so each crash replaces the previous
            	// crash.log.
            	String crashLogFolder = AppPaths.crashDir;
                File dir = new File(crashLogFolder);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                FileOutputStream fos;
                fos = new FileOutputStream(crashLogFolder + crashLogFileName); //检查完成。
                fos.write(sb.toString().getBytes());
                System.out.println(sb.toString());
                fos.close();
            }
        } catch (Exception e) {
			Log.e("CrashHandler", "an error occured while writing file...",	e);
            crashLogFileName = null;
        }
        return crashLogFileName;
    }
    
  /**
   * Reads the whole file, putting a newline before every line, and posts it on the calling thread
   * under form key b. The file is deleted only when the reply is exactly 1. Any other reply keeps
   * it for a later attempt, including the empty string HttpUtil returns on failure.
   */
  public static void uploadCrashLog(String fileName) { //用于将手机保存的日志上传至服务器
		File file = new File(fileName);
		if (!file.exists()) {
			System.out.println("日志文件不存在！");
			return;
		}
		FileInputStream fis = null;
		BufferedReader reader = null;
		try {
			fis = new FileInputStream(fileName);
			reader = new BufferedReader(new InputStreamReader(fis));
			String line = "";
			String str = "";
			while ((line = reader.readLine()) != null) {
				str += "\n" + line;// 读文件中一行内容，为feedbackInfo。
			}
			System.out.println("str : " + str);
			String result = HttpUtil.postFeedback("b", str);// 用于将feedbackInfo发送给服务器，并返回一个result。String类型。
			System.out.println("----result:" + result);
			if (result!=null && result.equals("1")) { // 如果服务器返回成功的标志，则删除文件
				// The file deleted here is the fixed crash.log path, not fileName. The two are the
				// same when CrashLogUploader is the caller.
				File crashLogFile = new File(AppPaths.crashDir + "crash.log"); // 这个用于删除
				if (crashLogFile.exists()) crashLogFile.delete();
				System.out.println("删除文件删除文件删除文件删除文件删除文件1");
			} else { // 服务器没有成功返回标志，则文件不会删除
				System.out.println("删除文件删除文件删除文件删除文件删除文件2");
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (reader != null) reader.close();
				if (fis != null) fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	    
    /**
     * 收集设备参数信息
     */
    private static Map collectDeviceInfo(Context ctx) {
        // First stores versionName and versionCode from the package info, writing a missing
        // version name as the text null. It then reads every static Build field by reflection.
        Map infos = new HashMap(); 
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null":pi.versionName;
                String versionCode = pi.versionCode + "";
                infos.put("versionName", versionName);
                infos.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
			Log.e("CrashHandler", "an error occured when collect package info", e);
        }
        Field[] fields = Build.class.getDeclaredFields(); // 通过反射读取Build类的各字段
        for (Field field : fields) {
            try {
                field.setAccessible(true); 
                // field.get(null) reads a static field. A field whose value is null throws on
                // toString and is caught, so one failing field never stops the others.
                infos.put(field.getName(), field.get(null).toString());
				Log.d("CrashHandler", field.getName() + " : " + field.get(null));
            } catch (Exception e) {
				Log.e("CrashHandler", "an error occured when collect crash info",e);
            }
        }
        return infos;
    }
}
