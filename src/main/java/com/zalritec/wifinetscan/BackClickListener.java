/*
 * Click handler that finishes the given activity, closing that screen whenever its view is
 * clicked.
 */
package com.zalritec.wifinetscan;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    final Activity activity;

     BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	activity.finish();
    }

}
