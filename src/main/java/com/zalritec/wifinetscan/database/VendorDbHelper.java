package com.zalritec.wifinetscan.database;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * Puts the vendor database from the assets where NetworkUtils.lookupVendor opens it.
 */
public class VendorDbHelper {
	// Relative, as lookupVendor names it, so that the two agree wherever the process runs.
	private static final String DB_PATH = "data/data/com.zalritec.wifinetscan/databases/vendr.db";

	private final Context context;

	public VendorDbHelper(Context context) {
		this.context = context;
	}

	// A database that is already in place is kept.
	public void prepareDatabase() throws IOException {
		File db = new File(DB_PATH);
		if (db.exists()) {
			return;
		}
		db.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open("vendr.db")) {
			Files.copy(in, db.toPath());
		}
	}
}
