package com.zalritec.wifinetscan;

import android.view.View;

class WifiSwitchListener implements View.OnClickListener {
    final WifiSetupActivity activity;

    WifiSwitchListener(WifiSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	// The screen follows when the system broadcasts the new Wi-Fi state.
    	activity.wifiManager.setWifiEnabled(true);
    }
}
