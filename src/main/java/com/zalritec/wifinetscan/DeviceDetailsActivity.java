/*
 * Shows one scanned device, which arrives as a parcelled DeviceInfo in the launching intent. It
 * chooses a display name and an icon from the device fields. It then shows either the router panel
 * (deviceType 0) or the device panel and hides the other, applies the asset font to the title and
 * name, and makes the back button finish the screen.
 */
package com.zalritec.wifinetscan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class DeviceDetailsActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_details);
		Intent intent = this.getIntent();
		// Expects the extra under the key "device". If the extra is missing, device is null
		// and the next line throws.
		DeviceInfo device = intent.getParcelableExtra("device");
		if (device.hostName != null && !device.hostName.equals(device.ipAddress)) {
			((TextView) findViewById(R.id.deviceName)).setText("" + device.hostName);
		} else {
			((TextView) findViewById(R.id.deviceName)).setText(""+ device.fallbackName);
		}
		((TextView) findViewById(R.id.deviceVendor)).setText("" + device.vendor);
		
		// Checked in order: type 0 gets the router icon and type 2 the mobile icon. Other types
		// get the error icon only when scanState is not 1 and the MAC still holds the default that
		// DeviceInfo and lookupMacFromArp use for no match; otherwise they get the desktop icon.
		if(device.deviceType==0){
			((ImageView) findViewById(R.id.deviceImage)).setImageResource(R.drawable.router);
		}else  if(device.deviceType==2){
			((ImageView) findViewById(R.id.deviceImage)).setImageResource(R.drawable.mobile_device); 
		}else if ( device.scanState != 1 && device.macAddress.equals("00:00:00:00:00:00") ){
			((ImageView) findViewById(R.id.deviceImage)).setImageResource(R.drawable.device_error);
		}else{
			((ImageView) findViewById(R.id.deviceImage)).setImageResource(R.drawable.desktop);
		}
		

		// Every non-router type uses the device panel. The router panel fills its gateway, local
		// address and DNS fields from ipAddress, BSSID from macAddress, and speed from linkSpeed
		// in Mbps.
		if(device.deviceType!= 0){
			findViewById(R.id.device).setVisibility(View.VISIBLE);
			findViewById(R.id.router).setVisibility(View.GONE);
			((TextView) findViewById(R.id.ipAddress)).setText(""+ device.ipAddress);
			((TextView) findViewById(R.id.macAddress)).setText(""+ device.macAddress);
			((TextView) findViewById(R.id.vendorName)).setText("" + device.vendor);
		}else{
			findViewById(R.id.router).setVisibility(View.VISIBLE);
			findViewById(R.id.device).setVisibility(View.GONE);
			((TextView) findViewById(R.id.getway)).setText(""+ device.ipAddress);
			((TextView) findViewById(R.id.localAddress)).setText(""+ device.ipAddress);
			((TextView) findViewById(R.id.dns)).setText(""+ device.ipAddress);
			((TextView) findViewById(R.id.bssid)).setText(""+ device.macAddress);
			((TextView) findViewById(R.id.speed)).setText(device.linkSpeed+" Mbps");
		}
		
		Typeface typeFace =Typeface.createFromAsset(getAssets(),"fonts/my_s.ttf");
        TextView title = findViewById(R.id.mainHeading);
        title.setTypeface(typeFace);
        title.setText("Details");
        TextView name = findViewById(R.id.deviceName);
        name.setTypeface(typeFace);
		
        findViewById(R.id.mainBackButton).setOnClickListener(new BackClickListener(this));

		
	}

}
