/*
 * Controls the progress dialog of loadAndShowFacebookInterstitial. The single-argument a() posts a
 * DismissDialogRunnable with a 1000 ms delay, and the overload with an error argument closes the
 * dialog at once. The other four callbacks are empty.
 */
package brivador.blur.blurphoto.blurpics.Main;

import android.os.Handler;

import com.facebook.ads.a_2;
import com.facebook.ads.b_2;

class InterstitialAdListener implements com.facebook.ads.u {
    final AdManager owner;
    private final com.facebook.ads.r interstitialAd;

    InterstitialAdListener(AdManager adManager,
                           com.facebook.ads.r interstitialAd) {
        this.owner = adManager;
        this.interstitialAd = interstitialAd;
    }

    public void a(a_2 ad) {
        // new Handler() binds to the Looper of the calling thread, so this callback must arrive on
        // a thread that has one, such as the main thread.
        new Handler().postDelayed(new DismissDialogRunnable(this, interstitialAd), 1000);
    }

    public void a(a_2 ad,
                  b_2 error) {
        try {
            if (owner.progressDialog != null && owner.progressDialog.isShowing())
                owner.progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    public void b(a_2 ad) {

    }

    public void c(a_2 ad) {

    }

    public void d(a_2 ad) {

    }

    public void e(a_2 ad) {

    }

}
