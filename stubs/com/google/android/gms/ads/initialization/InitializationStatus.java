// A stand-in for the mobile ads SDK, which is not rebuilt and has no network here.
package com.google.android.gms.ads.initialization;

/** The state of the ad service after it started. */
public interface InitializationStatus {
}
