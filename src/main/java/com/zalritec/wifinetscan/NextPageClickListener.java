package com.zalritec.wifinetscan;

/**
 * The next arrow does what the scan button does.
 */
class NextPageClickListener extends ScanButtonListener {

    NextPageClickListener(WifiSetupActivity activity) {
        super(activity);
    }
}
