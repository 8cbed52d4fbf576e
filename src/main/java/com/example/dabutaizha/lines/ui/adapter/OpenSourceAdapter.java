/*
 * Shows a list of OpenSourceInfo entries, one open_source_item row each; BaseQuickAdapter calls
 * convert per item, which copies the title, author and intro into their text views unchanged.
 */
package com.example.dabutaizha.lines.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.model.OpenSourceInfo;

import java.util.List;

public class OpenSourceAdapter extends BaseQuickAdapter<OpenSourceInfo, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data, one row per element.
     */
    public OpenSourceAdapter(List<OpenSourceInfo> data){
        super(R.layout.open_source_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OpenSourceInfo item){
        holder.setText(R.id.oc_title,item.getOpenSourceTitle());
        holder.setText(R.id.oc_author, item.getOpenSourceAuthor());
        holder.setText(R.id.oc_intro, item.getOpenSourceIntro());
    }
}
