/*
 * Robolectric tests that drive MainActivity through its ads field and check the views and dialogs
 * that result. A banner is found as the first child of its container and counts as shown if it
 * measures taller than zero. An interstitial counts as shown by the latest dialog Robolectric
 * recorded. Timing rests on InterstitialAd.loadAd finishing 500 ms after the call, so the tests
 * idle the main looper past that delay.
 */
package com.soltefen.kittycrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so onCreate has already
        // made both banners and called loadiklan.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // One second is past the 500 ms load delay, so any load started in onCreate has finished
        // before each test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The cast fails if anything other than an AdView is the container's first child.
     */
    private AdView banner(int id) {
        return (AdView) ((RelativeLayout) activity.findViewById(id)).getChildAt(0);
    }

    /**
     * AdView.onMeasure gives 0 by 0 until an ad is loaded with a size set, and again after
     * destroy; otherwise the height is dp times density, e.g. 50 dp at density 1.0 gives 50 px.
     */
    private static boolean showsAd(AdView ad) {
        ad.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return ad.getMeasuredHeight() > 0;
    }

    @Test
    public void startPutsBothBannersInTheirPlaces() {
        AdView small = banner(R.id.rel_banner);
        AdView big = banner(R.id.big_banner);
        assertSame(AdSize.BANNER, small.getAdSize());
        assertSame(AdSize.MEDIUM_RECTANGLE, big.getAdSize());
        assertEquals(BANNER_ID, small.getAdUnitId());
        assertEquals(BANNER_ID, big.getAdUnitId());
        assertTrue(showsAd(small));
        assertTrue(showsAd(big));
    }

    @Test
    public void bannersHideAndShow() {
        activity.ads.hideBanner();
        activity.ads.bighideBanner();
        assertEquals(View.GONE, banner(R.id.rel_banner).getVisibility());
        assertEquals(View.GONE, banner(R.id.big_banner).getVisibility());
        activity.ads.showBanner();
        activity.ads.bigshowBanner();
        assertEquals(View.VISIBLE, banner(R.id.rel_banner).getVisibility());
        assertEquals(View.VISIBLE, banner(R.id.big_banner).getVisibility());

        // No banner made yet: nothing to hide.
        new AdsClass(activity).hideBanner();
    }

    @Test
    public void makingABannerAgainReplacesTheOldOne() {
        RelativeLayout small = activity.findViewById(R.id.rel_banner);
        RelativeLayout big = activity.findViewById(R.id.big_banner);
        // One child per container afterwards means the old AdView was removed rather than stacked.
        activity.ads.createBanner(small);
        activity.ads.createBigBanner(big);
        assertEquals(1, small.getChildCount());
        assertEquals(1, big.getChildCount());
        assertTrue(showsAd(banner(R.id.rel_banner)));
        assertTrue(showsAd(banner(R.id.big_banner)));
    }

    @Test
    public void destroyingTheActivityDestroysBothBanners() {
        AdView small = banner(R.id.rel_banner);
        AdView big = banner(R.id.big_banner);
        controller.pause().stop().destroy();
        assertFalse(showsAd(small));
        assertFalse(showsAd(big));
    }

    @Test
    public void closingTheInterstitialLoadsTheNextOne() {
        // Shows the ad loaded during setup; dismissing it calls onAdClosed through the dialog's
        // dismiss listener, which this test expects to start the next load.
        activity.ads.inter();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());

        first.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.ads.inter();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
    }

    @Test
    public void interWithNothingLoadedOnlyStartsALoad() {
        activity.ads.inter();
        Dialog shown = ShadowDialog.getLatestDialog();

        // show() returns early when nothing is loaded, so the latest dialog is unchanged; the
        // first dialog was never closed, so the load the third call needs must come from inter
        // itself.
        activity.ads.inter();
        assertSame(shown, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.ads.inter();
        assertNotSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void interWhileLoadingLetsThatLoadFinish() {
        AdsClass ads = new AdsClass(activity);
        ads.loadiklan();
        // 300 ms is short of the 500 ms delay, so the load is still running at the first inter;
        // the next 300 ms makes 600 ms, past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ads.inter();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ads.inter();
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
