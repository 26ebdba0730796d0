package com.zalritec.wifinetscan;

/**
 * The list screen's back button: finishing returns to the welcome screen that opened the list.
 */
class MainBackClickListener extends BackClickListener {

    MainBackClickListener(DeviceListActivity activity) {
        super(activity);
    }
}
