/*
 * Forwards a tap on the stop button to stopScan; the scan then ends with the cancel toast.
 */
package com.zalritec.wifinetscan;

import android.view.View;

class StopButtonListener implements View.OnClickListener {
    final DeviceListActivity activity;

    StopButtonListener(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	activity.stopScan();
    }
}
