/*
 * Drives the search tab of MainActivity: a typed search for 爱情 paged to its end, a tap on a
 * recommended tag, the history the two searches leave and clearing it; and separately the hint
 * shown on the first visit. Requests under /search/ are compared from the count taken before the
 * start.
 */
package com.example.dabutaizha.lines;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;

import com.example.dabutaizha.lines.model.SearchInfo;
import com.example.dabutaizha.lines.ui.MainActivity;
import com.example.dabutaizha.lines.ui.SearchResultActivity;
import com.example.dabutaizha.lines.ui.adapter.SearchAdapter;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import me.gujun.android.taggroup.TagGroup;

public class SearchTest extends AppTest {

    @Test
    public void typedAndTagSearchesListTheirSentencesPageByPageAndGoIntoTheHistory() throws Exception {
        int before = site().requests().size();
        MainActivity activity = phone.start(MainActivity.class);
        phone.tap("搜索");
        // Every recommended tag from recommend_tag_item must be on screen before anything is
        // typed.
        assertTrue(phone.screen().containsAll(Arrays.asList(activity.getResources().getStringArray(R.array.recommend_tag_item))));

        phone.type("爱情");
        SearchResultActivity results = (SearchResultActivity) phone.top();
        // The query becomes the title of the collapsing toolbar on the results screen.
        assertEquals("爱情", ((CollapsingToolbarLayout) results.findViewById(R.id.search_result_coord)).getTitle().toString());
        // Four scrolls go past the last page: only pages 0 to 2 are asked for, and the load_end
        // toast shows.
        for (int i = 0; i < 4; i++) {
            phone.scrollToEnd();
        }
        SearchAdapter adapter = (SearchAdapter) ((RecyclerView) results.findViewById(R.id.search_result_rcy)).getAdapter();
        assertEquals(8, adapter.vk().size());
        assertTrue(adapter.vk().stream().map(SearchInfo.SentencesItem::getContent).allMatch(s -> s.contains("爱情")));
        assertEquals(Arrays.asList("/search/node/爱情?page=0", "/search/node/爱情?page=1", "/search/node/爱情?page=2"),
                requestsSince(before).stream().filter(r -> r.startsWith("/search/")).collect(Collectors.toList()));
        assertTrue(phone.toasts().contains(results.getString(R.string.load_end)));

        phone.back();
        // Tapping a recommended tag searches for its text, here 青春.
        phone.tap("青春");
        // first returns the first RecyclerView on screen, now the tag's result list.
        SearchAdapter tagResults = (SearchAdapter) phone.first(RecyclerView.class).getAdapter();
        assertEquals(3, tagResults.vk().size());

        phone.back();
        TagGroup history = activity.findViewById(R.id.search_his_tags);
        // Newest search first: 青春 was searched after 爱情.
        assertArrayEquals(new String[]{"青春", "爱情"}, history.getTags());
        phone.tap(activity.getString(R.string.search_clean));
        assertEquals(0, history.getTags().length);
    }

    @Test
    public void theFirstRunHintShowsOnce() {
        MainActivity activity = phone.start(MainActivity.class);
        String hint = activity.getString(R.string.search_first_hint);
        phone.tap("搜索");
        // Exactly one hint toast on the first visit.
        assertEquals(Collections.singletonList(hint), phone.toasts().stream().filter(hint::equals).collect(Collectors.toList()));

        // Away from the tab and back: the search screen is built again, and says nothing this time.
        phone.tap("热门");
        phone.tap("搜索");
        assertEquals(1, phone.toasts().stream().filter(hint::equals).count());
    }
}
