/* Stand-in for an ad SDK, which cannot be had here: no network, no ad is ever loaded. */
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {
    public static void setAutoCache(boolean autoCache) {
    }

    public static void setOnLoadedTriggerBoth(boolean onLoadedTriggerBoth) {
    }

    public static void initialize(Activity activity, String appKey, AppodealCallbacks callbacks) {
    }

    /**
     * Always false, unlike the SDK.
     */
    public static boolean isLoaded() {
        return false;
    }

    public static void showBanner(Activity activity) {
    }
}
