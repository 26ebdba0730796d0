package com.zalritec.wifinetscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceListActivityTest {
    private DeviceListActivity activity;
    private ListView list;

    @Before
    public void openListAndScan() {
        LoopbackWifi.connect();
        activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        list = (ListView) activity.findViewById(R.id.wifiSpyScanOutput);
    }

    /**
     * Builds a fresh row with nothing to recycle and returns the resource its icon drawable was
     * created from, so icons are compared by resource id.
     */
    private int iconOfRow(int position) {
        ImageView icon = (ImageView) list.getAdapter().getView(position, null, list).findViewById(R.id.rowIcon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void scanOfTheLoopbackNetworkListsThisDeviceAndTheRouter() throws InterruptedException {
        LoopbackWifi.idleUntilToast(R.string.scan_done);
        assertEquals(activity.getString(R.string.scan_done), ShadowToast.getTextOfLatestToast());
        // Netmask fffffffc leaves (~mask & ffffffff) - 1 = 2 as the last offset, so exactly two
        // hosts are probed.
        assertEquals(2, list.getAdapter().getCount());
        // Row 0 is the scanner's own address, so type 2; row 1 is the gateway, type 0.
        assertEquals(R.drawable.mobile_device, iconOfRow(0));
        assertEquals(R.drawable.router, iconOfRow(1));
        View router = list.getAdapter().getView(1, null, list);
        assertEquals("127.0.0.2", ((TextView) router.findViewById(R.id.rowIp)).getText().toString());
        // ArpScanTask gives the gateway LoopbackWifi.BSSID as its MAC, and that MAC's first eight
        // characters, 00:00:0c, look up the Cisco vendor.
        assertEquals("Cisco Systems, Inc", ((TextView) router.findViewById(R.id.rowVendor)).getText().toString());
        // The ring keeps its last title, 100%, even once it is hidden.
        assertEquals("100%", ((TextView) activity.findViewById(R.id.progressBar)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.startButton).getVisibility());
    }

    @Test
    public void stopEndsTheScanAndStartListsAfresh() throws InterruptedException {
        // Stop is clicked before any idling, so the scan is still running and ends cancelled.
        activity.findViewById(R.id.stopButton).performClick();
        LoopbackWifi.idleUntilToast(R.string.scan_cancel);
        assertEquals(activity.getString(R.string.scan_cancel), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.startButton).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.stopButton).getVisibility());

        activity.findViewById(R.id.startButton).performClick();
        // Start empties the list at once, before the new scan reports any device.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stopButton).getVisibility());
        LoopbackWifi.idleUntilToast(R.string.scan_done);
        // Two rows again shows that no rows from the cancelled run were kept.
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void tappedRowOpensItsDetailsAndBackReturns() throws InterruptedException {
        LoopbackWifi.idleUntilToast(R.string.scan_done);
        // Row 1 is the gateway; the click reaches DeviceItemClickListener, which puts that row's
        // DeviceInfo in the intent.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The recorded intent is replayed into a real DeviceDetailsActivity, which shows the
        // router section for type 0.
        DeviceDetailsActivity router = Robolectric.buildActivity(DeviceDetailsActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, router.findViewById(R.id.router).getVisibility());
        assertEquals(View.GONE, router.findViewById(R.id.device).getVisibility());
        assertEquals(LoopbackWifi.BSSID, ((TextView) router.findViewById(R.id.bssid)).getText().toString());
        // 72 is the link speed LoopbackWifi sets, and ArpScanTask copies it only onto the gateway.
        assertEquals("72 Mbps", ((TextView) router.findViewById(R.id.speed)).getText().toString());
        assertEquals(R.drawable.router, shadowOf(((ImageView) router.findViewById(R.id.deviceImage)).getDrawable()).getCreatedFromResId());

        list.performItemClick(null, 0, 0);
        DeviceDetailsActivity device = Robolectric.buildActivity(DeviceDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, device.findViewById(R.id.device).getVisibility());
        assertEquals(View.GONE, device.findViewById(R.id.router).getVisibility());
        assertEquals("127.0.0.1", ((TextView) device.findViewById(R.id.ipAddress)).getText().toString());
        assertEquals(R.drawable.mobile_device, shadowOf(((ImageView) device.findViewById(R.id.deviceImage)).getDrawable()).getCreatedFromResId());

        // Back finishes each screen in turn: the details first, then the list itself.
        device.findViewById(R.id.mainBackButton).performClick();
        assertTrue(device.isFinishing());
        activity.findViewById(R.id.mainBackButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
