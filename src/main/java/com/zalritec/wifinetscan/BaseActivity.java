/*
 * Base activity that shows a drop-down settings popup with rate, share and about actions, anchored
 * under whatever view a subclass passes to showSettingsPopup.
 */
package com.zalritec.wifinetscan;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

public class  BaseActivity extends Activity {
    // This app's store page; %1$s stands for the package name.
    static final String STORE_URI = "https://play.google.com/store/apps/details?id=%1$s";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
    }
    
    protected void showSettingsPopup(View view) {
        PopupWindow pw=new PopupWindow(this);
        
        View contentView= getLayoutInflater().inflate(R.layout.setting_popup, null);
        // All three action listeners get this activity and the same popup instance;
        // HelpClickListener, for one, dismisses that popup after opening the help screen.
        contentView.findViewById(R.id.action_rate).setOnClickListener(new RateClickListener(this, pw));
        contentView.findViewById(R.id.action_share).setOnClickListener(new ShareClickListener(this, pw));
        contentView.findViewById(R.id.action_about).setOnClickListener(new HelpClickListener(this, pw));
        
        pw.setContentView(contentView);
        pw.setHeight(LayoutParams.WRAP_CONTENT);
        pw.setWidth(LayoutParams.WRAP_CONTENT);
        
        
        // Outside-touchable, focusable and a background drawable are set together so that a touch
        // outside the popup dismisses it and the popup takes key focus.
        pw.setOutsideTouchable(true);
        pw.setFocusable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.showAsDropDown(view);

    }
}
