/*
 * Popup action that opens HelpActivity from the given activity and then dismisses the popup it was
 * created with.
 */
package com.zalritec.wifinetscan;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

class HelpClickListener implements View.OnClickListener {
	final BaseActivity activity;

    private final PopupWindow popup;

    HelpClickListener(BaseActivity activity,
            PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
    	Intent intent = new Intent(activity, HelpActivity.class);
    	activity.startActivity(intent);
    	// Dismissed after startActivity, so the popup closes once the help screen has been
    	// requested.
    	popup.dismiss();

    }
}
