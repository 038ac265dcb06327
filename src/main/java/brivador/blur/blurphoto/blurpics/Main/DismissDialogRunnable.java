/*
 * Runs 1000 ms after InterstitialAdListener's single-argument a(). It closes the AdManager's
 * progressDialog, reached through owner.owner, if the dialog is still showing, then calls c() on
 * the interstitial. A failure while dismissing is caught, so c() still runs.
 */
package brivador.blur.blurphoto.blurpics.Main;

class DismissDialogRunnable implements Runnable {
    final InterstitialAdListener owner;
    private final com.facebook.ads.r interstitialAd;

    DismissDialogRunnable(InterstitialAdListener interstitialAdListener,
                          com.facebook.ads.r interstitialAd) {
        this.owner = interstitialAdListener;
        this.interstitialAd = interstitialAd;
    }

    public void run() {
        try {
            if (owner.owner.progressDialog != null && owner.owner.progressDialog.isShowing())
                owner.owner.progressDialog.dismiss();
        } catch (Exception e) {
        }
        interstitialAd.c();
    }
}
