/*
 * Fills share_item rows with a ShareInfo's title, author and content; convert only forwards to
 * fillViews, which subclasses can override to change the binding.
 */
package com.example.dabutaizha.lines.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.model.ShareInfo;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<ShareInfo, BaseViewHolder> {

    public ShareAdapter(List<ShareInfo> data){
        super(R.layout.share_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ShareInfo item){
        fillViews(holder, item);
    }

    protected void fillViews(BaseViewHolder holder, ShareInfo item){
        holder.setText(R.id.share_title,item.getTitle());
        holder.setText(R.id.share_author,item.getAuthor());

        // Content must be non-null for trim; with no ASCII letter in it, every space turns into a
        // line break.
        String content = item.getContent().trim();
        boolean isChinese = !content.matches(".*[a-zA-Z]+.*");
        if(isChinese)
            content = content.replace(" ","\n");
        holder.setText(R.id.share_content,content);
    }
}
