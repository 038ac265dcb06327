/*
 * Works like BannerAdListener for the container given to addFacebookBannerOrToast, and the
 * single-argument a() also sets the container VISIBLE. The overload with an error argument only
 * clears the background, leaving visibility as it was, so a container hidden in the layout becomes
 * visible only through a().
 */
package brivador.blur.blurphoto.blurpics.Main;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.a_2;
import com.facebook.ads.b_2;

class BannerAdShownListener implements com.facebook.ads.c {
    final AdManager owner;
    private final RelativeLayout adContainer;

    BannerAdShownListener(AdManager adManager, RelativeLayout adContainer) {
        this.owner = adManager;
        this.adContainer = adContainer;
    }

    public void a(a_2 ad) {
        adContainer.setBackgroundColor(Color.parseColor("#2A2B2B"));
        adContainer.setVisibility(View.VISIBLE);
    }

    public void a(a_2 ad,
                  b_2 error) {
        adContainer.setBackgroundColor(Color.TRANSPARENT);
    }

    public void b(a_2 ad) {

    }

    public void c(a_2 ad) {

    }
}
