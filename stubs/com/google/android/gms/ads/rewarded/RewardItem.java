// A stand-in for the mobile ads SDK, which is not rebuilt and has no network here.
package com.google.android.gms.ads.rewarded;

/** What the user earned by watching an ad. */
public interface RewardItem {
}
