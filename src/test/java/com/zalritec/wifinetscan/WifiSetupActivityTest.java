/*
 * Robolectric tests for WifiSetupActivity that drive it through Wi-Fi state broadcasts,
 * LoopbackWifi.connect() and clicks, then check the status text, its colour, the switch's
 * visibility and label, and which activity gets started. Each test reads the activity and the two
 * views held in the fields.
 */
package com.zalritec.wifinetscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiSetupActivityTest {
    /**
     * JUnit creates a new test instance per test method, so each test gets its own freshly set-up
     * activity and views.
     */
    private final WifiSetupActivity activity = Robolectric.buildActivity(WifiSetupActivity.class).setup().get();
    private final TextView status = (TextView) activity.findViewById(R.id.errorTextView);
    private final View wifiSwitch = activity.findViewById(R.id.wifi_button_t);

    @Test
    public void statusFollowsTheWifiState() {
        assertEquals(activity.getString(R.string.wifi_not_connected), status.getText().toString());
        assertEquals(View.VISIBLE, wifiSwitch.getVisibility());

        // On, while the active network is not Wi-Fi.
        activity.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        // Runs pending main-looper work, including delivery of the broadcast, so the status text
        // has changed before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.wifi_on), status.getText().toString());
        assertEquals(View.VISIBLE, wifiSwitch.getVisibility());

        LoopbackWifi.connect();
        assertEquals(activity.getString(R.string.wifi_connected), status.getText().toString());
        // Once connected, the status is expected in green as well as with the connected text.
        assertEquals(Color.parseColor("#00C700"), status.getCurrentTextColor());
        assertEquals(View.INVISIBLE, wifiSwitch.getVisibility());
    }

    @Test
    public void switchShowsItsStateAndTurnsWifiOn() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        // Disabling Wi-Fi through WifiManager leaves the label at "ON"; it changes only when the
        // switch's checked state is set.
        assertEquals("ON", ((TextView) wifiSwitch).getText().toString());
        ((com.zalritec.wifinetscan.views.Switch) wifiSwitch).setChecked(false);
        assertEquals("OFF", ((TextView) wifiSwitch).getText().toString());

        wifiSwitch.performClick();
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void scanAndNextOpenTheListOnlyWhileConnected() {
        activity.findViewById(R.id.button).performClick();
        activity.findViewById(R.id.nextPage).performClick();
        // Without a connection, neither button may start an activity, so the started-activity
        // queue stays empty.
        assertNull(shadowOf(activity).getNextStartedActivity());

        LoopbackWifi.connect();
        activity.findViewById(R.id.button).performClick();
        // getNextStartedActivity removes the intent it returns, so each of these two checks
        // matches exactly one click.
        assertEquals(DeviceListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.nextPage).performClick();
        assertEquals(DeviceListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
