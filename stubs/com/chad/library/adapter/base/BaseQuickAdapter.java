/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter, which no registry serves for the
 * support library. Only the members this app calls, under the names it calls them: a row per item
 * from one layout bound through convert, header rows ahead of the items, load more as the list
 * nears its end, and item clicks reporting the item's position in the data.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseQuickAdapter<T, ?> adapter, View view, int position);
    }

    private static final int ITEM_VIEW = 0;
    private static final int HEADER_VIEW = 0x111;

    private final int layoutResId;
    private List<T> data;
    private final List<View> headers = new ArrayList<>();
    private RequestLoadMoreListener loadMoreListener;
    private OnItemClickListener<T> itemClickListener;
    private boolean loadMoreEnabled;
    private boolean loading;
    private boolean loadMoreEnd;
    private int preLoadNumber = 1;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    /** Replaces the data and lets loading more start again. */
    public void p(List<T> newData) {
        data = newData == null ? new ArrayList<>() : newData;
        loading = false;
        loadMoreEnd = false;
        notifyDataSetChanged();
    }

    /** Appends to the data. */
    public void c(List<T> newData) {
        int start = headers.size() + data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public List<T> vk() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Adds a header row ahead of the items. */
    public void cv(View header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    /** Removes every header row. */
    public void vr() {
        headers.clear();
        notifyDataSetChanged();
    }

    public void a(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loading = false;
    }

    public void a(OnItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    /** One load has ended; more may follow. */
    public void vj() {
        loading = false;
    }

    /** There is no more to load. */
    public void vi() {
        loading = false;
        loadMoreEnd = true;
    }

    /** Asks for more when this many rows are left before the end. */
    public void eW(int preLoadNumber) {
        if (preLoadNumber > 1) {
            this.preLoadNumber = preLoadNumber;
        }
    }

    public void aI(boolean enable) {
        loadMoreEnabled = enable;
    }

    /** Animation setting: this stand-in shows rows without animation either way. */
    public void aH(boolean firstOnly) {
    }

    @Override
    public int getItemCount() {
        return headers.size() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headers.size() ? HEADER_VIEW + position : ITEM_VIEW;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= HEADER_VIEW) {
            View header = headers.get(viewType - HEADER_VIEW);
            if (header.getParent() != null) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            return (K) new BaseViewHolder(header);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition() - headers.size();
            if (itemClickListener != null && position >= 0) {
                itemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (position >= headers.size()) {
            convert(holder, data.get(position - headers.size()));
        }
        if (loadMoreListener != null && loadMoreEnabled && !loading && !loadMoreEnd && !data.isEmpty()
                && position >= getItemCount() - preLoadNumber) {
            loading = true;
            if (recyclerView != null) {
                recyclerView.post(loadMoreListener::onLoadMoreRequested);
            } else {
                loadMoreListener.onLoadMoreRequested();
            }
        }
    }
}
