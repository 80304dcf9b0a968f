/*
 * Inflates the main layout, hands its two banner containers to one AdsClass kept in ads, calls
 * loadiklan, and destroys both banners before the activity is destroyed.
 */
package com.soltefen.kittycrush;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    // The game's scripts reach the banners and the interstitial through this.
    public AdsClass ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        ads = new AdsClass(this);
        // Runs after setContentView, because findViewById finds nothing before the layout exists.
        ads.createBanner(findViewById(R.id.rel_banner));
        ads.createBigBanner(findViewById(R.id.big_banner));
        ads.loadiklan();
    }

    @Override
    protected void onDestroy() {
        ads.destroyBanner();
        ads.bigdestroyBanner();
        super.onDestroy();
    }
}
