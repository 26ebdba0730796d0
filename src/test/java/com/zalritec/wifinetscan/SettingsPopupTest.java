/*
 * Opens the list screen over LoopbackWifi and checks the menu popup's rate, share and help
 * entries, then the rate dialog shown at launch. Building the activity starts a scan, so the after
 * step waits for its done toast. Each entry is judged by the intent the activity started and by
 * its popup being closed afterwards.
 */
package com.zalritec.wifinetscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsPopupTest {
    /**
     * The page that formatting BaseActivity.STORE_URI with this package name must give.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.zalritec.wifinetscan";
    private DeviceListActivity activity;

    @Before
    public void openList() {
        LoopbackWifi.connect();
        activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
    }

    // No scan is left running into the next test.
    @After
    public void endScan() throws InterruptedException {
        LoopbackWifi.idleUntilToast(R.string.scan_done);
    }

    private PopupWindow openMenu() {
        activity.findViewById(R.id.menu).performClick();
        // Robolectric records the latest shown popup on the application's shadow, which is how the
        // test reaches the window the menu button opened.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void rateOpensTheStorePage() {
        PopupWindow popup = openMenu();
        popup.getContentView().findViewById(R.id.action_rate).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE_PAGE, intent.getDataString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void shareSendsTheStoreAddressThroughAChooser() {
        PopupWindow popup = openMenu();
        popup.getContentView().findViewById(R.id.action_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(popup.isShowing());
    }

    @Test
    public void helpOpensTheHelpScreen() {
        PopupWindow popup = openMenu();
        popup.getContentView().findViewById(R.id.action_about).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(popup.isShowing());
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        assertTrue(help.findViewById(R.id.appname).isShown());
    }

    @Test
    public void rateDialogOpensTheStorePageAndThenStaysAway() throws InterruptedException {
        // No button is clicked before this, so the dialog comes from building the activity.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the click's queued work before the started intent and the
        // preference are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        // The rate button stores true under flag_dont_show in app_rater, the file and key the
        // dialog's preferences use here.
        assertTrue(activity.getSharedPreferences("app_rater", Context.MODE_PRIVATE).getBoolean("flag_dont_show", false));

        // The first scan is ended and the toast and dialog records are cleared, so the second
        // launch is judged on its own.
        LoopbackWifi.idleUntilToast(R.string.scan_done);
        ShadowToast.reset();
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(DeviceListActivity.class).setup();
        // The second launch still counts a start, but the flag is set, so RateAppDialog.show
        // returns before building any dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
