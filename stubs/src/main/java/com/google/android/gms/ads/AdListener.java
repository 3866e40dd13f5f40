package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads 19.0.1's AdListener (the release Maven Central serves), with the
 * later onAdFailedToLoad(LoadAdError) that the app overrides. The SDK still reports a failure by
 * its int code, which is handed on as a LoadAdError.
 */
public class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
        onAdFailedToLoad(new LoadAdError(errorCode));
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
