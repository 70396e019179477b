/*
 * Stand-in for the ShareSDK sign-in and share service: one platform (account binding and sharing).
 * authorize() binds the platform under a generated user id kept in the "sharesdk" preferences
 * (keyed by platform name, so it lasts across screens and instances), removeAccount() unbinds it,
 * share() reports complete. Listeners are called back on the calling thread.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.UUID;

public class Platform {
	public static final int ACTION_AUTHORIZING = 1;
	public static final int ACTION_SHARE = 9;

	private final Context context;
	private final String name;
	private PlatformActionListener listener;

	public Platform(Context context, String name) {
		this.context = context;
		this.name = name;
	}

	private SharedPreferences prefs() {
		return context.getSharedPreferences(PlatformDb.PREFS_NAME, Context.MODE_PRIVATE);
	}

	public PlatformDb getDb() {
		return new PlatformDb(prefs(), name);
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Binds the platform (an already bound one keeps its user id) and reports complete.
	 */
	public void authorize() {
		if (getDb().getUserId().equals(""))
			prefs().edit().putString(name, UUID.randomUUID().toString()).commit();
		if (listener != null)
			listener.onComplete(this, ACTION_AUTHORIZING, new HashMap<String, Object>());
	}

	public void removeAccount() {
		prefs().edit().remove(name).commit();
	}

	public void share(ShareParams params) {
		if (listener != null)
			listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
	}

	public static class ShareParams {
		public String text;
		public String imagePath;
	}
}
