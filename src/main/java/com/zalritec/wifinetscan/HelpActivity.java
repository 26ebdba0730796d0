/*
 * Help screen that inflates the help layout and gives its app-name text view the font loaded from
 * the fonts/my_s.ttf asset.
 */
package com.zalritec.wifinetscan;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class HelpActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		  setContentView(R.layout.help);
		  Typeface typeFace =Typeface.createFromAsset(getAssets(),"fonts/my_s.ttf");
          TextView appName = findViewById(R.id.appname);
          appName.setTypeface(typeFace);
	}

}
