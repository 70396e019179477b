/*
 * Drives the call-monitoring service through whole calls under Robolectric. Helper methods
 * broadcast phone-state changes, run whichever service start the receiver queued, and count call
 * seconds by running the usage tick task by hand. Each call keeps one service controller in call
 * and feeds it every start intent of that call, checking each intent's Call_Flag: 4 when dialling,
 * 6 when ringing, 5 on going off hook after ringing, and 2 when idle. Seconds are ticked while
 * holding the service's usage lock, then read back from today's database record and from the data
 * window's extras. Tests write call-list lines into the file named by RADIO_LOG, which the service
 * reads to see when an outgoing call is answered.
 */
package com.TelmeVan.Dial.radio.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.TelmeVan.Dial.comm.AppFlags;
import com.TelmeVan.Dial.radio.database.RadiationDao;
import com.TelmeVan.Dial.radio.expression.ExpressManagerTest;
import com.TelmeVan.Dial.radio.model.RadiationRecord;
import com.TelmeVan.Dial.radio.monitor.PhoneStateMonitor;
import com.TelmeVan.Dial.radio.share.activity.RadioDataActivity;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Phone calls; the panel's pictures are really decoded (NATIVE graphics). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneCallServiceTest {

	/**
	 * One current-calls line listing a single call in the ACTIVE state; once written to the radio
	 * log, it marks an outgoing call as answered.
	 */
	private static final String ACTIVE = "< GET_CURRENT_CALLS {[id=1,ACTIVE,toa=129,norm,mo,0,voc]}\n";
	private final Application app = RuntimeEnvironment.getApplication();
	private final TelephonyManager phone = app.getSystemService(TelephonyManager.class);
	private final SharedPreferences config = app.getSharedPreferences("config", Context.MODE_PRIVATE);
	private File radioLog;
	/**
	 * Controller for the current call's service; null makes the next runStartedService build a new
	 * one.
	 */
	private ServiceController<PhoneCallService> call;
	/**
	 * Start ids rise across every start in a test, as they would for one running service.
	 */
	private int startId;

	@Before
	public void setUp() {
		// The static flag outlives a test, so each test begins with it cleared.
		AppFlags.enabled = false;
		// The log path comes from the build's environment; deleting the file means no test sees a
		// radio log until it writes one.
		assertNotNull("surefire sets RADIO_LOG", System.getenv("RADIO_LOG"));
		radioLog = new File(System.getenv("RADIO_LOG"));
		radioLog.delete();
	}

	@After
	public void tearDown() {
		radioLog.delete();
	}

	@Test
	public void outgoingCall() throws Exception {
		dial();
		// With the isFIrst preference absent, dialling starts no service at all.
		assertNull("isFIrst unset: nothing starts", shadowOf(app).getNextStartedService());
		config.edit().putBoolean("isFIrst", false).commit();
		Files.write(radioLog.toPath(), ACTIVE.getBytes());
		dial();
		// Started without idling, so the answer in the radio log is handled after the waiting seconds.
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(4, start.getIntExtra("Call_Flag", 0));
		call = Robolectric.buildService(PhoneCallService.class, start).create();
		PhoneCallService s = call.get();
		s.onStartCommand(start, 0, ++startId);
		View panel = s.floatView;
		// While dialling, the floating panel must be attached to the window manager.
		assertTrue(views().contains(panel));
		int waited;
		// Holds the Timer's own tick back, so the seconds counted are the ones run here.
		synchronized (s.usage) {
			// The service's own timer may have counted seconds between the start and taking this
			// lock, so the expected high count is what the first counter holds now plus the two
			// seconds ticked next.
			waited = s.counters[0].getTotal() + 2;
			tick(s, 2);
			await(() -> s.callFlags == 5);
			// Detecting the answer buzzes the vibrator once, for 500 ms.
			assertEquals(500, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
			// Once the screen is off, the next three ticked seconds are expected as middle
			// seconds.
			app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
			idle();
			tick(s, 3);
			// With the speaker on, the following second is expected as a low second.
			s.audioManager.setSpeakerphoneOn(true);
			await(() -> s.speakerOn);
			tick(s, 1);
			phoneState(TelephonyManager.CALL_STATE_IDLE);
			// Going idle ends the call; the panel must then be gone and the record written.
			assertEquals(2, runStartedService());
		}
		assertFalse(views().contains(panel));
		assertRecord(waited, 3, 1);
		Intent data = shadowOf(app).getNextStartedActivity();
		assertEquals(RadioDataActivity.class.getName(), data.getComponent().getClassName());
		assertEquals(waited, data.getIntExtra("high_radio", -1));
		assertEquals(3, data.getIntExtra("middle_radio", -1));
		assertEquals(1, data.getIntExtra("low_radio", -1));
		// Each recorded second adds 3 to the total. If the counter read 0, waited is 2, the call
		// holds 2 + 3 + 1 = 6 seconds, and total_radio is 18.
		assertEquals(3f * (waited + 4), data.getFloatExtra("total_radio", -1), 0f);
		assertEquals(3f + 2f, data.getFloatExtra("reduce_radio", -1), 0f);
	}

	@Test
	public void incomingCallWithPanelOffAndWindowAlreadyShown() {
		// With suspendType 5 no panel is created, and with AppFlags.enabled set no data window
		// opens after the call.
		config.edit().putBoolean("isFIrst", false).putInt("suspendType", 5).commit();
		AppFlags.enabled = true;
		phoneState(TelephonyManager.CALL_STATE_RINGING);
		assertEquals(6, runStartedService());
		PhoneCallService s = call.get();
		assertNull(s.floatView);
		assertTrue(views().isEmpty());
		int rang;
		synchronized (s.usage) {
			// One ringing second is ticked, on top of whatever the timer counted before the lock
			// was taken.
			rang = s.counters[0].getTotal() + 1;
			tick(s, 1);
			phoneState(TelephonyManager.CALL_STATE_OFFHOOK);
			assertEquals(5, runStartedService());
			// Answering a ringing call sets the service's call flags to 8.
			assertEquals(8, s.callFlags);
			tick(s, 2); // screen on: phone away from the ear
			phoneState(TelephonyManager.CALL_STATE_IDLE);
			assertEquals(2, runStartedService());
		}
		// The one ringing second counts as high and the two screen-on seconds as low; no second
		// counts as middle.
		assertRecord(rang, 0, 2);
		// No data window opens, because AppFlags.enabled was already set.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void pictureFollowsEachPhaseWhileItsSwitchIsOn() throws Exception {
		ExpressManagerTest.delete(new File("/data/data/com.TelmeVan.Dial/files/theme")); // the bundled temp/ pictures
		// No radio log is written in this test, so the answer is signalled by the handler message
		// below.
		config.edit().putBoolean("isFIrst", false).putBoolean("isCanCheck", false).commit();
		dial();
		assertEquals(4, runStartedService());
		PhoneCallService s = call.get();
		synchronized (s.usage) {
			// The dialling phase shows A1 for five ticked seconds.
			phase(s, "A1.jpg");
			s.handler.sendEmptyMessage(0); // the radio log shows the call answered
			phase(s, "A2.jpg");
			phoneState(TelephonyManager.CALL_STATE_IDLE);
			assertEquals(2, runStartedService());
		}
		// The ringing picture depends on exp_switch_in_ring, while the answered phase shows B2
		// either way.
		for (boolean ringSwitch : new boolean[] {true, false}) {
			config.edit().putBoolean("exp_switch_in_ring", ringSwitch).commit();
			// Each call gets a fresh controller, so runStartedService builds a new service
			// instance.
			call = null;
			phoneState(TelephonyManager.CALL_STATE_RINGING);
			assertEquals(6, runStartedService());
			s = call.get();
			synchronized (s.usage) {
				phase(s, ringSwitch ? "B1.gif" : null);
				phoneState(TelephonyManager.CALL_STATE_OFFHOOK);
				assertEquals(5, runStartedService());
				phase(s, "B2.gif");
				phoneState(TelephonyManager.CALL_STATE_IDLE);
				assertEquals(2, runStartedService());
			}
		}
	}

	/** The panel shows the picture from the phase's first second through its fourth, or none. */
	private void phase(PhoneCallService s, String picture) throws Exception {
		// The reference bitmap is decoded from the same bundled asset; sameAs compares pixels,
		// which needs NATIVE graphics.
		Bitmap expected = picture == null ? null : ExpressManagerTest.bitmap("temp/" + picture);
		for (int second = 0; second < 5; second++) {
			idle();
			// The idle before this read lets posted picture updates land; the picture sits in the
			// panel's first child.
			Drawable shown = ((ImageView) ((ViewGroup) s.floatView).getChildAt(0)).getDrawable();
			if (picture == null)
				assertNull(shown);
			else
				assertTrue(picture + " at " + second + " s", ((BitmapDrawable) shown).getBitmap().sameAs(expected));
			tick(s, 1);
		}
	}

	@Test
	public void dataWindowOpensAfterEveryCall() throws Exception {
		// A close_delay of 0 lets the data window close itself without waiting.
		config.edit().putBoolean("isFIrst", false).putInt("close_delay", 0).commit();
		// Two calls in a row check that a window opens after the second call too, not only after
		// the first.
		for (int n = 0; n < 2; n++) {
			call = null;
			phoneState(TelephonyManager.CALL_STATE_RINGING);
			assertEquals(6, runStartedService());
			synchronized (call.get().usage) {
				tick(call.get(), 1);
				phoneState(TelephonyManager.CALL_STATE_IDLE);
				assertEquals(2, runStartedService());
			}
			Intent data = shadowOf(app).getNextStartedActivity();
			assertEquals(RadioDataActivity.class.getName(), data.getComponent().getClassName());
			// The window closes by its own timer; the system then destroys it.
			ActivityController<RadioDataActivity> window = Robolectric.buildActivity(RadioDataActivity.class, data).setup();
			await(() -> window.get().isFinishing());
			// Finishing the lifecycle leaves no window alive for the next call.
			window.pause().stop().destroy();
		}
	}

	@Test
	public void answerNotBuzzedWhileSilentAndCheckOffWithoutRadioLog() throws Exception {
		config.edit().putBoolean("isFIrst", false).commit();
		// In silent ringer mode the answered call must not buzz.
		app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		Files.write(radioLog.toPath(), ACTIVE.getBytes());
		dial();
		assertEquals(4, runStartedService());
		await(() -> call.get().callFlags == 5);
		assertEquals(0, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
		phoneState(TelephonyManager.CALL_STATE_IDLE);
		assertEquals(2, runStartedService());

		// Without a radio log the service clears isCanCheck, and its call flags stay at 3.
		radioLog.delete();
		call = null;
		dial();
		assertEquals(4, runStartedService());
		await(() -> !config.getBoolean("isCanCheck", true));
		assertEquals(3, call.get().callFlags);
		phoneState(TelephonyManager.CALL_STATE_IDLE);
		assertEquals(2, runStartedService());
	}

	@Test
	public void radioLogShowsAnswerOnlyInActiveCallListWhileOffHook() throws Exception {
		// seen[0] counts detections and seen[1] counts disabled checks.
		int[] seen = new int[2];
		PhoneStateMonitor monitor = new PhoneStateMonitor(app, phone, 5000) {
			@Override
			public void notifyDetected() {
				seen[0]++;
			}

			@Override
			public void disableCheck() {
				seen[1]++;
			}
		};
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		// While off hook, a call list showing only DIALING is no answer, even though a later line
		// contains ACTIVE outside the list.
		Files.write(radioLog.toPath(),
				"< GET_CURRENT_CALLS {[id=1,DIALING,toa=129,norm,mo,0,voc]}\n> ACCEPT ,ACTIVE,\n".getBytes());
		monitor.run();
		assertArrayEquals(new int[] {0, 0}, seen);
		// An ACTIVE call list alone is not enough while the phone is idle.
		Files.write(radioLog.toPath(), ACTIVE.getBytes());
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		monitor.run();
		assertArrayEquals(new int[] {0, 0}, seen);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		// Off hook with ACTIVE in the list gives exactly one detection; the check is never
		// disabled, because the log exists.
		monitor.run();
		assertArrayEquals(new int[] {1, 0}, seen);
	}

	@Test
	public void resourceMasks() {
		// Expected picture names for each kind and flag value; a null kind must give null rather
		// than throw.
		assertEquals("A1", ResourceMapper.resolve(ResourceKind.ResA, 2));
		assertEquals("A2", ResourceMapper.resolve(ResourceKind.ResA, 4));
		assertEquals("A2", ResourceMapper.resolve(ResourceKind.ResA, 0xe8));
		assertEquals("B1", ResourceMapper.resolve(ResourceKind.ResB, 0x22));
		assertEquals("B2", ResourceMapper.resolve(ResourceKind.ResB, 8));
		assertEquals("B2", ResourceMapper.resolve(ResourceKind.ResB, 0x84));
		assertNull(ResourceMapper.resolve(ResourceKind.ResA, 6));
		assertEquals("C1", ResourceMapper.resolve(ResourceKind.ResC, 0x125));
		assertEquals("C2", ResourceMapper.resolve(ResourceKind.ResC, 0x42));
		assertNull(ResourceMapper.resolve(ResourceKind.ResC, 0x60));
		assertNull(ResourceMapper.resolve(ResourceKind.ResC, 0xa0));
		assertNull(ResourceMapper.resolve(null, 2));
	}

	private void dial() {
		// Off hook is set before the outgoing-call broadcast so the state is already in place when
		// it is handled; the state broadcast then follows.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "10086"));
		idle();
		phoneState(TelephonyManager.CALL_STATE_OFFHOOK);
	}

	private void phoneState(int state) {
		// The state is set before broadcasting so it is in place when the receiver runs; idling
		// delivers the broadcast.
		shadowOf(phone).setCallState(state);
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		idle();
	}

	/** Runs the service the receiver started, on one controller per call; returns its Call_Flag. */
	private int runStartedService() {
		Intent next = shadowOf(app).getNextStartedService();
		// Fails if the receiver started nothing.
		assertNotNull(next);
		// Reusing the controller keeps one service instance across every start of a call.
		if (call == null)
			call = Robolectric.buildService(PhoneCallService.class, next).create();
		call.withIntent(next).startCommand(0, ++startId);
		idle();
		return next.getIntExtra("Call_Flag", 0);
	}

	private static void tick(PhoneCallService s, int seconds) {
		// Each run of the tick task counts one second; callers hold the usage lock, so these are
		// the only ticks.
		for (int i = 0; i < seconds; i++)
			new UsageTickTask(s).run();
	}

	private void assertRecord(int high, int middle, int low) {
		RadiationDao dao = new RadiationDao(app);
		// Records are keyed by the local date as yyyy-MM-dd; the dao is closed before the asserts
		// run.
		RadiationRecord today = dao.findByDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		dao.close();
		assertEquals(high, today.getHighRadioCount());
		assertEquals(middle, today.getMiddleRadioCount());
		assertEquals(low, today.getLowRadioCount());
		// The stored time must equal the three counts added together.
		assertEquals(high + middle + low, today.getTime());
	}

	private List<View> views() {
		// Lists the views added through the window manager, which is where the panel shows up.
		return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(android.view.WindowManager.class))).getViews();
	}

	private static void idle() {
		// Runs everything queued on the main looper, including broadcasts and posted messages.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void await(BooleanSupplier condition) throws InterruptedException {
		// At most 500 polls 20 ms apart, about 10 s in all, idling the looper each time; the final
		// assert fails the test on timeout.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			idle();
			Thread.sleep(20);
		}
		assertTrue(condition.getAsBoolean());
	}
}
