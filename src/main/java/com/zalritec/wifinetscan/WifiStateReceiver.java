package com.zalritec.wifinetscan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class WifiStateReceiver extends BroadcastReceiver {
    final WifiSetupActivity activity;

    WifiStateReceiver(WifiSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    	// The intent updates the two flags, then the screen shows the state that they give.
    	activity.handleWifiIntent(intent);
    	activity.updateWifiStatus();
    }
}
