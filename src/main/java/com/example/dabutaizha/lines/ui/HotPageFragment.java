/*
 * Hot sentence list with pull-to-refresh and load-more, backed by PagedPresenter. initData creates
 * the presenter and passes it the fragment arguments and the saved state. initView builds the
 * adapter, adds a header with a date label and an image, and starts the refresh indicator. Pages
 * arrive through onDetailLoaded, where the refresh state decides whether the page goes to
 * adapter.p or adapter.c. Tapping a sentence opens ShareActivity with its title, writer and
 * content.
 */
package com.example.dabutaizha.lines.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.DateUtil;
import com.example.dabutaizha.lines.ImageUtil.ImageLoader;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.model.SearchInfo;
import com.example.dabutaizha.lines.model.ShareInfo;
import com.example.dabutaizha.lines.ui.adapter.SentenceAdapter;
import com.example.dabutaizha.lines.ui.contract.DetailContract;
import com.example.dabutaizha.lines.ui.controller.PagedPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot page
 */

public class HotPageFragment extends BaseFragment implements DetailContract.DetailModel {
    private TextView dateText;
    private ImageView headerImage;
    private SentenceAdapter adapter;
    private DetailContract.DetailView presenter;
    @BindView(R.id.hotpage_refresh)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.hotpage_lines)
    public RecyclerView mRecyclerView;


    /**
     * The title is stored under fragment_title in the arguments that initData hands to the
     * presenter.
     */
    public static HotPageFragment newInstance(String title) {
        Bundle data = new Bundle();
        HotPageFragment fragment = new HotPageFragment();
        data.putString("fragment_title", title);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new PagedPresenter(this);
        presenter.showDetail(getArguments(), savedInstanceState);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        adapter = new SentenceAdapter(new ArrayList<>());
        adapter.aI(true);
        adapter.eW(3);
        adapter.aH(false);
        ListDividerDecoration divider = new ListDividerDecoration(getContext(), LinearLayout.VERTICAL, 0);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter.vr();
        // The header holds the date and image that showHeader fills in, so it must exist before
        // data arrives.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.hotpage_header, null);
        adapter.cv(header);
        dateText = header.findViewById(R.id.header_date);
        headerImage = header.findViewById(R.id.header_img);

        // Starting in the refreshing state sends the first page that arrives to adapter.p rather
        // than adapter.c.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initListeners() {

        // A pull-to-refresh passes false to loadPage, and load-more passes true. The flag is
        // the only thing that separates the two requests.
        mRefreshLayout.setOnRefreshListener(()->{
            // Only one page request is shown per gesture, and this one passes false.
            presenter.loadPage(false);
        });

        /**
         * Load more
         */
        adapter.a(()->{
            presenter.loadPage(true);
        });

        /**
         * Jump to share activity
         */
        adapter.a((adpt, view, position) -> {
            SearchInfo.SentencesItem details = adpt.getItem(position);
            // A missing article, writer or content is replaced with a fixed placeholder, so
            // ShareInfo never receives null. A missing content becomes the literal text "null".
            String title = details.getArticle() == null ? "未知" : details.getArticle();
            String author = details.getWriter() == null ? "佚名" : details.getWriter();
            String content = details.getContent() == null ? "null" : details.getContent();
            ShareInfo info = new ShareInfo(title, author, content);
            Bundle data = new Bundle();
            data.putParcelable("share_info", info);
            ShareActivity.start(getActivity(), data);
        });
    }

    @Override
    protected void restoreState(Bundle most) {
        // Restoring the bundle is left entirely to the presenter.
        presenter.restoreState(most);
    }

    @Override
    public void showHeader(String imgUrl) {
        // Shows the date at the moment the header is filled, not a date taken from the data.
        dateText.setText(DateUtil.getCurrentDate());
        ImageLoader.loadRounded(getContext(), headerImage, imgUrl);
    }

    @Override
    public void onDetailLoaded(List<SearchInfo.SentencesItem> data) {
        // The two checks read isRefreshing separately. The second branch turns refreshing off, so
        // this order keeps a refresh page from also reaching adapter.c. Reversing the order would
        // send that page to both.
        if (!mRefreshLayout.isRefreshing()) {
            adapter.c(data);
        }
        if (mRefreshLayout.isRefreshing()) {
            adapter.p(data);
            mRefreshLayout.setRefreshing(false);
        }
        // Notifies from position 1 for data.size() items. For a page of 10, that is positions 1
        // through 10, whatever the list held before.
        adapter.notifyItemRangeChanged(1, data.size());
        adapter.vj();
    }

    @Override
    public void showMessage(CharSequence text) {
        AppUtils.showToast(getContext(), text);
        // The toast is always shown first. text.equals compares the CharSequence with a String, so
        // it matches only when text is a String with exactly the load_end content, and only then
        // is adapter.vi called.
        if (text.equals(getString(R.string.load_end))) {
            adapter.vi();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hotpage;
    }

}
