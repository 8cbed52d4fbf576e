/*
 * Shows one article. The id and title arrive as intent extras, the presenter is created in
 * initData, and startPresenter asks it for the article. Results come back through the ArticleModel
 * callbacks: onStateSaved gets the page's image URL, intro text and related works and fills a list
 * header with them, and onArticlesLoaded passes sentences to the adapter. Tapping a sentence opens
 * ShareActivity with its text, and tapping a related work opens another ArticleActivity for that
 * work's id.
 */
package com.example.dabutaizha.lines.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.ImageUtil.ImageLoader;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.model.ArticleInfo;
import com.example.dabutaizha.lines.model.SearchInfo;
import com.example.dabutaizha.lines.model.ShareInfo;
import com.example.dabutaizha.lines.ui.adapter.RelatedAdapter;
import com.example.dabutaizha.lines.ui.adapter.SearchAdapter;
import com.example.dabutaizha.lines.ui.contract.ArticleListContract;
import com.example.dabutaizha.lines.ui.controller.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class ArticleActivity extends BaseActivity implements ArticleListContract.ArticleModel {
    private String articleId;
    private String articleTitle;
    private SearchAdapter adapter;
    private RelatedAdapter relatedAdapter;
    private ArticleListContract.ArticleView presenter;

    @BindView(R.id.search_result_coord)
    public CollapsingToolbarLayout mCollLayout;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.article_img)
    public ImageView mImgBg;
    @BindView(R.id.article_rcy)
    public RecyclerView mRecyclerView;
    @BindView(R.id.article_processbar)
    public ContentLoadingProgressBar mProgressBar;

    /**
     * Callers must put article_id and article_title into data, because initData reads both
     * straight from the extras.
     */
    public static void start(Context packageContext, Bundle data) {
        Intent intent = new Intent(packageContext, ArticleActivity.class);
        intent.putExtras(data);
        packageContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.gyf.barlibrary.e.o(this)
                .aN(true)
                .a(com.gyf.barlibrary.b_2.FLAG_HIDE_STATUS_BAR)
                .cG();
    }

    @Override
    protected void initData() {
        // getExtras returns null when the intent carries no extras, so starting this activity
        // without a bundle fails here.
        articleId = getIntent().getExtras().getString("article_id");
        articleTitle = getIntent().getExtras().getString("article_title");
        mCollLayout.setTitle(articleTitle);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.back);
        // SearchPresenter is typed as ArticleListContract.ArticleView, and every later presenter
        // call goes through that interface.
        presenter = new SearchPresenter(this);
        presenter.showLoading();
    }

    @Override
    protected void initView() {
        // MULTIPLY tints the spinner's drawable with R.color.orange.
        mProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.orange), PorterDuff.Mode.MULTIPLY);
        mProgressBar.show();
        adapter = new SearchAdapter(new ArrayList<>());
        adapter.eW(3);
        adapter.aI(true);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The related adapter is created here, but it is attached to a RecyclerView only inside
        // the header that onStateSaved builds.
        relatedAdapter = new RelatedAdapter(new ArrayList<>());
    }

    @Override
    protected void initListeners() {
        mToolbar.setNavigationOnClickListener(view -> finish());

        /**
         * Load more
         */
        adapter.a(()->{
            // A load-more on the sentence list calls presenter.hideLoading.
            presenter.hideLoading();
        });

        /**
         * Jump to share activity
         */
        adapter.a((adpt, view, position) -> {
            // A missing article, writer or content is replaced with a fixed placeholder, so
            // ShareInfo never receives null. A missing content becomes the literal text "null".
            SearchInfo.SentencesItem details = adpt.getItem(position);
            String title = details.getArticle() == null ? "未知" : details.getArticle();
            String author = details.getWriter() == null ? "佚名" : details.getWriter();
            String content = details.getContent() == null ? "null" : details.getContent();
            ShareInfo info = new ShareInfo(title, author, content);
            Bundle data = new Bundle();
            data.putParcelable("share_info", info);
            ShareActivity.start(this, data);
        });

        relatedAdapter.a((adpt, view, position)-> {
            // Related works are read by position from the adapter's backing list.
            ArticleInfo.RelatedWork work = adpt.vk().get(position);
            // Removes the fixed article link prefix. For example, that prefix followed by 12345
            // leaves 12345, which is passed on as article_id. A link with a different prefix is
            // passed on unchanged.
            String id = work.getRelatedWorkLink().replace("http://www.juzimi.com/article/", "");
            String title = work.getRelatedWorkTitle();
            Bundle data = new Bundle();
            data.putString("article_id", id);
            data.putString("article_title", title);
            // Starts another instance of this activity on top of the current one.
            ArticleActivity.start(this, data);
        });
    }

    @Override
    protected void startPresenter() {
        // The article request starts only here, after initData has read articleId.
        presenter.showAuthor(articleId);
    }

    @Override
    public void onStateSaved(Bundle data) {
        String imgUrl = data.getString("article_page_url");
        String intro = data.getString("article_page_intro");
        ArrayList<ArticleInfo.RelatedWork> related = data.getParcelableArrayList("article_page_related");

        // The background is a blurred copy of the image at imgUrl.
        ImageLoader.loadBlurredDrawable(this, mImgBg, imgUrl);

        adapter.vr();
        // 设置头部
        View header = LayoutInflater.from(this).inflate(R.layout.article_header, null);
        // The header is inflated with a null parent, so the RecyclerView supplies none of its root
        // layout params.
        adapter.cv(header);
        TextView intro_text = header.findViewById(R.id.article_intro_content);
        intro_text.setText(intro);
        TextView empty_text = header.findViewById(R.id.article_related_empty);
        // The empty label is only ever shown here, never hidden, and a null list counts as empty.
        if (related == null || related.size() == 0) {
            empty_text.setVisibility(View.VISIBLE);
        }
        RecyclerView recycler_related = header.findViewById(R.id.article_related_content);
        recycler_related.setAdapter(relatedAdapter);
        recycler_related.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // related may still be null at this point, because the empty check above does not return.
        relatedAdapter.p(related);
        relatedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onArticlesLoaded(List<SearchInfo.SentencesItem> data) {
        // The spinner is hidden as soon as any batch of sentences arrives.
        mProgressBar.hide();
        adapter.c(data);
        adapter.notifyDataSetChanged();
        adapter.vj();
    }

    @Override
    public void showMessage(String text) {
        // Matches on the full text, so only a message exactly equal to R.string.load_end calls
        // adapter.vi. A null text throws here.
        if (text.equals(getString(R.string.load_end))) {
            adapter.vi();
        }
        AppUtils.showToast(this, text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article;
    }
}
