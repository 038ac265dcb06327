/*
 * Robolectric tests for the ad and connectivity helpers, run against a started
 * BlurPhotoStarterActivity. Network state is faked through the shadow ConnectivityManager. Time is
 * advanced on the main looper so that posted ad callbacks run. Shown interstitials are counted
 * from log messages that begin with "interstitial showed". The tests check four things: the
 * loading dialog appears only while online, interstitials show only after their load finishes,
 * load errors close dialogs and clear banner colours, and Facebook banners sit at the chosen edge.
 */
package brivador.blur.blurphoto.blurpics.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import com.facebook.ads.b_2;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private BlurPhotoStarterActivity activity;
    /**
     * JUnit creates a new test-class instance for each test method, so every test gets a fresh
     * AdManager.
     */
    private final AdManager ads = new AdManager();

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(BlurPhotoStarterActivity.class);
    }

    private void setNetwork(boolean connected) {
        // Type WIFI, subtype 0 and availability stay fixed; only the state flips between CONNECTED
        // and DISCONNECTED, which is what isOnline is expected to follow.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true,
                        connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    private static void idle(long millis) {
        // Runs every main-looper task that falls due within the span, advancing the clock by that
        // much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<String> shown() {
        // ShadowLog keeps every message of the current test, so this counts all shows so far,
        // online or not.
        return ShadowLog.getLogs().stream().map(log -> log.msg).filter(msg -> msg.startsWith("interstitial showed"))
                .collect(Collectors.toList());
    }

    @Test
    public void isOnlineOnlyWithAConnectedNetwork() {
        setNetwork(false);
        assertFalse(ConnectivityChecker.getInstance(activity).isOnline(activity));
        setNetwork(true);
        assertTrue(ConnectivityChecker.getInstance(activity).isOnline(activity));
    }

    @Test
    public void loadAndShowShowsLoadingWhileOnlineUntilTheAdShows() {
        setNetwork(false);
        ads.loadAndShowFacebookInterstitial(activity);
        // After an offline call progressDialog must already exist, or isShowing would throw, but
        // it must not be showing.
        assertFalse(ads.progressDialog.isShowing());

        setNetwork(true);
        ads.loadAndShowFacebookInterstitial(activity);
        assertTrue(ads.progressDialog.isShowing());
        ProgressDialog first = ads.progressDialog;
        // A second online call must hide the first dialog and put a new, showing one in the field.
        ads.loadAndShowFacebookInterstitial(activity);
        assertFalse(first.isShowing());
        assertTrue(ads.progressDialog.isShowing());
        // Still up 999 ms after the last call and gone by 1099 ms, so the dialog is expected to
        // close between 1 s and 1.1 s.
        idle(999);
        assertTrue(ads.progressDialog.isShowing());
        idle(100);
        assertFalse(ads.progressDialog.isShowing());
        // Three calls give three shows, so the offline call also ends in a shown interstitial,
        // just without a dialog.
        assertEquals(3, shown().size());
    }

    @Test
    public void loadErrorClosesTheLoadingDialog() {
        setNetwork(true);
        ads.loadAndShowFacebookInterstitial(activity);
        // Calls the listener's two-argument a with a null ad and a new b_2 right after the load,
        // before the looper has run anything.
        new InterstitialAdListener(ads, null).a(null, new b_2());
        assertFalse(ads.progressDialog.isShowing());
    }

    @Test
    public void interstitialsShowOnlyOnceLoaded() {
        // With nothing loaded, neither show call may write a show entry.
        ads.showAdMobInterstitial();
        ads.showFacebookInterstitial(activity);
        assertTrue(shown().isEmpty());

        ads.loadAdMobInterstitial(activity);
        ads.loadFacebookInterstitial(activity);
        ads.showAdMobInterstitial();
        // Loading only posts its completion to the main looper, so this show still finds the AdMob
        // ad unready; idle(0) then runs the posted work.
        assertTrue(shown().isEmpty());
        idle(0);
        ads.showAdMobInterstitial();
        ads.showFacebookInterstitial(activity);
        // Exactly two entries in call order: the AdMob show made before idle(0) left nothing.
        assertEquals(List.of("interstitial showed ADMOB_INTERSTITIAL_UNIT_ID",
                "interstitial showed FB_INTERSTITIAL_PLACEMENT_ID"), shown());
    }

    @Test
    public void facebookBannerGoesToTheChosenEdgeAndRecoloursItsContainer() {
        RelativeLayout top = new RelativeLayout(activity);
        // true is expected to align the banner to the parent's top, false to its bottom.
        ads.addFacebookBanner(activity, top, true);
        RelativeLayout bottom = new RelativeLayout(activity);
        // The container starts GONE and must stay so until the banner's load callback runs at
        // idle(0), which is expected to make it VISIBLE.
        bottom.setVisibility(View.GONE);
        ads.addFacebookBannerOrToast(activity, bottom, false);
        assertEquals(RelativeLayout.TRUE, rule(top, RelativeLayout.ALIGN_PARENT_TOP));
        assertEquals(0, rule(top, RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(RelativeLayout.TRUE, rule(bottom, RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(View.GONE, bottom.getVisibility());

        idle(0);
        assertEquals(Color.parseColor("#2A2B2B"), ((ColorDrawable) top.getBackground()).getColor());
        assertEquals(Color.parseColor("#2A2B2B"), ((ColorDrawable) bottom.getBackground()).getColor());
        assertEquals(View.VISIBLE, bottom.getVisibility());

        // The two-argument a call on a BannerAdListener for top is expected to reset that
        // container to transparent.
        new BannerAdListener(ads, top).a(null, new b_2());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) top.getBackground()).getColor());

        // A null container is expected to give a toast instead of a banner.
        ads.addFacebookBannerOrToast(activity, null, true);
        assertNotNull(ShadowToast.getLatestToast());
    }

    /**
     * Reads a rule of the container's first child, where the banner is expected to be. getRule
     * gives 0 for a rule that is not set.
     */
    private static int rule(RelativeLayout container, int verb) {
        return ((RelativeLayout.LayoutParams) container.getChildAt(0).getLayoutParams()).getRule(verb);
    }
}
