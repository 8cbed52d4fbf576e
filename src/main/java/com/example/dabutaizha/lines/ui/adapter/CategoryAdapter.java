/*
 * Binds each BlockInfoItem to a row from the category_item layout; BaseQuickAdapter inflates the
 * layout and calls convert per item, which fills a cover image and three text views.
 */
package com.example.dabutaizha.lines.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dabutaizha.lines.ImageUtil.ImageLoader;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.model.BlockInfoItem;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<BlockInfoItem, BaseViewHolder> {

    public CategoryAdapter(List<BlockInfoItem> data){
        super(R.layout.category_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlockInfoItem item){
        // The cover is loaded fit-center from the item page's title-page URL, using the image
        // view's own context.
        ImageView categoryItemImg = holder.getView(R.id.category_item_img);
        ImageLoader.loadFitCenter(categoryItemImg.getContext(), categoryItemImg, item.getBlockItemPage().getTitlePageUrl());
        // A null title or author falls back to 未知 or 佚名.
        holder.setText(R.id.category_item_title,item.getBlockItemContent().getTitle() == null?"未知":item.getBlockItemContent().getTitle());
        holder.setText(R.id.category_item_author,item.getBlockItemContent().getAuthor() == null?"佚名":item.getBlockItemContent().getAuthor());
        holder.setText(R.id.category_item_content,item.getBlockItemContent().getContent());
    }
}
