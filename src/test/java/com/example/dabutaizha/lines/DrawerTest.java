/*
 * Drives the navigation drawer of MainActivity through phone and checks each entry: feedback mail,
 * the about link, the open-source list and clearing the image cache. Every test begins with
 * openDrawer, so the entries' texts are on screen and tap can find them.
 */
package com.example.dabutaizha.lines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.webkit.WebView;

import com.example.dabutaizha.lines.model.OpenSourceInfo;
import com.example.dabutaizha.lines.ui.MainActivity;
import com.example.dabutaizha.lines.ui.OpenSourceActivity;
import com.example.dabutaizha.lines.ui.WebViewActivity;
import com.example.dabutaizha.lines.ui.adapter.OpenSourceAdapter;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;
import java.util.stream.Collectors;

public class DrawerTest extends AppTest {

    /**
     * Starts a new MainActivity and opens its start drawer. Opening is animated, so the drawer is
     * not open right after openDrawer returns, and the wait keeps taps from running before the
     * entries show.
     */
    private MainActivity openDrawer() {
        MainActivity activity = phone.start(MainActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);
        phone.waitFor(() -> drawer.isDrawerOpen(Gravity.START));
        return activity;
    }

    @Test
    public void feedbackSendsAMailOrSaysNoAppTakesIt() {
        MainActivity activity = openDrawer();
        phone.tap(activity.getString(R.string.nav_feedback));
        // A mail intent leaves the app's package, so phone keeps it in intents() rather than
        // launching it; index 0 is the first such intent since the test began.
        Intent mail = phone.intents().get(0);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("APP VERSION:1.0"));

        // checkActivities(true) makes Robolectric's startActivity fail for intents that no
        // installed activity resolves, so the second tap takes the no-mail-app path and must show
        // feedback_error.
        shadowOf(activity.getApplication()).checkActivities(true);
        // A fresh activity with its drawer open is started, since the first tap may have closed
        // the drawer.
        openDrawer();
        phone.tap(activity.getString(R.string.nav_feedback));
        assertTrue(phone.toasts().contains(activity.getString(R.string.feedback_error)));
    }

    @Test
    public void aboutsLinkOpensTheAboutPage() {
        MainActivity activity = openDrawer();
        phone.tap(activity.getString(R.string.nav_about));
        phone.tap(activity.getString(R.string.about_me));
        WebViewActivity page = (WebViewActivity) phone.top();
        // Robolectric's web view loads nothing, so getLastLoadedUrl is how the test sees which
        // address the page was asked to show.
        assertEquals(activity.getString(R.string.web_about), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void theOpenSourceListShowsEachLibraryAndOpensItsPage() {
        MainActivity activity = openDrawer();
        phone.tap(activity.getString(R.string.nav_open_source));
        OpenSourceActivity list = (OpenSourceActivity) phone.top();
        OpenSourceAdapter adapter = (OpenSourceAdapter) ((RecyclerView) list.findViewById(R.id.open_source_rcy)).getAdapter();
        // Titles are compared in order with the os_title array, so the list must keep the
        // resource's order and length.
        assertEquals(Arrays.asList(list.getResources().getStringArray(R.array.os_title)),
                adapter.vk().stream().map(OpenSourceInfo::getOpenSourceTitle).collect(Collectors.toList()));

        phone.tap("OkHttp");
        WebViewActivity page = (WebViewActivity) phone.top();
        assertEquals("https://github.com/square/okhttp", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void clearCacheEmptiesTheImageCache() throws Exception {
        MainActivity activity = openDrawer();
        // The file is placed in the IMAGE_CACHE_DIR folder under the cache dir, the folder that
        // clearing must empty.
        File cache = new File(activity.getCacheDir(), AppConstants.IMAGE_CACHE_DIR);
        cache.mkdirs();
        File image = new File(cache, "image.0");
        assertTrue(image.createNewFile());
        phone.tap(activity.getString(R.string.nav_clear_cache));
        String cleared = activity.getString(R.string.clearCache);
        // Clearing may finish after the tap returns, so the test waits for the clearCache toast
        // before checking that the file is gone.
        phone.waitFor(() -> phone.toasts().contains(cleared));
        assertFalse(image.exists());
    }
}
