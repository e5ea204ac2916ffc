/*
 * Checks SendSMSAPI under Robolectric: SIM support follows the phone type of the shadowed
 * TelephonyManager, and sending starts a SENDTO intent that carries the number and text. A null
 * context must give false rather than throw.
 */
package com.dravania.sendsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SendSMSAPITest {
	/**
	 * Built again before every test, so the queue of started intents always begins empty.
	 */
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private void setPhoneType(int phoneType) {
		TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// The shadow changes the phone type the service reports. GSM is expected to give true and
		// NONE to give false.
		Shadows.shadowOf(telephonyManager).setPhoneType(phoneType);
	}

	@Test
	public void isSupportSimCardFollowsThePhoneType() {
		setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
		assertTrue(SendSMSAPI.getInstance(activity).dungnv_IsSupportSimCard());

		setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
		assertFalse(SendSMSAPI.getInstance(activity).dungnv_IsSupportSimCard());
	}

	@Test
	public void isSupportSimCardIsFalseWhenReadingThrows() {
		// With a null context the check must return false, with no exception reaching the caller.
		assertFalse(SendSMSAPI.getInstance(null).dungnv_IsSupportSimCard());
	}

	@Test
	public void sendSMSOpensTheMessagingAppWithNumberAndText() {
		assertTrue(SendSMSAPI.getInstance(activity).dungnv_SendSMS("0912345678", "Table 7 is ready"));

		Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, started.getAction());
		assertEquals("sms:0912345678", started.getDataString());
		assertEquals("Table 7 is ready", started.getStringExtra("sms_body"));
	}

	@Test
	public void sendSMSDoesNotCrashWithoutAMessagingApp() throws InterruptedException {
		// With activity checking on, a start fails when no activity resolves the intent, as on a
		// device with no messaging app.
		Shadows.shadowOf(activity.getApplication()).checkActivities(true);
		final boolean[] sent = new boolean[1];
		// Unity calls from its own thread; the start then runs on the UI thread.
		Thread unity = new Thread(() -> sent[0] = SendSMSAPI.getInstance(activity).dungnv_SendSMS("0912345678", "Table 7 is ready"));
		unity.start();
		unity.join();
		// Runs the start that was posted to the main looper. Without this, the nothing-started
		// assertion would pass before any start was tried.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		// True means the start was handed over, even though no app received it.
		assertTrue(sent[0]);
		assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void sendSMSIsFalseWhenPostingThrows() {
		assertFalse(SendSMSAPI.getInstance(null).dungnv_SendSMS("0912345678", "Table 7 is ready"));
	}
}
