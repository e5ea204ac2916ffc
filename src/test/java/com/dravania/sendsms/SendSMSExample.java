/*
 * Runs SendSMSAPI once on a Robolectric activity and prints the SIM check, the send result and the
 * intent handed to the messaging app. The number and text come from the to and text system
 * properties, which are null when not set.
 */
package com.dravania.sendsms;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The start: plays Unity's part, which is not rebuilt, and calls SendSMSAPI as the game does.
 * Robolectric stands in for Android. Run it with
 * mvn -q test -Dtest=SendSMSExample -Dto=0912345678 -Dtext="Table 7 is ready"
 */
@RunWith(RobolectricTestRunner.class)
public class SendSMSExample {

	@Test
	public void run() {
		Activity current = Robolectric.buildActivity(Activity.class).setup().get();
		SendSMSAPI api = SendSMSAPI.getInstance(current);
		System.out.println("dungnv_IsSupportSimCard: " + api.dungnv_IsSupportSimCard());
		System.out.println("dungnv_SendSMS: " + api.dungnv_SendSMS(System.getProperty("to"), System.getProperty("text")));
		// Gives null when nothing was started, which is printed as "nothing started".
		Intent sms = Shadows.shadowOf(current).getNextStartedActivity();
		System.out.println("messaging app: " + (sms == null ? "nothing started"
				: sms.getAction() + " " + sms.getDataString() + " sms_body=" + sms.getStringExtra("sms_body")));
	}
}
