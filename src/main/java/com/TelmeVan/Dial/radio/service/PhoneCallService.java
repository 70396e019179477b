/*
 * An unbound service driven by start intents: onStartCommand reads the call flag and then starts a
 * call, marks an incoming call answered, or finishes the call, and it stops itself whenever no
 * call is running afterwards. startCall builds the per-call state (counters, statistics, panel,
 * lock controller, speaker watcher thread, timer) and then announces the first state. The timer,
 * watcher and checker threads share that state through volatile fields and synchronized helpers.
 * finishCall releases everything and folds the call's counts into today's database row. It opens
 * the data screen only while AppFlags.enabled is false.
 */
package com.TelmeVan.Dial.radio.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.IBinder;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.TelmeVan.Dial.comm.AppFlags;
import com.TelmeVan.Dial.radio.database.RadiationDao;
import com.TelmeVan.Dial.radio.expression.ThemeLoader;
import com.TelmeVan.Dial.radio.model.RadiationRecord;
import com.TelmeVan.Dial.radio.monitor.OnCallStateListener;
import com.TelmeVan.Dial.radio.panel.FloatingPanel;
import com.TelmeVan.Dial.radio.share.activity.RadioDataActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

import org.achartengine.b_2;

/**
 * 通话服务：通话期间显示浮窗并统计辐射。
 * Each UsageTickTask run is one second of the call, counted by usage.currentSeconds(): usage holds
 * the seconds of the current phase (CallStateForwarder resets it on each state change);
 * counters[0] counts every second, counters[1] the middle ones (talking at the ear: screen locked,
 * speaker off), counters[2] the low ones (speaker on or phone away); the rest are high (waiting,
 * flag 2). A counter's getValue() is its count in the current 6-second window, which reset()
 * closes; getTotal() is the call's. Each closed window adds a tenth of a minute to statistics:
 * totalCalls since the call began, totalTalks since it was answered. Radiation per second: high 3,
 * middle 2, low 1; origState counts every second as high (3). The panel's picture is the phase's
 * (A1, A2, B1, B2) from the phase's first second, or ResC's for the phase's seconds (updateState).
 */
public class PhoneCallService extends Service {

	private static final long CHECK_PERIOD = 5000L; // 拨出时每 5 秒确认检查在运行
	private static final long CHECK_TIMEOUT = 5000L; // 5 秒无 radio 日志则停用检查
	private static final long REMIND_PERIOD = 60 * 1000L; // 接通 1 分钟后每分钟震动提醒
	// 各阶段的表情开关（主界面），依次为拨出等待、拨出接通、来电响铃、来电接通
	private static final String[] PHASE_SWITCHES = {"exp_switch_out_wait", "exp_switch_out_talk",
			"exp_switch_in_ring", "exp_switch_in_talk"};

	/**
	 * Set to a CallStateForwarder in startCall and nulled in release, so it is null between calls.
	 */
	OnCallStateListener stateListener;
	/**
	 * Bit flags: startCall sets 1|2 for an outgoing call or 2 for a ringing one, and an answered
	 * incoming call swaps 2 for 8. Volatile because the timer and checker threads read it.
	 */
	volatile int callFlags;
	boolean silent;
	Vibrator vibrator;
	FloatingPanel floatingPanel;
	Usage usage;
	Counter[] counters;
	Statistics statistics;
	CallEventHandler handler;
	SharedPreferences.Editor editor;
	volatile boolean locked;
	boolean dragged;
	/**
	 * The saved panel position, applied to each new panel window and restored after a drag.
	 */
	int posX;
	int posY;
	WindowManager.LayoutParams layoutParams;
	WindowManager windowManager;
	View floatView;
	volatile boolean speakerWatching;
	AudioManager audioManager;
	volatile boolean speakerOn;
	/**
	 * True from the end of startCall's setup until release. onStartCommand stops the service
	 * whenever this is false after handling the intent.
	 */
	volatile boolean running;

