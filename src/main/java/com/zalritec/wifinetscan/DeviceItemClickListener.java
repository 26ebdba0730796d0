/*
 * Opens the details screen for a tapped row, putting the DeviceInfo at that position in
 * activity.devices into the intent.
 */
package com.zalritec.wifinetscan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DeviceItemClickListener implements AdapterView.OnItemClickListener {
    final DeviceListActivity activity;

    DeviceItemClickListener(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	// DeviceDetailsActivity reads the device under the key "device".
    	Intent intent = new Intent(activity, DeviceDetailsActivity.class);
    	// The position indexes activity.devices directly, in the same order DeviceAdapter draws
    	// its rows.
    	intent.putExtra("device", activity.devices.get(position));
    	activity.startActivity(intent);
    }
}
