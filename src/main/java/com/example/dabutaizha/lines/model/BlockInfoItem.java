/*
 * Pairs one cover-image entry with one article summary from BlockInfo, so a single object can
 * carry both. It stores the two references given to the constructor, and since there are no
 * setters they are never changed afterwards.
 */
package com.example.dabutaizha.lines.model;

public class BlockInfoItem {

    private BlockInfo.BlockItemPage mBlockItemPage;
    private BlockInfo.BlockItemContent mBlockItemContent;

    public BlockInfoItem(BlockInfo.BlockItemPage blockItemPage, BlockInfo.BlockItemContent blockItemContent) {
        mBlockItemPage = blockItemPage;
        mBlockItemContent = blockItemContent;
    }

    public BlockInfo.BlockItemPage getBlockItemPage() {
        return mBlockItemPage;
    }

    public BlockInfo.BlockItemContent getBlockItemContent() {
        return mBlockItemContent;
    }

    @Override
    public String toString() {
        return "BlockInfoItem{" +
                "mBlockItemPage=" + mBlockItemPage +
                ", mBlockItemContent=" + mBlockItemContent +
                '}';
    }
}
