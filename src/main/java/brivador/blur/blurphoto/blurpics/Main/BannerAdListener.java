/*
 * Recolours the container given to addFacebookBanner from the banner's callbacks. The
 * single-argument a() paints it an opaque colour, and the overload that takes an error argument
 * makes it transparent. The other two callbacks do nothing.
 */
package brivador.blur.blurphoto.blurpics.Main;

import android.graphics.Color;
import android.widget.RelativeLayout;

import com.facebook.ads.a_2;
import com.facebook.ads.b_2;

class BannerAdListener implements com.facebook.ads.c {
    final AdManager owner;
    private final RelativeLayout adContainer;

    BannerAdListener(AdManager adManager, RelativeLayout adContainer) {
        this.owner = adManager;
        this.adContainer = adContainer;
    }

    public void a(a_2 ad) {
        adContainer.setBackgroundColor(Color.parseColor("#2A2B2B"));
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
