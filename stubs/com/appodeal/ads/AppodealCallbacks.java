/* Stand-in for an ad SDK, which cannot be had here: no network, no ad is ever loaded. */
package com.appodeal.ads;

public interface AppodealCallbacks {
    void onAdLoaded(boolean isPrecache);

    void onAdFailedToLoad();

    void onAdShown();

    void onAdClicked();

    void onAdClosed();
}
