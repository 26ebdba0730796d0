/*
 * Handles the popup's share entry: it sends the formatted store address as plain text through a
 * system chooser, then closes the popup.
 */
package com.zalritec.wifinetscan;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

class ShareClickListener implements View.OnClickListener {
	final BaseActivity activity;

    private final PopupWindow popup;

    ShareClickListener(BaseActivity activity,
            PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
    	// Shares this app's store address as text, then dismisses the popup that launched it.
    	Intent intent = new Intent(Intent.ACTION_SEND);
    	intent.setType("text/plain");
    	intent.putExtra(Intent.EXTRA_TEXT, String.format(BaseActivity.STORE_URI, activity.getPackageName()));
    	// createChooser wraps the send intent, so the user picks the target app each time; the
    	// null title leaves the system's default.
    	activity.startActivity(Intent.createChooser(intent, null));
    	popup.dismiss();
    }
}
