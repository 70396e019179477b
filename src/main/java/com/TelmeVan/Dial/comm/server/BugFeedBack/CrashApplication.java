/*
 * Application entry point that installs CrashHandler as the process-wide uncaught exception
 * handler before any other setup, so failures in later setup are also caught. It then initializes
 * ShareSDK and sets the UI locale to English when AppPaths.storageMode is 1, or to Chinese
 * otherwise.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import android.app.Application;
import android.content.res.Configuration;

import cn.sharesdk.framework.ShareSDK;

import com.TelmeVan.Dial.comm.AppPaths;

import java.util.Locale;

/*
 * 该类继承自Application类。
 */
public class CrashApplication extends Application {
    
	@Override  
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(getApplicationContext()); // 调用CrashHandler，主要的异常处理类
        ShareSDK.initSDK(this);
        
        // 根据模式设置界面语言
        Configuration config = getResources().getConfiguration();
        if (AppPaths.storageMode == 1)
             config.locale = Locale.ENGLISH;
        else config.locale = Locale.CHINESE;
        // Pushing the changed configuration into the base context's resources makes the chosen
        // locale apply to resources loaded after this point.
        getBaseContext().getResources().updateConfiguration(config, null);
	}
	
    @Override    
    public void onTerminate() {
        super.onTerminate();
    }
    
}