	private SharedPreferences prefs;
	private TelephonyManager telephony;
	private Timer timer;
	private PeriodicCheckTask periodicCheck;
	private volatile CheckStateTask checkTask;
	private LockController lockController;
	/**
	 * Null until updateState picks a picture. Comparing by name keeps the same image from being
	 * reloaded every second.
	 */
	private String shownName; // 当前表情名

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		prefs = getSharedPreferences("config", Context.MODE_PRIVATE);
		editor = prefs.edit();
		handler = new CallEventHandler(this);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent or a missing extra yields 0, which no case handles, so the service then
		// stops unless a call is running.
		int flag = intent == null ? 0 : intent.getIntExtra("Call_Flag", 0);
		switch (flag) {
		case 4: // 拨出
			startCall(1 | 2);
			break;
		case 6: // 来电响铃
			startCall(2);
			break;
		case 5: // 摘机：来电已接听
			// Acts only on an incoming call that is still waiting (bit 1 clear, bit 2 set); for
			// example, flags 2 become (2 & ~2) | 8 = 8.
			if (running && (callFlags & 3) == 2) {
				callFlags = (callFlags & ~2) | 8;
				onConnected();
				handler.sendEmptyMessage(1);
			}
			break;
		case 2: // 挂断
			finishCall();
			break;
		}
		if (!running)
			stopSelf();
		// Not sticky: if the process is killed, the service is not recreated with a null intent.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		// finishCall may already have run release(); each of its steps checks or resets its own
		// state, so running it again does nothing more.
		release();
		super.onDestroy();
	}

	private void startCall(int flags) {
		if (running)
			return; // 已在通话中
		callFlags = flags;
		silent = audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
		// Fresh objects for each call, so an earlier call's totals never carry over. All three
		// exist before the timer is scheduled, since every tick reads them.
		usage = new Usage(this);
		counters = new Counter[] {new Counter(), new Counter(), new Counter()};
		statistics = new Statistics();
		shownName = null; // 新浮窗还没有表情
		RadiationDao dao = new RadiationDao(this);
		RadiationRecord today = dao.findByDate(today());
		dao.close();
		// Built even when its window is hidden, because the ticks and updateState write to it
		// either way.
		floatingPanel = new FloatingPanelHelper(this, this, new b_2(),
				today == null ? 0 : (int) (today.getTime() / 60));
		if (prefs.getInt("suspendType", 0) != 5) { // 5：开关全关，不显示浮窗
			layoutParams = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_PHONE,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
							| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
					PixelFormat.TRANSLUCENT);
			// Measured from the top-left corner, matching posX and posY.
			layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
			layoutParams.x = posX;
			layoutParams.y = posY;
			floatView = floatingPanel;
			floatView.setOnTouchListener(new DragTouchListener(this));
			windowManager.addView(floatView, layoutParams);
		}
		stateListener = new CallStateForwarder(this);
		lockController = new LockController(this, this);
		lockController.start();
		speakerWatching = true;
		Thread watcher = new Thread(new SpeakerWatcher(this), "SpeakerWatcher");
		// A daemon thread, so it cannot keep the JVM alive.
		watcher.setDaemon(true);
		watcher.start();
		// Set before the timer starts; onConnected schedules its reminder only while this is true.
		running = true;
		// One daemon timer runs the tick, the periodic check and the vibration reminder, so
		// cancelling it in release ends all three.
		timer = new Timer("PhoneCallService", true);
		// The first tick comes after one second, then one per second; each run counts one second
		// of the call.
		timer.schedule(new UsageTickTask(this), 1000L, 1000L);
		// Only outgoing calls (bit 1) run the answer check, and only while the isCanCheck
		// preference allows it; the preference defaults to true.
		if ((flags & 1) != 0 && prefs.getBoolean("isCanCheck", true)) {
			periodicCheck = new PeriodicCheckTask(this);
			// Runs at once, then every CHECK_PERIOD.
			timer.schedule(periodicCheck, 0L, CHECK_PERIOD);
		}
		// Announces the starting flags after all state exists, so the first picture is chosen for
		// this phase.
		stateListener.onStateChanged(callFlags);
	}

	/** 接通：停止检查，开始长时间通话提醒 */
	void onConnected() {
		stopChecking();
		// Talk time restarts from zero at the answer, while totalCalls keeps counting from the
		// start of the call.
		statistics.setTotalTalks(0);
		// A call released before its answer gets no reminder; scheduling on a cancelled Timer
		// would throw IllegalStateException.
		if (running)
			timer.schedule(new VibrateTask(this), REMIND_PERIOD, REMIND_PERIOD);
	}

	/** 取消正在进行的震动 */
	void stopRinging() {
		vibrator.cancel();
	}

	/** 结束拖动，浮窗放回记录的位置 */
	void restoreFloatingPanel() {
		if (floatView != null) {
			dragged = false;
			layoutParams.x = posX;
			layoutParams.y = posY;
			windowManager.updateViewLayout(floatView, layoutParams);
		}
	}

	/**
	 * code 为通话标志（CallStateForwarder，阶段开始时）：去掉拨出位后拨出查 ResA、来电查 ResB
	 * （2 等待，4、8 接通）；否则为本阶段的秒数（UsageTickTask），只查 ResC，null 时保留当前图片。
	 * 秒数恰等于通话标志时查到的也是本阶段的图片。该阶段的开关关闭时不显示表情。
	 */
	synchronized void updateState(int code) {
		// Worked: an outgoing call that is waiting (3) gives phase 2 with out true; an answered
		// incoming call (8) gives phase 8 with out false.
		int phase = callFlags & ~1;
		boolean out = phase != callFlags;
		String name = code == callFlags
				? ResourceMapper.resolve(out ? ResourceKind.ResA : ResourceKind.ResB, phase)
				: ResourceMapper.resolve(ResourceKind.ResC, code);
		// Switch index: 0 or 1 for outgoing and 2 or 3 for incoming, taking the second of each
		// pair for any phase other than 2. So flags 8 read exp_switch_in_talk, and flags 3 read
		// exp_switch_out_wait.
		if (!prefs.getBoolean(PHASE_SWITCHES[(out ? 0 : 2) + (phase == 2 ? 0 : 1)], true)) {
			// Clears only once, so seconds spent with the switch off do not post repeated clears.
			if (shownName != null) {
				shownName = null;
				floatingPanel.clearImage();
			}
		} else if (name != null && !name.equals(shownName)) {
			shownName = name;
			// If the load yields null or a missing stream, setImage leaves the old picture shown.
			floatingPanel.setImage(ThemeLoader.load(this, name));
		}
	}

	/** 仍在等待接通且可检查时运行一次检查（上一次仍在运行则跳过） */
	void checkState() {
		// Read once into a local, because the volatile field may be replaced between the check and
		// the start.
		CheckStateTask task = checkTask;
		// Once bit 2 is cleared, no new check starts.
		if ((callFlags & 2) != 0 && prefs.getBoolean("isCanCheck", true)
				&& (task == null || !task.isRunning())) {
			task = new CheckStateTask(this, this, telephony, CHECK_TIMEOUT);
			checkTask = task;
			task.start();
		}
	}

	/** 通话结束：停止一切，记入今天的记录，打开数据窗口 */
	void finishCall() {
		if (!running) { // 未开始或已结束（如过期后又收到挂断）
			stopSelf();
			return;
		}
		// Released first, so no later tick adds seconds while the totals below are read.
		release();
		int seconds = counters[0].getTotal();
		int middle = counters[1].getTotal();
		int low = counters[2].getTotal();
		// High covers every second that is neither middle nor low, including every waiting second.
		int high = seconds - middle - low;
		float orig = 3f * seconds;
		// Worked: 60 seconds with 20 middle and 10 low leave 30 high, giving orig 180 and real
		// 3*30 + 2*20 + 10 = 140.
		float real = 3f * high + 2f * middle + low;
		// Statistics are kept in tenths of a minute, so dividing by 10f prints minutes; 25 prints
		// as 2.5.
		Log.i("PhoneCallService", "call " + statistics.getTotalCalls() / 10f + " min, talk "
				+ statistics.getTotalTalks() / 10f + " min");
		if (seconds > 0) { // 不足一秒的通话不记录
			String date = today();
			RadiationDao dao = new RadiationDao(this);
			RadiationRecord record = dao.findByDate(date);
			// Adds to today's existing row, or starts a new one from zero, so several calls in one
			// day accumulate.
			boolean found = record != null;
			if (!found) {
				record = new RadiationRecord();
				record.setDate(date);
			}
			record.setOrigState(record.getOrigState() + orig);
			record.setRealState(record.getRealState() + real);
			record.setHighRadioCount(record.getHighRadioCount() + high);
			record.setMiddleRadioCount(record.getMiddleRadioCount() + middle);
			record.setLowRadioCount(record.getLowRadioCount() + low);
			record.setTime(record.getTime() + seconds);
			if (found)
				dao.update(record);
			else
				dao.insert(record);
			dao.close();
			// Setting the flag here keeps later calls in the same process from opening the screen
			// again while it stays true.
			if (!AppFlags.enabled) {
				AppFlags.enabled = true;
				Intent intent = new Intent(this, RadioDataActivity.class);
				// NEW_TASK is required to start an activity from a service context.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("total_radio", orig);
				intent.putExtra("reduce_radio", orig - real);
				intent.putExtra("high_radio", high);
				intent.putExtra("middle_radio", middle);
				intent.putExtra("low_radio", low);
				startActivity(intent);
			}
		}
		stopSelf();
	}

	private void stopChecking() {
		if (periodicCheck != null)
			periodicCheck.cancel();
		CheckStateTask task = checkTask;
		if (task != null)
			task.stop();
	}

	/** 停止计时器、线程、监听，移除浮窗；可重复调用 */
	private void release() {
		// Cleared first, so onStartCommand and onConnected see the call as over while the rest is
		// torn down.
		running = false;
		stateListener = null;
		speakerWatching = false;
		if (timer != null)
			timer.cancel();
		stopChecking();
		if (lockController != null)
			lockController.stop();
		if (floatingPanel != null)
			floatingPanel.cancelExpiry();
		if (floatView != null) {
			windowManager.removeView(floatView);
			// Nulled after removal, so a second release does not remove the view again.
			floatView = null;
		}
		if (vibrator != null)
			stopRinging();
	}

	private static String today() {
		// A new formatter on each call instead of one shared SimpleDateFormat, which is unsafe
		// across threads; it gives the same yyyy-MM-dd text as RadiationRecord.date.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/** 当前阶段的秒数 */
	static final class Usage {
		private final PhoneCallService service;
		private int seconds;

		Usage(PhoneCallService svc) {
			service = svc;
		}

		/** 记下一秒（每次 UsageTickTask 运行），返回当前阶段的秒数 */
		synchronized int currentSeconds() {
			Counter[] c = service.counters;
			// Every tick counts toward the total first, whatever the phase.
			c[0].increment();
			// While bit 2 is set, only the total grows, so waiting seconds end up high. Otherwise,
			// being locked with the speaker off counts as middle, and anything else counts as low.
			if ((service.callFlags & 2) == 0)
				c[service.locked && !service.speakerOn ? 1 : 2].increment();
			int middle = c[1].getTotal();
			int low = c[2].getTotal();
			// Hands high, middle and low to the panel, which shows them on its next refresh().
			service.floatingPanel.setLevels(c[0].getTotal() - middle - low, middle, low);
			// Pre-increment, so the first tick of a phase returns 1.
			return ++seconds;
		}

		synchronized void reset() {
			// Only the phase's seconds restart; the counters keep the call's totals.
			seconds = 0;
		}
	}

	/** 秒计数：value 为当前 6 秒窗口内，total 为整个通话 */
	static final class Counter {
		private int value;
		private int total;

		synchronized void increment() {
			value++;
			total++;
		}

		synchronized int getValue() {
			return value;
		}

		synchronized int getTotal() {
			return total;
		}

		synchronized void reset() {
			// Only the window value is cleared; total keeps growing for the whole call.
			value = 0;
		}
	}

	/** 以十分之一分钟计：totalCalls 自通话开始，totalTalks 自接通 */
	static final class Statistics {
		private long totalCalls;
		private long totalTalks;

		synchronized long getTotalCalls() {
			return totalCalls;
		}

		synchronized void setTotalCalls(long value) {
			totalCalls = value;
		}

		synchronized long getTotalTalks() {
			return totalTalks;
		}

		synchronized void setTotalTalks(long value) {
			totalTalks = value;
		}
	}
}
