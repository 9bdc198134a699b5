// A stand-in for the mobile ads SDK, which is not rebuilt and has no network here.
package com.google.android.gms.ads;

/** Why an ad could not be shown. */
public class AdError {
}
