// A stand-in for the mobile ads SDK, which is not rebuilt and has no network here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Starts the ad service: there is nothing to start, so it reports completion at once. */
public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once with an empty status; the real SDK calls back later, once it has
        // started.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
