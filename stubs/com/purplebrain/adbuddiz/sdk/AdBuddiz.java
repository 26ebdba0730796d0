/*
 * Stand-in for the AdBuddiz ad service's SDK, which this build can't have: it takes the calls that
 * WifiSetupActivity makes and shows no ad.
 */
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

public final class AdBuddiz {

    public static void setPublisherKey(String publisherKey) {
    }

    public static void cacheAds(Activity activity) {
    }

    public static void showAd(Activity activity) {
    }
}
