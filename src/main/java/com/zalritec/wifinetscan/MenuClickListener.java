/*
 * Forwards a tap on the list screen's menu button to the activity, handing over the tapped view.
 */
package com.zalritec.wifinetscan;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final DeviceListActivity activity;

    MenuClickListener(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	// The popup opens below the menu button.
    	activity.showSettingsPopup(v);
    }
}
