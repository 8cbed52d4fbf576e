/*
 * Shows one category's items in a swipe-to-refresh RecyclerView and opens an article when an item
 * is tapped. initData builds a PairPresenter with this fragment and hands it the arguments and
 * saved state. The presenter reports back through onCategoriesLoaded and showMessage. The refresh
 * listener calls loadPage(false), and a listener registered on the adapter calls loadPage(true).
 * Whether the refresh indicator is on decides which adapter call receives the loaded items.
 */
package com.example.dabutaizha.lines.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.model.BlockInfoItem;
import com.example.dabutaizha.lines.ui.adapter.CategoryAdapter;
import com.example.dabutaizha.lines.ui.contract.CategoryContract;
import com.example.dabutaizha.lines.ui.controller.PairPresenter;

import java.util.ArrayList;
import java.util.List;

public class MenuItemFragment extends BaseFragment implements CategoryContract.CategoryModel {
    private CategoryAdapter adapter;
    private CategoryContract.CategoryView presenter;

    @BindView(R.id.fg_menu_rcy)
    public RecyclerView mRecyclerView;
    @BindView(R.id.fg_menu_refresh)
    public SwipeRefreshLayout mRefreshLayout;

    public static MenuItemFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        MenuItemFragment fragment = new MenuItemFragment();
        bundle.putString("fragment_title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_item;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // The indicator is switched on before any data arrives. The first onCategoriesLoaded
        // therefore takes the refreshing branch and turns the indicator off.
        mRefreshLayout.setRefreshing(true);
        adapter = new CategoryAdapter(new ArrayList<>());
        adapter.aI(true);
        adapter.eW(3);
        adapter.aH(false);

        // The vertical orientation matches the LinearLayoutManager set below.
        ListDividerDecoration decoration = new ListDividerDecoration(getContext(), LinearLayout.VERTICAL, 1);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new PairPresenter(this);
        presenter.showCategory(getArguments(), savedInstanceState);
    }

    @Override
    protected void startPresenter(Bundle savedInstanceState) {
        presenter.restoreState(savedInstanceState);
    }

    @Override
    public void showMessage(CharSequence message) {
        AppUtils.showToast(getContext(), message);
        // 收到"加载结束"的提示时,表示没有更多数据
        if (message.equals(getString(R.string.load_end))) {
            // 暂时未获得更多数据
            adapter.vi();
        }
    }

    /**
     * 绑定事件
     */
    @Override
    public void initListeners() {
        // 处理文章点击事件
        adapter.a((adapter, view, position) -> {
            // The tapped row is read from the adapter's data list at the clicked position.
            BlockInfoItem info = adapter.vk().get(position);
            // The article id is whatever remains of the hyperlink once a fixed site prefix is
            // removed. A link without that prefix is passed on whole.
            String id = info.getBlockItemContent().getHyperLink()
                    .replace("http://www.juzimi.com/article/", "");
            String title = info.getBlockItemContent().getTitle();
            Bundle bundle = new Bundle();
            bundle.putString("article_id", id);
            bundle.putString("article_title", title);
            // The id and title travel to ArticleActivity under the article_id and article_title
            // keys.
            ArticleActivity.start(getActivity(), bundle);
        });
        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(() -> presenter.loadPage(false));
        // 上拉加载更多
        adapter.a(() -> presenter.loadPage(true));
    }

    @Override
    public void onCategoriesLoaded(List<BlockInfoItem> categories) {
        // The items go to adapter.c when no refresh is running. When a pull-down or the initial
        // load left the indicator on, they go to adapter.p and the indicator is switched off. The
        // first branch does not change the indicator, so exactly one branch runs per call.
        if (!mRefreshLayout.isRefreshing()) {
            adapter.c(categories);
        }
        if (mRefreshLayout.isRefreshing()) {
            adapter.p(categories);
            mRefreshLayout.setRefreshing(false);
        }

        // The whole list is redrawn after either branch.
        adapter.notifyDataSetChanged();
        //显示有更多数据
        adapter.vj();
    }
}
