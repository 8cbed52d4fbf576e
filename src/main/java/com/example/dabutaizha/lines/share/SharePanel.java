/*
 * Base for share panels. It holds the activity, the dismiss callback and the item click listener,
 * which subclasses read through getters, and it builds the grid of share targets. The targets come
 * from one static array, filled once when the class loads with WEIXIN, WEIXIN_MONMENT and COPY,
 * and shared by every panel. Each ShareItem maps its media value to a title string and an icon.
 * Subclasses decide how the panel is shown and dismissed.
 */
package com.example.dabutaizha.lines.share;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bilibili.socialize.share.core.e;
import com.example.dabutaizha.lines.R;

/**
 * Share Panel abstraction
 *
 */

public abstract class SharePanel {

    /**
     * Pairs a media value with the title and icon resources shown in its grid cell.
     */
    public static class ShareItem {
        public e shareMedia;
        public int titleRes;
        public int iconId;

        public ShareItem(e media) {
            shareMedia = media;
            // Only WEIXIN and WEIXIN_MONMENT have their own resources. COPY and any other value
            // fall to default and show R.string.building with R.drawable.building.
            switch (media) {
                case WEIXIN:
                    setResources(R.string.wx_share, R.drawable.wechat);
                    break;
                case WEIXIN_MONMENT:
                    setResources(R.string.wx_circle_share, R.drawable.wxcircle);
                    break;
                default:
                    setResources(R.string.building, R.drawable.building);
                    break;
            }
        }

        private void setResources(int titleRes, int iconRes) {
            this.titleRes = titleRes;
            this.iconId = iconRes;
        }
    }

    public interface DismissCallback {

        void onDismiss();

    }
    private AppCompatActivity activity;

    private SharePanel.DismissCallback dismissCallback;
    private android.widget.AdapterView.OnItemClickListener itemClickListener;
    /**
     * Because this is static, the three items are built once per process and the same instances
     * back every grid.
     */
    private static ShareItem[] shareItems;

    static {
        shareItems = new ShareItem[3];
        shareItems[0] = new ShareItem(e.WEIXIN);
        shareItems[1] = new ShareItem(e.WEIXIN_MONMENT);
        shareItems[2] = new ShareItem(e.COPY);
    }

    public SharePanel(AppCompatActivity activity, DismissCallback dismissCallback, android.widget.AdapterView.OnItemClickListener itemClickListener) {
        this.activity = activity;
        this.dismissCallback = dismissCallback;
        this.itemClickListener = itemClickListener;
    }

    public abstract void show();

    public abstract void dismiss();

    /**
     * ShareDialog.release calls this last, after its own teardown has used these references.
     */
    public void release() {
        activity = null;
        dismissCallback = null;
        itemClickListener = null;
    }

    protected static GridView createGridView(Context context, android.widget.AdapterView.OnItemClickListener itemClickListener) {
        GridView gridView = new GridView(context);
        // Resource id 0 is passed because getView inflates shareboard_item itself instead of
        // leaving that to ArrayAdapter.
        ArrayAdapter<ShareItem> adapter = new ArrayAdapter<ShareItem>(context, 0, shareItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // A new view is inflated for every position and convertView is never reused. With
                // three items this inflates at most three views per pass.
                View itemView = inflater.inflate(R.layout.shareboard_item, parent, false);
                // Clears the item's own background so the grid selector set below is the one that
                // shows.
                itemView.setBackgroundDrawable(null);
                ImageView icon = itemView.findViewById(R.id.shareboard_image);
                TextView title = itemView.findViewById(R.id.shareboard_pltform);
                SharePanel.ShareItem item = getItem(position);
                icon.setImageResource(item.iconId);
                title.setText(item.titleRes);
                return itemView;
            }
        };

        // Three columns match the three items, so all the share targets fit on one row.
        int columnNum = 3;
        gridView.setNumColumns(columnNum);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridView.setColumnWidth(context.getResources().getDimensionPixelSize(R.dimen.shareboard_size));
        gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        gridView.setSelector(R.drawable.background_shareboard);
        gridView.setAdapter(adapter);
        // The listener receives the grid position, and ShareController reads the ShareItem back
        // with getItemAtPosition.
        gridView.setOnItemClickListener(itemClickListener);
        return gridView;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public android.widget.AdapterView.OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public SharePanel.DismissCallback getDismissCallback() {
        return dismissCallback;
    }
}
