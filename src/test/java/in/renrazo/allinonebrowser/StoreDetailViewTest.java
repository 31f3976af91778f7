/*
 * Robolectric tests that run StoreDetailView on the ad and database stubs: one opens it from Home
 * and checks the web view, ads and up navigation, the other makes the database read fail and
 * checks the toast and log.
 */
package in.renrazo.allinonebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreDetailViewTest {

    @Test
    public void homeOpensStoreWithAdsAndUpGoesHome() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // The URL expected below depends on which store sits at position 1 and on the default
        // database file.
        home.getListView().performItemClick(null, 1, 1);
        // Building from the intent Home started gives the view the storename extra.
        StoreDetailView store = Robolectric.buildActivity(StoreDetailView.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WebView webView = store.findViewById(R.id.webview);
        assertEquals("https://www.flipkart.com", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The client is called directly, as a link tap would; the next assert shows it loads the
        // URL in the same view.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://a.in"));
        assertEquals("https://a.in", shadowOf(webView).getLastLoadedUrl());

        assertEquals("interstitial-unit", store.mInterstitialAd.getAdUnitId());
        // The stub only records that show was called; its loadAd answers onAdLoaded at once.
        assertTrue(store.mInterstitialAd.isShowing());
        assertEquals("banner-unit", store.mAdView.getAdUnitId());
        assertEquals(store.findViewById(R.id.rlone), store.mAdView.getParent());

        shadowOf(store).clickMenuItem(android.R.id.home);
        assertEquals(Home.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        assertTrue(store.isFinishing());
    }

    @Test
    public void refusedReadToastsAndLogs() {
        // The read fails on this file, so onCancelled runs; the posted read must finish within
        // setup, before the property is cleared, or it would read the default file.
        System.setProperty("firebase.database", "missing.json");
        Robolectric.buildActivity(StoreDetailView.class).setup();
        System.clearProperty("firebase.database");
        assertEquals("Try again!", ShadowToast.getTextOfLatestToast());
        assertEquals("Failed to read value.", ShadowLog.getLogsForTag("StoreDetailView").get(0).msg);
    }
}
