package com.zalritec.wifinetscan;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final DeviceDetailsActivity activity;

     BackClickListener(DeviceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	// Finishing returns to the previous screen in the back stack.
    	activity.finish();
    }

}
