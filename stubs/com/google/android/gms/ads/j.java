package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the AdMob SDK's interstitial (obfuscated name j): a load serves a test ad, which is
 * ready a moment later on the main looper; show logs that it showed.
 */
public class j {
    private static final String TAG = "AdMob";
    private String adUnitId;
    private boolean loaded;

    public j(Context context) {
        Log.i(TAG, "interstitial created");
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
        Log.i(TAG, "interstitial unit " + adUnitId);
    }

    public void a(d_2 request) {
        Log.i(TAG, "interstitial load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            Log.i(TAG, "interstitial loaded " + adUnitId);
        });
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        Log.i(TAG, "interstitial showed " + adUnitId);
    }
}
