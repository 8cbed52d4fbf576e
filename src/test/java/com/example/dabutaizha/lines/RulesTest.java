/*
 * Tests two rules without launching the app: how SentenceAdapter lays out a parsed sentence, and
 * how PairPresenter pairs category pictures with titles. HTML snippets are parsed with Fruit into
 * the models the app reads from the site. The adapter is bound by hand inside a RecyclerView built
 * on the Robolectric application.
 */
package com.example.dabutaizha.lines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dabutaizha.lines.model.BlockInfo;
import com.example.dabutaizha.lines.model.BlockInfoItem;
import com.example.dabutaizha.lines.model.SearchInfo;
import com.example.dabutaizha.lines.ui.adapter.SentenceAdapter;
import com.example.dabutaizha.lines.ui.contract.CategoryContract;
import com.example.dabutaizha.lines.ui.controller.PairPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import me.ghui.fruit.Fruit;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void aSentenceWithoutLatinLettersBreaksAtSpacesAndMissingNamesGetPlaceholders() {
        SearchInfo info = new Fruit().fromHtml("<div class=\"views-field-phpcode\"><a class=\"xlistju\"> 春风 十里 </a></div>"
                + "<div class=\"views-field-phpcode\"><a class=\"xlistju\">Stay hungry 不停</a></div>", SearchInfo.class);
        SentenceAdapter adapter = new SentenceAdapter(info.getSentencesItems());
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        // onCreateViewHolder inflates rows into this parent, which is given a layout manager so it
        // is a working RecyclerView.
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));

        // The view type is asked of the adapter for each position, as a RecyclerView would do, so
        // each row is built with the layout the adapter chooses for it.
        BaseViewHolder chinese = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(chinese, 0);
        // Text with no Latin letters breaks at spaces: " 春风 十里 " becomes two lines, and the outer
        // spaces are dropped.
        assertEquals("春风\n十里", text(chinese, R.id.item_content));
        // The snippet gives no article and no writer, so the placeholders show.
        assertEquals("未知", text(chinese, R.id.item_article));
        assertEquals("佚名", text(chinese, R.id.item_writer));

        BaseViewHolder latin = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(latin, 1);
        // Text with Latin letters keeps its spaces, so "Stay hungry" is not broken across lines.
        assertEquals("Stay hungry 不停", text(latin, R.id.item_content));
    }

    @Test
    public void categoryPagesAndContentsArePairedByIndexOnlyWhenTheyMatch() {
        String page = "<div class=\"views-field-tid\"><a><img src=\"//site/a.png\"></a></div>";
        String content = "<div class=\"views-field-phpcode\"><span class=\"xqallarticletilelinkspan\"><a>%s</a></span></div>";
        List<List<BlockInfoItem>> loaded = new ArrayList<>();
        // The model records each list the presenter hands over and ignores messages, so loaded
        // shows exactly what was delivered.
        PairPresenter presenter = new PairPresenter(new CategoryContract.CategoryModel() {
            @Override
            public void onCategoriesLoaded(List<BlockInfoItem> result) {
                loaded.add(result);
            }

            @Override
            public void showMessage(CharSequence error) {
            }
        });

        // Two pictures and one title: the counts differ, so nothing is delivered.
        presenter.showItem(new Fruit().fromHtml(page + page + String.format(content, "甲"), BlockInfo.class));
        assertTrue(loaded.isEmpty());

        // Picture, title, picture, title: two of each, paired by index into two items.
        presenter.showItem(new Fruit().fromHtml(page + String.format(content, "甲") + page + String.format(content, "乙"), BlockInfo.class));
        assertEquals(2, loaded.get(0).size());
        assertEquals("乙", loaded.get(0).get(1).getBlockItemContent().getTitle());
        // The protocol-relative //site/a.png comes back with http: in front, so the presenter
        // completes the picture address.
        assertEquals("http://site/a.png", loaded.get(0).get(1).getBlockItemPage().getTitlePageUrl());
    }

    private static String text(BaseViewHolder holder, int id) {
        return ((TextView) holder.getView(id)).getText().toString();
    }
}
