package com.zalritec.wifinetscan;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * Base class for network scanning tasks.
 */
public abstract class ScanTask extends AsyncTask {
  // Offsets into the IP address range.
  protected long baseAddress;
  protected long startAddress;
  protected long endAddress;

  // Number of items that have been processed.
  protected int doneCount = 0;

  // Total number of addresses in the range, or zero if unknown.
  protected long totalCount;

  // The listener for device update events.
  protected final WeakReference<ScanListener> listener;

  // Constructs a new network scanning task.
  public ScanTask(ScanListener listener) {
    this.startAddress = 0;
    this.endAddress = 0;
    this.totalCount = 0;
    // Held weakly so a running task does not keep the activity alive. Every callback checks for a
    // cleared reference.
    this.listener = new WeakReference<>(listener);
  }

  // Sets the address range to scan.
  public void setRange(long baseAddress, long start, long end) {
    this.baseAddress = baseAddress;
    this.startAddress = start;
    this.endAddress = end;
  }

  // Called to perform the scan operation in the background thread.
  protected abstract Void scanInBackground(Void... params);

  // Called by the base class to notify the listener that the scan has finished.
  protected void onScanComplete(Void result) {
    if (this.listener != null) {
      ScanListener listener = this.listener.get();
      if (listener != null) {
        listener.onScanFinished();
      }
    }
  }

  // Called by the base class to notify the listener that a device has been found.
  protected void publishDevice(DeviceInfo... values) {
    if (this.listener != null) {
      ScanListener listener = this.listener.get();
      // No callbacks are made after cancellation. A null first value reports progress only,
      // without a device.
      if ((listener != null) && !isCancelled()) {
        if (values[0] != null) {
          listener.onDeviceFound(values[0]);
        }
        if (this.totalCount > 0) {
          // Progress is in tenths of a percent: 127 done of 254 gives 127000 / 254 = 500.
          listener.onScanProgress((int)((this.doneCount * 1000) / this.totalCount));
        }
      }
    }
  }

  @Override
protected Object doInBackground(Object... params) {
		// Callers must pass a Void array, as DeviceListActivity does with new Void[0], or this
		// cast fails.
		return scanInBackground((Void[]) params);
	}

  // Cancel the scan operation.
  @Override
protected void onCancelled() {
    if (this.listener != null) {
      ScanListener listener = this.listener.get();
      if (listener != null) {
        listener.onScanCancelled();
      }
    }
    super.onCancelled();
  }

  // Convert AsyncTask callbacks into base class callbacks.
  @Override
protected void onPostExecute(Object result) {
		onScanComplete((Void) result);
	}

  @Override
protected void onPreExecute() {
    // The range is inclusive: start 1 and end 254 give 254 addresses. setRange must be called
    // before execute, because this runs when the task starts.
    this.totalCount = (int)(this.endAddress - this.startAddress + 1);
    if (this.listener != null) {
      ScanListener listener = this.listener.get();
      if (listener != null) {
        listener.onScanProgress(0);
      }
    }
  }

  @Override
protected void onProgressUpdate(Object... values) {
		// Progress values must be a DeviceInfo array for this cast to succeed.
		publishDevice((DeviceInfo[]) values);

	}
}
