/*
 * Exercises the category tab of MainActivity: its six tabs in order, the first list's items, the
 * page requests made on first show and on refresh, and opening an article with its id and title. A
 * second test taps every other tab and checks each one requests its own first page. Requests are
 * read from the shared site's log after a count taken at the start of each test, and the requests
 * helper filters that log by path prefix.
 */
package com.example.dabutaizha.lines;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.example.dabutaizha.lines.model.BlockInfoItem;
import com.example.dabutaizha.lines.ui.ArticleActivity;
import com.example.dabutaizha.lines.ui.MainActivity;
import com.example.dabutaizha.lines.ui.adapter.CategoryAdapter;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class CategoryTest extends AppTest {

    @Test
    public void listsACategorysArticlesRefreshesLoadsMoreAndOpensAnArticle() throws Exception {
        // Earlier requests are skipped, so the check holds whichever tests ran first on the shared
        // site.
        int before = site().requests().size();
        MainActivity activity = phone.start(MainActivity.class);
        phone.tap("分类");
        TabLayout tabs = activity.findViewById(R.id.fg_menu_tab);
        String[] labels = new String[tabs.getTabCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = tabs.getTabAt(i).getText().toString();
        }
        // The first label's list is the one shown on opening, so its items are checked next.
        assertArrayEquals(new String[]{"电影", "电视剧", "散文", "动漫", "书籍", "古诗词"}, labels);

        List<String> shown = phone.screen();
        assertTrue(shown.containsAll(Arrays.asList("星河彼岸", "林远", "一部关于远行与等待的电影。", "长夜将明")));

        // The two articles don't fill the screen, so page 1, past the end, is asked for at once, and
        // again after a refresh has asked for page 0.
        phone.refresh();
        // The exact order shows both passes: page 0, then page 1, once on opening and once after
        // the refresh.
        assertEquals(Arrays.asList("/allarticle/jingdiantaici?page=0", "/allarticle/jingdiantaici?page=1",
                "/allarticle/jingdiantaici?page=0", "/allarticle/jingdiantaici?page=1"), requests(before, "/allarticle/jingdiantaici"));
        CategoryAdapter adapter = (CategoryAdapter) phone.first(RecyclerView.class).getAdapter();
        // Still two items after four requests, so the refresh replaced the list rather than adding
        // to it.
        assertEquals(2, adapter.vk().size());

        phone.tap("长夜将明");
        ArticleActivity article = (ArticleActivity) phone.top();
        // The article opens with its id and title in the extras.
        assertEquals("2", article.getIntent().getStringExtra("article_id"));
        assertEquals("长夜将明", article.getIntent().getStringExtra("article_title"));
    }

    @Test
    public void eachCategoryTabAsksForItsOwnList() throws Exception {
        int before = site().requests().size();
        phone.start(MainActivity.class);
        phone.tap("分类");
        // Tapping each remaining tab makes the pager build every list.
        for (String label : new String[]{"电视剧", "散文", "动漫", "书籍", "古诗词"}) {
            phone.tap(label);
        }
        // The pager builds the tab beside the one shown at the same time, so these come in no fixed order.
        Set<String> firstPages = requests(before, "").stream().filter(r -> r.endsWith("?page=0") && !r.startsWith("/todayhot"))
                .collect(Collectors.toSet());
        // Only first pages are kept, and the home page's /todayhot request is left out; books and
        // TV series use paths outside /allarticle/.
        assertEquals(new HashSet<>(Arrays.asList("/allarticle/jingdiantaici?page=0", "/lianxujutaici?page=0", "/allarticle/sanwen?page=0",
                "/allarticle/dongmantaici?page=0", "/books?page=0", "/allarticle/guwen?page=0")), firstPages);
        // After the last tap, the first RecyclerView found holds the classical poetry list.
        List<BlockInfoItem> poems = ((CategoryAdapter) phone.first(RecyclerView.class).getAdapter()).vk();
        assertEquals("江南行", poems.get(1).getBlockItemContent().getTitle());
        // The link is kept as given in the data.
        assertEquals("http://www.juzimi.com/article/12", poems.get(1).getBlockItemContent().getHyperLink());
    }

    private static List<String> requests(int before, String prefix) throws Exception {
        // An empty prefix keeps every request since the count.
        return requestsSince(before).stream().filter(r -> r.startsWith(prefix)).collect(Collectors.toList());
    }
}
