/*
 * Forwards a tap on the start button to startScan, which empties the list before scanning again.
 */
package com.zalritec.wifinetscan;

import android.view.View;

class StartButtonListener implements View.OnClickListener {
    final DeviceListActivity activity;

    StartButtonListener(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	activity.startScan();
    }
}
