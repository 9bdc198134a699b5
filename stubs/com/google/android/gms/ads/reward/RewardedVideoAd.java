// A stand-in for the mobile ads SDK, which is not rebuilt and has no network here.
package com.google.android.gms.ads.reward;

/** An older kind of rewarded ad. */
public interface RewardedVideoAd {
    /**
     * Declares only two of the SDK interface's methods; loading and listeners are absent.
     */
    boolean isLoaded();

    void show();
}
