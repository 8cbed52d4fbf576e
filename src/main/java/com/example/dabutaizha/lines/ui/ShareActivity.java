/*
 * Shows one ShareInfo, read from the "share_info" extra, as a single-row list and turns that row
 * into an image through a SnapshotPresenter. The save button asks the presenter for the bitmap
 * with the flag true. The share button builds a ShareController with this activity as its callback
 * and shows it at the button; getContent then asks the presenter again with false and attaches the
 * bitmap for two targets. Failures reported to onError become a toast, and onDestroy resets the
 * latest controller.
 */
package com.example.dabutaizha.lines.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindView;

import com.bilibili.socialize.share.core.e;
import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.model.ShareInfo;
import com.example.dabutaizha.lines.share.ShareController;
import com.example.dabutaizha.lines.ui.adapter.ShareAdapter;
import com.example.dabutaizha.lines.ui.contract.ShareImageContract;
import com.example.dabutaizha.lines.ui.controller.SnapshotPresenter;

import java.util.ArrayList;

/**
 * The share card of the ShareInfo under "share_info": saved as a JPEG, or shared through the
 * share panel.
 */
public class ShareActivity extends BaseActivity
        implements ShareImageContract.ShareImageView, ShareController.ShareCallback {
    private ShareInfo shareInfo;
    private ShareAdapter adapter;
    private ShareImageContract.ShareImagePresenter presenter;
    private ShareController shareController;

    @BindView(R.id.share_rcy)
    public RecyclerView mRecyclerView;
    @BindView(R.id.share_save)
    public Button mSaveButton;
    @BindView(R.id.share_send)
    public Button mShareButton;

    public static void start(Context packageContext, Bundle data) {
        Intent intent = new Intent(packageContext, ShareActivity.class);
        intent.putExtras(data);
        packageContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initData() {
        // Precondition: the extras hold a ShareInfo under "share_info", as SearchResultActivity
        // puts there.
        shareInfo = getIntent().getExtras().getParcelable("share_info");
        presenter = new SnapshotPresenter(this);
        presenter.showLoading();
    }

    @Override
    protected void initView() {
        // A one-item list, so the adapter and RecyclerView passed to createBitmap hold only this
        // card.
        ArrayList<ShareInfo> card = new ArrayList<>();
        card.add(shareInfo);
        adapter = new ShareAdapter(card);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListeners() {
        // Save passes true and getContent passes false; how the flag is handled lies in the
        // presenter.
        mSaveButton.setOnClickListener(view -> presenter.createBitmap(adapter, mRecyclerView, true));
        mShareButton.setOnClickListener(view -> {
            // Each tap builds a new controller and replaces the field, so onDestroy resets only
            // the latest one.
            shareController = ShareController.create(this, this);
            shareController.show(mShareButton);
        });
    }

    @Override
    protected void onDestroy() {
        // Null when the share button was never tapped.
        if (shareController != null) {
            // Reset before super.onDestroy, while the views are still bound.
            shareController.reset();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showToast(this, message);
    }

    /**
     * The card's text for every target; the WeChat targets also get the card as an image.
     */
    @Override
    public com.bilibili.socialize.share.core.d.a_2 getContent(ShareController controller, e media) {
        // For example, content "A", title "B" and author "C" give "A\nB C"; the title is also the
        // content's first argument.
        String text = shareInfo.getContent() + "\n" + shareInfo.getTitle() + " " + shareInfo.getAuthor();
        com.bilibili.socialize.share.core.d.a_2 content = new com.bilibili.socialize.share.core.d.a_2(shareInfo.getTitle(), text);
        if (media == e.WEIXIN || media == e.WEIXIN_MONMENT) {
            // Drawn from the same adapter and list the save button uses.
            content.setImage(presenter.createBitmap(adapter, mRecyclerView, false));
        }
        return content;
    }

    @Override
    public void onError(ShareController controller, int code) {
        // The error code is ignored; every failure gives the same toast.
        showMessage(getString(R.string.share_failed));
    }

    @Override
    public void onSuccess(ShareController controller) {
    }

    @Override
    public void onDismiss(ShareController controller) {
    }
}
