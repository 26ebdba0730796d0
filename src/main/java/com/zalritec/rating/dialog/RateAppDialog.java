package com.zalritec.rating.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app once it has been launched often enough, over enough days. Each
 * show() counts a launch; rate and never keep the dialog from showing again, later only closes it.
 */
public class RateAppDialog implements DialogInterface.OnClickListener {
	private static final long DAY = 24 * 60 * 60 * 1000L;

	private final Activity activity;
	private int daysBeforePrompt, launchesBeforePrompt;
	private String title, explanation, rate, later, never;
	// %1$s stands for the package name.
	private String targetUri;
	private String preferenceFile, keyDontShow, keyLaunchCount, keyFirstLaunchTime;

	public RateAppDialog(Activity activity) {
		this.activity = activity;
	}

	public void setDaysBeforePrompt(int days) {
		this.daysBeforePrompt = days;
	}

	public void setLaunchesBeforePrompt(int launches) {
		this.launchesBeforePrompt = launches;
	}

	public void setPhrases(String title, String explanation, String rate, String later, String never) {
		this.title = title;
		this.explanation = explanation;
		this.rate = rate;
		this.later = later;
		this.never = never;
	}

	public void setTargetUri(String targetUri) {
		this.targetUri = targetUri;
	}

	public void setPreferenceKeys(String preferenceFile, String keyDontShow, String keyLaunchCount,
			String keyFirstLaunchTime) {
		this.preferenceFile = preferenceFile;
		this.keyDontShow = keyDontShow;
		this.keyLaunchCount = keyLaunchCount;
		this.keyFirstLaunchTime = keyFirstLaunchTime;
	}

	public void show() {
		SharedPreferences prefs = preferences();
		long now = System.currentTimeMillis();
		long launchCount = prefs.getLong(keyLaunchCount, 0) + 1;
		long firstLaunchTime = prefs.getLong(keyFirstLaunchTime, now);
		prefs.edit().putLong(keyLaunchCount, launchCount).putLong(keyFirstLaunchTime, firstLaunchTime).apply();
		if (prefs.getBoolean(keyDontShow, false) || launchCount < launchesBeforePrompt
				|| now < firstLaunchTime + daysBeforePrompt * DAY) {
			return;
		}
		new AlertDialog.Builder(activity).setTitle(title).setMessage(explanation)
				.setPositiveButton(rate, this).setNeutralButton(later, null).setNegativeButton(never, this).show();
	}

	// Rate or never: rate opens the target first. Both keep the dialog from showing again.
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			Uri uri = Uri.parse(String.format(targetUri, activity.getPackageName()));
			activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
		preferences().edit().putBoolean(keyDontShow, true).apply();
	}

	private SharedPreferences preferences() {
		return activity.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
	}
}
