/*
 * Fills ShareActivity's three view fields from views looked up by id in the source view, failing
 * with the quoted field name when one is missing or of another type; unbind clears them.
 */
package com.example.dabutaizha.lines.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dabutaizha.lines.R;

public class ShareActivity_ViewBinding implements Unbinder {
    private ShareActivity target;

    public ShareActivity_ViewBinding(ShareActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.share_rcy, "field 'mRecyclerView'", RecyclerView.class);
        target.mSaveButton = Utils.findRequiredViewAsType(source, R.id.share_save, "field 'mSaveButton'", Button.class);
        target.mShareButton = Utils.findRequiredViewAsType(source, R.id.share_send, "field 'mShareButton'", Button.class);
    }

    @Override
    public void unbind() {
        ShareActivity target = this.target;
        // Unbind may run once: the target is cleared first, so a second call throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mRecyclerView = null;
        target.mSaveButton = null;
        target.mShareButton = null;
    }
}
