/*
 * Checks the hot page of MainActivity against the site's data: the first sentence with its article
 * and writer, today's date, the picture URLs saved to shared preferences, paging on scroll, and
 * refreshing. Requests are read only from the count taken before the start, so earlier tests'
 * requests to the same site do not count.
 */
package com.example.dabutaizha.lines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.example.dabutaizha.lines.ui.MainActivity;
import com.example.dabutaizha.lines.ui.adapter.SentenceAdapter;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class HotPageTest extends AppTest {

    @Test
    public void showsTodaysSentencesUnderTheDateAndOnePictureAndSavesThePictureUrls() throws Exception {
        int before = site().requests().size();
        MainActivity activity = phone.start(MainActivity.class);
        SentenceAdapter adapter = (SentenceAdapter) ((RecyclerView) activity.findViewById(R.id.hotpage_lines)).getAdapter();

        assertEquals("我们穿过整片星海，只为回到出发的地方。", adapter.getItem(0).getContent());
        assertEquals("星河彼岸", adapter.getItem(0).getArticle());
        assertEquals("林远", adapter.getItem(0).getWriter());
        assertTrue(phone.screen().contains(DateUtil.getCurrentDate()));
        // The first hot request asks for page 0.
        assertEquals("/todayhot?page=0", hotRequests(before).get(0));

        String saved = activity.getSharedPreferences(AppConstants.FRAGMENT_HOT_PAGE_PIC, Context.MODE_PRIVATE)
                .getString(AppConstants.PICS_SAVE_DIR, null);
        String url = site().url() + "/img/picture-";
        // The saved value joins the three picture URLs, in order, with BULLET_CHAR between them.
        assertEquals(url + "1.png" + AppConstants.BULLET_CHAR + url + "2.png" + AppConstants.BULLET_CHAR + url + "3.png", saved);
        // The picture is fetched after the list shows, so the test waits until a request for one
        // of the pictures arrives.
        phone.waitFor(() -> requests(before).stream().anyMatch(r -> r.startsWith("/img/picture-")));
    }

    @Test
    public void loadsMorePagesUntilTheEndAndRefreshesFromTheFirstPage() throws Exception {
        int before = site().requests().size();
        MainActivity activity = phone.start(MainActivity.class);
        SentenceAdapter adapter = (SentenceAdapter) ((RecyclerView) activity.findViewById(R.id.hotpage_lines)).getAdapter();
        // Page 2 is past the end: the 404 shows the load-end message and no more is asked for.
        for (int i = 0; i < 5; i++) {
            phone.scrollToEnd();
        }
        // Five scrolls are more than there are pages, yet only three hot requests appear, so
        // scrolling after the end asks for nothing more.
        assertEquals(Arrays.asList("/todayhot?page=0", "/todayhot?page=1", "/todayhot?page=2"), hotRequests(before));
        // The rows of pages 0 and 1 together; the failed page 2 adds none.
        assertEquals(8, adapter.vk().size());
        assertTrue(phone.toasts().contains(activity.getString(R.string.load_end)));

        phone.refresh();
        // Index 3, because the refresh request comes after the three paging requests.
        assertEquals("/todayhot?page=0", hotRequests(before).get(3));
        // Page 0 replaces the list rather than adding to it.
        assertEquals("我们穿过整片星海，只为回到出发的地方。", adapter.getItem(0).getContent());
        // The distinct count equals the size, so no sentence is listed twice after the refresh.
        assertEquals(adapter.vk().size(), adapter.vk().stream().map(s -> s.getContent()).distinct().count());
    }

    /**
     * Turns requestsSince's IOException into an AssertionError, so it can be called inside lambdas
     * such as the waitFor condition.
     */
    private static List<String> requests(int before) {
        try {
            return requestsSince(before);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> hotRequests(int before) {
        return requests(before).stream().filter(r -> r.startsWith("/todayhot")).collect(java.util.stream.Collectors.toList());
    }
}
