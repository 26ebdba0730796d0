/*
 * Checks the app's start as the launcher performs it: the Robolectric application is
 * WifiNetScanApp, the launcher intent for the package resolves to WifiSetupActivity, and that
 * activity, started with the same intent, shows the app name and the not-connected status.
 */
package com.zalritec.wifinetscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsWithItsApplicationAndShowsTheWelcomeScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof WifiNetScanApp);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.zalritec.wifinetscan");
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(WifiSetupActivity.class.getName(), launcher.activityInfo.name);

        // The class is loaded from the resolved name, so the test starts whichever activity the
        // manifest declares as launcher.
        Activity welcome = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        assertEquals("WiFi Net Scan", ((TextView) welcome.findViewById(R.id.appNmae)).getText().toString());
        // LoopbackWifi.connect is not called here, so there is no Wi-Fi connection and the status
        // shows wifi_not_connected.
        assertEquals(welcome.getString(R.string.wifi_not_connected),
                ((TextView) welcome.findViewById(R.id.errorTextView)).getText().toString());
    }
}
