/* Stand-in for an ad SDK, which cannot be had here: no network, no ad is ever loaded. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
