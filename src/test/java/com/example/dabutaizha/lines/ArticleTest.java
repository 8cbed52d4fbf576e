/*
 * Drives the app from the main screen to article pages and checks what they show. The first test
 * opens an article, waits for its blurred title image, checks CloseGuard for RenderScript leaks,
 * then scrolls the sentence list until paging ends. The second follows a related work into its
 * article, then opens an article without related works to check the empty label. Request checks
 * read the shared site's log after a count taken at the start.
 */
package com.example.dabutaizha.lines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.dabutaizha.lines.ui.ArticleActivity;
import com.example.dabutaizha.lines.ui.MainActivity;
import com.example.dabutaizha.lines.model.ArticleInfo;
import com.example.dabutaizha.lines.ui.adapter.RelatedAdapter;
import com.example.dabutaizha.lines.ui.adapter.SearchAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.Arrays;
import java.util.stream.Collectors;

public class ArticleTest extends AppTest {

    @Test
    public void showsTheIntroRelatedWorksAndSentencesPageByPage() throws Exception {
        // Earlier requests are skipped, so the check holds whichever tests ran first on the shared
        // site.
        int before = site().requests().size();
        phone.start(MainActivity.class);
        phone.tap("分类");
        phone.tap("散文");
        // Cleared just before the article opens, so only objects left open by this page count.
        ShadowCloseGuard.reset();
        phone.tap("春天的信");
        ArticleActivity article = (ArticleActivity) phone.top();
        // The title image is blurred, and what the blur took is given back.
        phone.waitFor(() -> article.mImgBg.getDrawable() != null);
        // ShadowCloseGuard keeps a Throwable for each object opened and not closed; the filter
        // finds those whose stack passes through android.renderscript.
        assertTrue(ShadowCloseGuard.getErrors().stream().noneMatch(ArticleTest::isRenderScript));

        assertTrue(phone.screen().containsAll(Arrays.asList("作者在一年里写给季节的散文合集。", "旧书店",
                "春天来的时候，记得给自己写一封信。")));
        RelatedAdapter related = (RelatedAdapter) ((RecyclerView) article.findViewById(R.id.article_related_content)).getAdapter();
        assertEquals(Arrays.asList("旧书店", "雨后"),
                related.vk().stream().map(ArticleInfo.RelatedWork::getRelatedWorkTitle).collect(Collectors.toList()));
        // The empty label stays hidden when related works exist.
        assertFalse(article.findViewById(R.id.article_related_empty).isShown());
        SearchAdapter adapter = (SearchAdapter) ((RecyclerView) article.findViewById(R.id.article_rcy)).getAdapter();
        // Four scrolls to the end, more than the pages available, so loading runs to its end.
        for (int i = 0; i < 4; i++) {
            phone.scrollToEnd();
        }
        // Eight sentences from pages 0 to 2, no request past page 2, and the load_end toast at the
        // end.
        assertEquals(8, adapter.vk().size());
        assertEquals(Arrays.asList("/article/5?page=0", "/article/5?page=1", "/article/5?page=2"),
                requestsSince(before).stream().filter(r -> r.startsWith("/article/")).collect(Collectors.toList()));
        assertTrue(phone.toasts().contains(article.getString(R.string.load_end)));
    }

    @Test
    public void aRelatedWorkOpensThatArticleAndAnArticleWithoutAnyShowsTheEmptyLabel() {
        phone.start(MainActivity.class);
        phone.tap("分类");
        phone.tap("星河彼岸");
        phone.tap("长夜将明");
        ArticleActivity related = (ArticleActivity) phone.top();
        // The related work's id is passed under "article_id".
        assertEquals("2", related.getIntent().getStringExtra("article_id"));
        assertTrue(phone.screen().contains("一座小镇在停电的七天里发生的事。"));

        // Two backs leave the related article and the first article, returning to the category
        // lists.
        phone.back();
        phone.back();
        phone.tap("电视剧");
        phone.tap("归途");
        View empty = phone.top().findViewById(R.id.article_related_empty);
        // getVisibility is checked, not isShown, so only the label's own state matters.
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    private static boolean isRenderScript(Throwable opened) {
        return Arrays.stream(opened.getStackTrace()).anyMatch(f -> f.getClassName().startsWith("android.renderscript."));
    }
}
