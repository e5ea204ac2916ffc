/*
 * Wraps a host Activity to report whether the device has a telephony radio and to open a messaging
 * app with a prefilled recipient and body. Each method catches its own exceptions, logs the
 * outcome and returns a boolean instead of throwing, so callers only need to branch on the result.
 */
package com.dravania.sendsms;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;

public class SendSMSAPI {
	public static final String TAG = "SmartLog - SendSMSAPI";
	private Activity activity;

	public SendSMSAPI(Activity current) {
		Log.i(TAG, "SendSMSAPI - Constructor called with currentActivity = " + current);
		this.activity = current;
	}

	/**
	 * Builds a new wrapper on each call; nothing is cached or shared between callers.
	 */
	public static SendSMSAPI getInstance(Activity current) {
		Log.i(TAG, "SendSMSAPI - getInstance");
		return new SendSMSAPI(current);
	}

	public boolean dungnv_IsSupportSimCard() {
		boolean isSupportSimCard = false;
		try {
			TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
			// PHONE_TYPE_NONE means no radio; any other type, such as GSM or CDMA, counts as
			// support. If the service lookup throws, the result stays false.
			if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
				isSupportSimCard = false;
			} else {
				isSupportSimCard = true;
			}
		} catch (Exception e) {
			Log.e(TAG, "Exception: " + e.getMessage());
		}
		Log.d(TAG, "isSupportSimCard: " + isSupportSimCard);
		return isSupportSimCard;
	}

	public boolean dungnv_SendSMS(final String destinationAddress, final String text) {
		boolean isSuccess = true;
		try {
			// Only posting the Runnable is inside this try; startActivity runs later on the UI
			// thread, so the result is true unless posting throws. A device with no messaging
			// app is logged there instead of crashing the game.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
					// With ACTION_SENDTO, the sms: scheme matches messaging apps; the address is
					// appended exactly as given.
					Uri uri = Uri.parse("sms:" + destinationAddress);
					smsIntent.setData(uri);
					smsIntent.putExtra("sms_body", text);
					try {
						activity.startActivity(smsIntent);
					} catch (ActivityNotFoundException e) {
						Log.e(TAG, "No app can send SMS: " + e.getMessage());
					}
				}
			});
		} catch (Exception e) {
			isSuccess = false;
		}
		Log.d(TAG, "Send SMS to: '" + destinationAddress + "' - SMS Body: '" + text + "' - Status: " + isSuccess);
		return isSuccess;
	}

}
