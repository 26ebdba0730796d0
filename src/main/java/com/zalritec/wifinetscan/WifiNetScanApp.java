/*
 * At process start, builds a VendorDbHelper and prepares the vendor database; an IOException is
 * only printed, so startup continues without the database.
 */
package com.zalritec.wifinetscan;

import android.app.Application;

import com.zalritec.wifinetscan.database.VendorDbHelper;

import java.io.IOException;

public class WifiNetScanApp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		 try {
			 VendorDbHelper dbHelper = new VendorDbHelper(getApplicationContext());
		      dbHelper.prepareDatabase();
			} catch (IOException e) {
		      e.printStackTrace();
		    }

	}

}
