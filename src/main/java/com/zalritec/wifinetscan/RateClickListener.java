/*
 * Handles the popup's rate entry: it views the store page built from BaseActivity.STORE_URI and
 * the package name, then closes the popup.
 */
package com.zalritec.wifinetscan;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

class RateClickListener implements View.OnClickListener {
	final BaseActivity activity;

    private final PopupWindow popup;

    RateClickListener(BaseActivity activity,
            PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
    	// Opens this app's store page, then dismisses the popup that launched it.
    	Uri uri = Uri.parse(String.format(BaseActivity.STORE_URI, activity.getPackageName()));
    	activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    	// SettingsPopupTest checks that the popup is no longer showing after the tap.
    	popup.dismiss();
    }
}
