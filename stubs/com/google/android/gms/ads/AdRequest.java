/* Stand-in for an ad SDK, which cannot be had here: no network, no ad is ever loaded. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
