/*
 * Lists the related works of an article, setting each row's related_title text from the work's
 * title.
 */
package com.example.dabutaizha.lines.ui.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.model.ArticleInfo;

import java.util.List;

public class RelatedAdapter extends BaseQuickAdapter<ArticleInfo.RelatedWork, BaseViewHolder> {

    public RelatedAdapter(List<ArticleInfo.RelatedWork> data) {
        super(R.layout.related_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleInfo.RelatedWork item) {
        // Writes a debug log line under the tag EEE each time a row is bound.
        Log.d("EEE","enter convert");
        // A null entry sets no text.
        if(item != null)
            helper.setText(R.id.related_title, item.getRelatedWorkTitle());
    }
}
