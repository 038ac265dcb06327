package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the Facebook Audience Network SDK's banner view (obfuscated name g): a load serves a
 * test ad, reported to the listener a moment later on the main looper.
 */
public class g extends View implements a_2 {
    private final String placementId;
    private c listener;

    public g(Context context, String placementId, f size) {
        super(context);
        this.placementId = placementId;
        Log.i("FacebookAds", "banner " + placementId + " size " + size);
    }

    public void a() {
        Log.i("FacebookAds", "banner load " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("FacebookAds", "banner loaded " + placementId);
            if (listener != null) listener.a(this);
        });
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }
}
