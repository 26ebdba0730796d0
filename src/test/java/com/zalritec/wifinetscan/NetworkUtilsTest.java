/*
 * Checks NetworkUtils' lookups: the vendor database is put back in place by the application's
 * onCreate and answers a known and an unknown prefix, repeated lookups do not pile up open files,
 * and loopback has no ARP entry.
 */
package com.zalritec.wifinetscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

    @Test
    public void vendorComesFromTheDatabaseThatTheAppPutsInPlace() {
        // Deleting the file first means the lookup can only succeed if onCreate copies the
        // database again from the assets.
        new File("data/data/com.zalritec.wifinetscan/databases/vendr.db").delete();
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("Cisco Systems, Inc", NetworkUtils.lookupVendor("00:00:0c"));
        assertNull(NetworkUtils.lookupVendor("FF:FF:FF"));
        // Each lookup closes what it opens.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) {
            NetworkUtils.lookupVendor("00:00:0c");
        }
        // /proc/self/fd lists this process's open descriptors; twenty lookups may add fewer than
        // ten, so one left open per lookup fails.
        assertTrue(new File("/proc/self/fd").list().length < open + 10);
    }

    @Test
    public void addressMissingFromTheArpTableGivesTheZeroMac() {
        assertEquals("00:00:00:00:00:00", NetworkUtils.lookupMacFromArp("127.0.0.1"));
    }
}
