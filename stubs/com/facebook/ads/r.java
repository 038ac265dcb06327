package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the Facebook Audience Network SDK's interstitial (obfuscated name r): a load serves a
 * test ad, ready a moment later on the main looper and reported to the listener; show logs that it
 * showed.
 */
public class r implements a_2 {
    private static final String TAG = "FacebookAds";
    private final String placementId;
    private u listener;
    private boolean loaded;

    public r(Context context, String placementId) {
        this.placementId = placementId;
        Log.i(TAG, "interstitial " + placementId);
    }

    public void a(u listener) {
        this.listener = listener;
    }

    public void a() {
        Log.i(TAG, "interstitial load " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            Log.i(TAG, "interstitial loaded " + placementId);
            if (listener != null) listener.a(this);
        });
    }

    public boolean b() {
        return loaded;
    }

    public void c() {
        Log.i(TAG, "interstitial showed " + placementId);
    }
}
