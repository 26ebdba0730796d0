package com.zalritec.wifinetscan;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one device row so they are found only once.
 */
class DeviceViewHolder {

	/**
	 * Image of the Device
	 */
	ImageView iconImage;
	/**
	 * Device Name.
	 */
	TextView nameText;
	/**
	 * Mac address of the device.
	 */
	TextView macText;
	/**
	 * ip address of the device.
	 */
	TextView ipText;
	
	TextView vendorText;

}
