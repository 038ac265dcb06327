/*
 * Creates and drives ad units from two ad libraries: interstitials and banners, with every public
 * method catching any exception raised inside it. In loadAndShowFacebookInterstitial, a
 * non-cancelable ProgressDialog is shown while the ad is requested. InterstitialAdListener and
 * DismissDialogRunnable later close that dialog through this object's progressDialog field. The
 * other load/show pairs keep the created ad in a field, so each show method needs its load method
 * to have run first on the same instance. The banner methods attach the view to a RelativeLayout
 * and pin it to the top or bottom edge.
 */
package brivador.blur.blurphoto.blurpics.Main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.Toast;

import brivador.blur.blurphoto.blurpics.R;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;

public class AdManager {

    /**
     * Stays null until loadAdMobInterstitial gets past its first line; showAdMobInterstitial reads
     * it.
     */
    com.google.android.gms.ads.j adMobInterstitial = null;
    /**
     * Set by loadFacebookInterstitial and read by showFacebookInterstitial.
     */
    com.facebook.ads.r facebookInterstitial;
    /**
     * Shared state: InterstitialAdListener and DismissDialogRunnable reach this field through
     * their owner reference to close the dialog.
     */
    ProgressDialog progressDialog;


    public void loadAndShowFacebookInterstitial(final Activity activity) {

        try {
            final com.facebook.ads.r interstitialAd = new com.facebook.ads.r(
                    activity, "FB_INTERSTITIAL_PLACEMENT_ID");

            try {
                // The field is about to be overwritten, so a dialog left showing by an earlier
                // call is closed now; after the overwrite, nothing would hold a reference to it.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            } catch (Exception e) {
            }

            // Not cancelable. It closes through the listeners: on the error callback, or 1000 ms
            // after the other callback via DismissDialogRunnable; the next call closes it too.
            progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
            progressDialog.setMessage("Loading Ads");
            progressDialog.setCancelable(false);

            if (!progressDialog.isShowing()) {
                // The dialog appears only when ConnectivityChecker reports a connected network;
                // offline, the calls below still run but no dialog is shown.
                if (ConnectivityChecker.getInstance(activity).isOnline(activity))
                    progressDialog.show();
            }

            // The listener gets this manager so its callbacks can reach progressDialog.
            interstitialAd.a(new InterstitialAdListener(this, interstitialAd));
            interstitialAd.a();

        } catch (Exception e) {

            try {
                // If anything above throws, a dialog already on screen is closed here, because
                // setCancelable(false) leaves the user no way to dismiss it.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

            } catch (Exception e1) {
            }
        }
    }

    public void loadAdMobInterstitial(Context context) {

        try {
            // Each call replaces any earlier instance; the ad unit id is read from the string
            // resource R.string.full.
            adMobInterstitial = new com.google.android.gms.ads.j(context);
            adMobInterstitial.a(context.getString(R.string.full));
            d_2 adRequest = new f_2()
                    .a();
            adMobInterstitial.a(adRequest);
        } catch (Exception e) {
        }
    }

    public void showAdMobInterstitial() {

        try {
            // If loadAdMobInterstitial never ran, the field is null and the resulting exception is
            // caught, so the call has no effect.
            if (adMobInterstitial.a())
                adMobInterstitial.b();
        } catch (Exception e) {
        }
    }

    public void loadFacebookInterstitial(Context context) {
        try {
            facebookInterstitial = new com.facebook.ads.r(
                                    context, "FB_INTERSTITIAL_PLACEMENT_ID");
            facebookInterstitial.a();
            // Every callback of EmptyInterstitialAdListener has an empty body, so no event for
            // this ad triggers any action here.
            facebookInterstitial.a(new EmptyInterstitialAdListener(this));
        } catch (Exception e) {
        }
    }

    public void showFacebookInterstitial(Activity activity) {
        try {
            // As on the AdMob path, a null field from a missing load is caught; the activity
            // argument is not used.
            if (facebookInterstitial.b())
                facebookInterstitial.c();
        } catch (Exception e) {
        }
    }
    public void addFacebookBanner(Context ctx, RelativeLayout adContainer,boolean isTop) {

        try {

            com.facebook.ads.g adView = new com.facebook.ads.g(
                    ctx, "FB_BANNER_PLACEMENT_ID", com.facebook.ads.f.c
            );
            adView.a();
            adView.setAdListener(new BannerAdListener(this, adContainer));
            // The view must be added before getLayoutParams: RelativeLayout gives it
            // RelativeLayout.LayoutParams on addView, which the cast below relies on, and before
            // that the params are null.
            adContainer.addView(adView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adView.getLayoutParams();
            if(isTop){
                // isTop true pins the banner to the container's top edge, false to its bottom
                // edge.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);}
            else
            { layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            adView.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }

    }


    public void loadAdMobBanner(AdView adView) {

        try {
            d_2 adRequest = new f_2()
                    .a();
            // The AdView comes from the caller's layout; a null view throws, and the exception is
            // caught.
            adView.a(adRequest);
        } catch (Exception e) {
        }
    }

    /**
     * Same steps as addFacebookBanner, except that BannerAdShownListener also makes the container
     * visible, and a failure is shown to the user as a toast with the exception message.
     */
    public void addFacebookBannerOrToast(Context ctx, RelativeLayout adContainer,boolean isTop) {
        try {
            com.facebook.ads.g adView = new com.facebook.ads.g(
                    ctx, "FB_BANNER_PLACEMENT_ID", com.facebook.ads.f.c
            );
            adView.a();
            adView.setAdListener(new BannerAdShownListener(this, adContainer));
            adContainer.addView(adView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adView.getLayoutParams();
            if(isTop){
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);}
            else
            { layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            adView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
