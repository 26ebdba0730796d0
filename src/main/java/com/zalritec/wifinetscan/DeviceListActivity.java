package com.zalritec.wifinetscan;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalritec.rating.dialog.RateAppDialog;
import com.zalritec.wifinetscan.views.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that displays a list of devices.
 */
public class DeviceListActivity extends BaseActivity implements ScanListener {
	// The AsyncTask used to perform the network scan.
	private ScanTask scanTask = null;

	// The Layout Inflater is used to create the list items.
	static LayoutInflater inflater = null;

	// Adapter to populate the list box on the display.
	private DeviceAdapter adapter;

	//button
	private RelativeLayout startButton,stopButton;

	// Text view that displays status when the list box is empty.
	private TextView emptyText;

	private CircularProgressBar progressBar;

	// Set of devices that have been found as we scan the network.
	List<DeviceInfo> devices = null;

	/**
	 * A non-null scanTask means a scan is running. Exactly one of the start and stop buttons is
	 * visible.
	 */
	private void updateButtons() {
		if (this.scanTask == null) {
			startButton.setVisibility(View.VISIBLE);
			stopButton.setVisibility(View.INVISIBLE);
		} else {
			startButton.setVisibility(View.INVISIBLE);
			stopButton.setVisibility(View.VISIBLE);
		}
	}

	// Creates the scanner which will scan the LAN for devices.
	private Scanner createScanner() {
		return new Scanner(this.getApplicationContext());
	}

	// Resets the results back to a pristine state in preparation for a new scan.
	private void resetResults() {
		this.adapter.clear();
		this.devices = new ArrayList<>();
	}

	// Called when a device is found.
	@Override
	public void onDeviceFound(DeviceInfo device) {
		// index is the device's position in devices, taken before the add, so the first device
		// gets 0.
		device.index = this.devices.size();
		this.devices.add(device);
		// Adds a null placeholder, so the adapter's count grows in step with devices.
		this.adapter.add(null);
		// Any Throwable from vibrating is ignored, so the device stays recorded.
		try {
			((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50);
		} catch (Throwable e) {
		}
	}

	// Called when a scan is finished.
	@Override
	public void onScanFinished() {
		// Stop the scan.
		Toast.makeText(getApplicationContext(), R.string.scan_done,
				Toast.LENGTH_SHORT).show();
		this.stopScan();
	}

	// Called when a scan is cancelled.
	@Override
	public void onScanCancelled() {
		Toast.makeText(getApplicationContext(), R.string.scan_cancel,
				Toast.LENGTH_SHORT).show();
		this.stopScan();
	}

	// Called to indicate progress (0-1000) during a scan.
	@Override
	public void onScanProgress(int progress) {
		Log.e("e", "e" + progress);
		// progress runs from 0 to 1000, as ScanTask computes it.
		progressBar.setProgress(progress);
		progressBar.setTitle(progress / 10 + "%");
	}

	// Stop the scan
	public void stopScan() {
		// Signal that we want to stop the scan.
		if (this.scanTask != null) {
			// This path is also reached from onScanCancelled after cancel(true). On that second
			// pass scanTask is already null, so only the progress bar and buttons are updated.
			// Exceptions from cancel are ignored so the UI still updates.
			try {
				this.scanTask.cancel(true);
			} catch (Exception e) {
			}
			this.scanTask = null;
		}
		progressBar.setVisibility(View.GONE);
		updateButtons();
	}

	// Start a new scan
	public void startScan() {
		// Create a scanner to scan for devices
		Scanner scanner = this.createScanner();

		// Prepare to start the network scan.
		this.emptyText.setText(R.string.list_error);
		// execute runs onPreExecute synchronously on this thread, which reports progress 0.
		// Devices are delivered later on the main thread, so resetting the results after execute
		// still clears them before the first device arrives.
		this.scanTask = new ArpScanTask(this, scanner);
		this.scanTask.execute(new Void[0]);
		progressBar.setVisibility(View.VISIBLE);
		this.resetResults();
		updateButtons();

	}
 
	
	// Called when the activity is first created.
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise the call throws.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		Context context = getApplicationContext();
		// Static and shared; it is replaced each time an instance of this activity is created.
		inflater = LayoutInflater.from(context);
		setContentView(R.layout.device_list);

		ListView lv = findViewById(R.id.wifiSpyScanOutput);
		this.emptyText = findViewById(R.id.wifiSpyScanTextView);

		// Create an adapter to put items into the list box.
		this.adapter = new DeviceAdapter(this, context);
		lv.setAdapter(this.adapter);
		lv.setItemsCanFocus(true);

		lv.setEmptyView(this.emptyText);
		lv.setOnItemClickListener(new DeviceItemClickListener(this));
		findViewById(R.id.btnLayout).setVisibility(View.VISIBLE);
		// Set up network scanner commands
		startButton = findViewById(R.id.startButton);
		stopButton = findViewById(R.id.stopButton);

        Typeface typeFace =Typeface.createFromAsset(getAssets(),"fonts/my_s.ttf");
        TextView title = findViewById(R.id.mainHeading);
        title.setTypeface(typeFace);
        title.setText("Devices");
        
		this.progressBar = findViewById(R.id.progressBar);

		stopButton.setOnClickListener(new StopButtonListener(this));
		startButton.setOnClickListener(new StartButtonListener(this));
		
		this.findViewById(R.id.menu).setOnClickListener(new MenuClickListener(this));
		
		this.findViewById(R.id.mainBackButton).setOnClickListener(new MainBackClickListener(this));
		
		this.updateButtons();

		// Prepare the scanner and start scanning for devices.
		createScanner();
		
		
		// Scanning begins on creation without a press of the start button.
		this.startScan();
		
		RateAppDialog rateDialog = new RateAppDialog(this);

        // Customise the Rating Dialog (optional)
        rateDialog.setDaysBeforePrompt(0);
        rateDialog.setLaunchesBeforePrompt(0);
        
        // Texts of the dialog.
        rateDialog.setPhrases("Rate this app",
                "This is the explanation why you should rate our app.",
                "Rate now",
                "Later",
                "No, thanks");
        // Set the url for your app's store:
        rateDialog.setTargetUri(STORE_URI);

        // Preference file and keys used to store the rating state.
        rateDialog.setPreferenceKeys("app_rater",  // the name of the preference-file
                "flag_dont_show", // key to disable dialog showing
                "launch_count",   // key to store how often the app has been launched
                "first_launch_time");  // key to store the app's "first-use-date"

        // Triggers the Rate dialog - if options above are matched.
        rateDialog.show();
	}

	// Called to create the options menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false keeps the options menu from being shown.
		return false;
	}

	// Called to select an option menu item.
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Item id 0 starts a scan and id 1 stops it. Any other id returns false.
		switch (item.getItemId()) {
		case 0:
			this.startScan();
			return true;
		case 1:
			this.stopScan();
			return true;
		}
		return false;
	}

	// Prepare the menu for the application.
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		return true;
	}
}
