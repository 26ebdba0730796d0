/*
 * Renders one list row per position, taking the device from activity.devices at that position, so
 * the adapter's count and that list have to be kept in step. Each row is inflated from device_row
 * once and then reused: the holder stored as the view's tag keeps its five views, so a recycled
 * row skips the findViewById lookups. The icon follows deviceType: 0 gets the router, 2 the mobile
 * device, and every other value the desktop.
 */
package com.zalritec.wifinetscan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a null placeholder for each device; the row shows the device at the same position in
 * activity.devices.
 */
class DeviceAdapter extends ArrayAdapter {
	private final DeviceListActivity activity;

	DeviceAdapter(DeviceListActivity activity, Context context) {
		super(context, 0);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DeviceViewHolder holder;
		// A null convertView means no row is free to reuse, so a new one is inflated and its
		// holder is attached.
		if (convertView == null) {
			convertView = DeviceListActivity.inflater.inflate(R.layout.device_row, parent, false);
			holder = new DeviceViewHolder();
			holder.iconImage = convertView.findViewById(R.id.rowIcon);
			holder.nameText = convertView.findViewById(R.id.rowName);
			holder.macText = convertView.findViewById(R.id.rowMac);
			holder.ipText = convertView.findViewById(R.id.rowIp);
			holder.vendorText = convertView.findViewById(R.id.rowVendor);
			convertView.setTag(holder);
		} else {
			holder = (DeviceViewHolder) convertView.getTag();
		}
		// ArpScanTask sets type 0 for the gateway and 2 for this device's own address.
		DeviceInfo device = activity.devices.get(position);
		if (device.deviceType == 0) {
			holder.iconImage.setImageResource(R.drawable.router);
		} else if (device.deviceType == 2) {
			holder.iconImage.setImageResource(R.drawable.mobile_device);
		} else {
			holder.iconImage.setImageResource(R.drawable.desktop);
		}
		// ArpScanTask sets hostName only when a lookup returned a non-empty name, so null means no
		// name was found.
		holder.nameText.setText(device.hostName != null ? device.hostName : device.fallbackName);
		holder.macText.setText(device.macAddress);
		holder.ipText.setText(device.ipAddress);
		holder.vendorText.setText("" + device.vendor);
		return convertView;
	}
}
