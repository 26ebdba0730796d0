package com.zalritec.wifinetscan;

import android.content.Intent;
import android.view.View;

class ScanButtonListener implements View.OnClickListener {
    final WifiSetupActivity activity;

    ScanButtonListener(WifiSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	// A scan needs a Wi-Fi network. Without one nothing starts, and the status text says why.
    	if (activity.connected) {
    		activity.startActivity(new Intent(activity, DeviceListActivity.class));
    	}
    }
}
