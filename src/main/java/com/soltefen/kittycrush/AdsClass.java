/*
 * Manages the game's AdMob ads: a standard banner, a medium-rectangle banner and an interstitial.
 * Each create method destroys and detaches the view it made before, then builds, loads and adds a
 * new view to the RelativeLayout it is given. The hide, show and destroy methods act only on a
 * view that already exists and do nothing before the matching create call. The interstitial must
 * be loaded with loadiklan before inter can show it, and its listener starts a new load each time
 * a shown ad closes.
 */
package com.soltefen.kittycrush;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdsClass {

    private InterstitialAd mInterstitialAd;
    private AdView adView;
    private AdView adViewBig;

    private Context context;



    /**
     * Both banner methods use this ID; the two banners differ only in ad size.
     */
    private String bannerID = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
    private String interstitialID = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";



    public AdsClass(Context context) {
        this.context = context;
    }


    public void createBanner(RelativeLayout relbanner){
        // Destroying and removing the old view first keeps repeated calls from stacking banners,
        // provided the same layout is passed each time.
        if (adView != null) {
            adView.destroy();
            relbanner.removeView(adView);
        }

        adView = new AdView(context);
        adView.setAdUnitId(bannerID);
        adView.setAdSize(AdSize.BANNER);

        // Every request in this class carries these same fixed coordinates, under a Location with
        // an empty provider name.
        Location location = new Location("");
        location.setLatitude(40.711692);
        location.setLongitude(-74.00985);
        AdRequest adRequest = new AdRequest.Builder()
                .setLocation(location)
                .build();
        adView.loadAd(adRequest);
        relbanner.addView(adView);
    }

    /**
     * Works the same way as createBanner, but on adViewBig and at MEDIUM_RECTANGLE size.
     */
    public void createBigBanner(RelativeLayout relbanner){
        if (adViewBig != null) {
            adViewBig.destroy();
            relbanner.removeView(adViewBig);
        }
        adViewBig = new AdView(context);
        adViewBig.setAdUnitId(bannerID);
        adViewBig.setAdSize(AdSize.MEDIUM_RECTANGLE);

        Location location = new Location("");
        location.setLatitude(40.711692);
        location.setLongitude(-74.00985);
        AdRequest adRequest = new AdRequest.Builder()
                .setLocation(location)
                .build();
        adViewBig.loadAd(adRequest);
        relbanner.addView(adViewBig);

    }


    /**
     * Only visibility changes: the view stays loaded and in its layout, and GONE also frees the
     * space it took.
     */
    public void hideBanner(){

        if (adView != null) {
            adView.setVisibility(View.GONE);
        }


    }

    public void showBanner(){

        if (adView != null) {
            adView.setVisibility(View.VISIBLE);

        }


    }

    /**
     * The view stays in its layout and adView keeps pointing to it; only destroy() is called.
     */
    public void destroyBanner(){
        if (adView != null) {

            adView.destroy();

        }

    }




    public void bighideBanner(){
        if (adViewBig != null) {
            adViewBig.setVisibility(View.GONE);
        }



    }

    public void bigshowBanner(){

        if (adViewBig != null) {
            adViewBig.setVisibility(View.VISIBLE);

        }


    }

    public void bigdestroyBanner(){
        if (adViewBig != null) {
            adViewBig.destroy();
        }


    }









    public void loadiklan() {
        // A new InterstitialAd replaces the old one on every call; inter() makes no call while a
        // load is still pending.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(interstitialID);

        Location location = new Location("");
        location.setLatitude(40.711692);
        location.setLongitude(-74.00985);
        AdRequest adRequest = new AdRequest.Builder()
                .setLocation(location)
                .build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {



            // After the user closes the interstitial, a fresh one starts loading, so the next
            // inter() call can find one ready.
            @Override
            public void onAdClosed() {
                loadiklan();

            }
        });
    }


    /**
     * Requires loadiklan() to have run first, or mInterstitialAd is null. When no ad is ready this
     * call shows nothing and only starts a fresh load, unless one is still pending.
     */
    public void inter() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();


        } else if (!mInterstitialAd.isLoading()) {
                loadiklan();
            }

        }







    }
