/*
 * Welcome screen that tracks whether Wi-Fi is enabled and connected and shows matching status text
 * and switch state. A broadcast receiver listens for connectivity, Wi-Fi state and supplicant
 * state changes only while the activity is resumed. handleWifiIntent turns such an intent into the
 * wifiEnabled and connected flags, and updateWifiStatus renders those flags. onCreate also wires
 * the switch, scan and next-page buttons, applies the asset font and makes the ad calls.
 */
package com.zalritec.wifinetscan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalritec.wifinetscan.views.Switch;

/**
 * View that allows the user to connect to an access point.
 */
public class WifiSetupActivity extends Activity {
	/**
	 * Set by handleWifiIntent; it is true only when Wi-Fi is enabled and the active network is a
	 * connected Wi-Fi network.
	 */
	boolean connected;
	private boolean wifiEnabled;
	private ConnectivityManager connectivityManager;
	WifiManager wifiManager;
	Switch wifiSwitch;

	/**
	 * Three states, checked in order. Wi-Fi off shows the not-connected text in orange with the
	 * switch visible. Enabled and connected shows green text and hides the switch. Enabled but not
	 * connected shows the Wi-Fi-on text in orange with the switch visible.
	 */
	final void updateWifiStatus() {
		TextView errorText = findViewById(R.id.errorTextView);

		if (!this.wifiEnabled) {
			errorText.setText(R.string.wifi_not_connected);
			errorText.setTextColor(Color.parseColor("#ffa600"));
			wifiSwitch.setChecked(true);
			wifiSwitch.setVisibility(View.VISIBLE);
		} else if (this.connected) {
			errorText.setText(R.string.wifi_connected);
			errorText.setTextColor(Color.parseColor("#00C700"));
			 wifiSwitch.setVisibility(View.INVISIBLE);
		} else {
			errorText.setText(R.string.wifi_on);
			errorText.setTextColor(Color.parseColor("#ffa600"));
			wifiSwitch.setChecked(true);
			wifiSwitch.setVisibility(View.VISIBLE);
		}
		
	}

	final void handleWifiIntent(Intent intent) {
		// Only a WIFI_STATE_CHANGED intent updates wifiEnabled, and other actions keep the
		// previous value. Any state extra other than enabled, including the -1 default, counts as
		// off.
		if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
			this.wifiEnabled = intent
					.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1) == WifiManager.WIFI_STATE_ENABLED;
		}
		// connected is recomputed from scratch on every intent, so a lost connection clears it
		// even when the intent carries no Wi-Fi state.
		this.connected = false;
		if (this.wifiEnabled) {
			NetworkInfo net = this.connectivityManager.getActiveNetworkInfo();
			if ((net != null)
					&& (net.getDetailedState() == NetworkInfo.DetailedState.CONNECTED)
					&& (net.getType() == ConnectivityManager.TYPE_WIFI)) {
				this.connected = true;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);

		// get a pointer to the connectivity manager to query current status
		this.connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both flags start false, so the first updateWifiStatus call below shows the Wi-Fi-off
		// state until handleWifiIntent updates them.
		this.connected = false;
		this.wifiEnabled = false;

		this.wifiManager = (WifiManager) this
				.getSystemService(Context.WIFI_SERVICE);

		 wifiSwitch  = this.findViewById(R.id.wifi_button_t);
		 wifiSwitch.setOnClickListener(new WifiSwitchListener(this));
		
		this.updateWifiStatus();

		// attach to click events for the scan button
		Button scanButton = this.findViewById(R.id.button);
		scanButton.setOnClickListener(new ScanButtonListener(this));
	
		ImageView next = this.findViewById(R.id.nextPage);
		next.setOnClickListener(new NextPageClickListener(this));
		
		Typeface typeFace =Typeface.createFromAsset(getAssets(),"fonts/my_s.ttf");
        TextView welcome = findViewById(R.id.welcome);
        welcome.setTypeface(typeFace);
        TextView appName = findViewById(R.id.appNmae);
        appName.setTypeface(typeFace);
        
        
        com.purplebrain.adbuddiz.sdk.AdBuddiz.setPublisherKey("YOUR_PUBLISHER_KEY");
        com.purplebrain.adbuddiz.sdk.AdBuddiz.cacheAds(this);
        com.purplebrain.adbuddiz.sdk.AdBuddiz.showAd(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the registration in onResume, so the receiver gets broadcasts only while the
		// activity is in the foreground.
		unregisterReceiver(wifiReceiver);
	}
	
	

	@Override
	protected void onResume() {
		super.onResume();
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
		registerReceiver(wifiReceiver, filter);
	}

	// receives events related to Wi-Fi state changes
	private BroadcastReceiver wifiReceiver = new WifiStateReceiver(this);
}
