/*
 * Fills one sentence_item row per sentence with its article title, writer and content, using 未知
 * and 佚名 for a null title or writer.
 */
package com.example.dabutaizha.lines.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.model.SearchInfo;

import java.util.List;

public class SentenceAdapter extends BaseQuickAdapter<SearchInfo.SentencesItem, BaseViewHolder> {

    public SentenceAdapter(List<SearchInfo.SentencesItem> data) {
        super(R.layout.sentence_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfo.SentencesItem item) {
        String articleStr = item.getArticle(), writerStr = item.getWriter();
        if (articleStr == null) articleStr = "未知";
        if (writerStr == null) writerStr = "佚名";

        helper.setText(R.id.item_article, articleStr);
        helper.setText(R.id.item_writer, writerStr);

        // Content is trimmed without a null check, so it must be present.
        String content = item.getContent().trim();
        // Any ASCII letter keeps the spaces; otherwise each space becomes a line break, so "一 二"
        // becomes "一\n二".
        boolean isChinese = !content.matches(".*[a-zA-Z]+.*");
        if(isChinese)
            content = content.replace(" ","\n");
        helper.setText(R.id.item_content, content);
    }
}
