/*
 * Fills one search_item row per search result sentence with its title, content, like count, writer
 * and publisher, putting fallback text in place of null fields.
 */
package com.example.dabutaizha.lines.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.model.SearchInfo;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchInfo.SentencesItem, BaseViewHolder> {

    public SearchAdapter(List<SearchInfo.SentencesItem> data) {
        super(R.layout.search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfo.SentencesItem item) {
        // Content is trimmed without a null check, so each item needs non-null content.
        String articleStr = item.getArticle(), contentStr = item.getContent().trim(), writerStr = item.getWriter(),
                publisherStr = item.getPublisher();
        // A missing like count shows as 0, and a null title, writer or publisher shows 未知 or 佚名.
        String likeStr = (item.getLike() == null) ? "0" : item.getLike();
        if (articleStr == null) articleStr = "未知";
        if (writerStr == null) writerStr = "佚名";
        if (publisherStr == null) publisherStr = "佚名";

        helper.setText(R.id.search_item_title, articleStr);

        // Content without any ASCII letter counts as Chinese and its spaces become line breaks, so
        // "春眠 不觉晓" takes two lines while "hi there" keeps its space.
        boolean isChinese = !contentStr.matches(".*[a-zA-Z]+.*");
        if(isChinese)
            contentStr = contentStr.replace(" ","\n");
        helper.setText(R.id.search_item_content, contentStr);

        helper.setText(R.id.search_item_like_count, likeStr);

        helper.setText(R.id.search_item_writer, writerStr);
        helper.setText(R.id.search_item_publisher, publisherStr);
    }
}
