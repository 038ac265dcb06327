/*
 * Interstitial listener whose six methods all have empty bodies; loadFacebookInterstitial attaches
 * it, so no callback for that ad causes any action.
 */
package brivador.blur.blurphoto.blurpics.Main;

import com.facebook.ads.a_2;
import com.facebook.ads.b_2;

class EmptyInterstitialAdListener implements com.facebook.ads.u {
    final AdManager owner;

    EmptyInterstitialAdListener(AdManager adManager) {
        this.owner = adManager;
    }

    public void a(a_2 ad) {
    }

    public void a(a_2 ad, b_2 error) {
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
