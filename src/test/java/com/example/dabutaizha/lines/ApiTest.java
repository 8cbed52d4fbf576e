/*
 * Runs two checks against the site AppTest serves. One reads each API model from its pages and
 * compares parsed fields; blockingFirst turns each call into a synchronous value. The other takes
 * the app's request manager from a running MainActivity and loads an image from the site into a
 * view.
 */
package com.example.dabutaizha.lines;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.dabutaizha.lines.ImageUtil.CustomRequestManager;
import com.example.dabutaizha.lines.ImageUtil.GlideUtils;
import com.example.dabutaizha.lines.api.ApiFactory;
import com.example.dabutaizha.lines.model.ArticleInfo;
import com.example.dabutaizha.lines.model.BlockInfo;
import com.example.dabutaizha.lines.model.PictureInfo;
import com.example.dabutaizha.lines.model.SearchInfo;
import com.example.dabutaizha.lines.ui.MainActivity;

import org.junit.Test;

public class ApiTest extends AppTest {

    @Test
    public void eachModelReadsItsPageFromTheSite() throws Exception {
        // Page 0 of the search; the served data holds four matching sentences.
        SearchInfo found = ApiFactory.getJuzimiApi().searchNodes("孤独", 0).blockingFirst();
        assertEquals(4, found.getSentencesItems().size());
        SearchInfo.SentencesItem first = found.getSentencesItems().get(0);
        assertEquals("在黑暗里点一盏灯，就不算孤独。", first.getContent());
        assertEquals("苏青禾", first.getWriter());
        assertEquals("长夜将明", first.getArticle());
        assertEquals("55", first.getLike());
        assertEquals("4", first.getCommentCount());
        assertEquals("长夜", first.getPublisher());

        ArticleInfo article = ApiFactory.getJuzimiApi().getArticle("9", 0).blockingFirst();
        assertEquals("http://" + site().url().substring("http://".length()) + "/img/article-9.png", article.getTitlePageUrl());
        assertEquals("一本写给迷路者的小说。", article.getIntro());
        assertEquals("人间草木", article.getRelatedWorks().get(0).getRelatedWorkTitle());
        // Related-work links are expected as given in the data, not pointed at the served site.
        assertEquals("http://www.juzimi.com/article/10", article.getRelatedWorks().get(0).getRelatedWorkLink());
        assertEquals(2, article.getSentences().size());

        BlockInfo books = ApiFactory.getJuzimiApi().getBooks(0).blockingFirst();
        assertEquals(2, books.getItemsPage().size());
        assertEquals(site().url() + "/img/article-9.png", books.getItemsPage().get(0).getTitlePageUrl());
        assertEquals("远方的灯", books.getItemsContent().get(0).getTitle());
        assertEquals("何知远", books.getItemsContent().get(0).getAuthor());
        assertEquals("照亮远方的一盏灯。", books.getItemsContent().get(0).getContent());

        // The picture API is built separately but points at the same site through AppTest's system
        // properties.
        PictureInfo pictures = ApiFactory.getWufazhuceApi().getPictureInfo().blockingFirst();
        assertEquals(site().url() + "/img/picture-2.png", pictures.getPictureItems().get(1).getPictureUrl());
    }

    @Test
    public void theRequestManagerIsTheAppsAndLoadsAnImage() throws Exception {
        MainActivity activity = phone.start(MainActivity.class);
        // Assigning to CustomRequestManager checks that Glide builds the app's own manager.
        CustomRequestManager manager = GlideUtils.getRequestManager(activity);
        ImageView view = new ImageView(activity);
        // A fixed 120 by 160 size gives Glide a target size without a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(120, 160));
        manager.loadString(site().url() + "/img/any.png").into(view);
        // Passes once the load has set a drawable on the view.
        phone.waitFor(() -> view.getDrawable() != null);
    }
}
