package com.zalritec.wifinetscan;

/**
 * Receives the events of a ScanTask, on the main thread.
 */
interface ScanListener {

	void onDeviceFound(DeviceInfo device);

	void onScanFinished();

	void onScanCancelled();

	// progress runs from 0 to 1000.
	void onScanProgress(int progress);
}
