/*
 * Shows the share grid in a focusable PopupWindow at the bottom of the window that holds the
 * anchor view. createPopup builds the popup the first time and reuses it after that. Closing the
 * popup by any route fires the panel's DismissCallback through the popup's dismiss listener.
 * release dismisses the popup, drops it, and then clears the base class references.
 */
package com.example.dabutaizha.lines.share;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.example.dabutaizha.lines.R;

/**
 * Share panel shown in a popup window at the bottom of the anchor view
 */

public class ShareDialog extends SharePanel {


    protected PopupWindow popupWindow;
    protected View anchorView;

    public ShareDialog(AppCompatActivity activity, View anchorView, SharePanel.DismissCallback dismissCallback, android.widget.AdapterView.OnItemClickListener itemClickListener) {
        super(activity, dismissCallback, itemClickListener);
        this.anchorView = anchorView;
    }

    @Override
    public void show() {
        createPopup();
        // createPopup reuses an existing popup, so calling show again while the popup is visible
        // does nothing.
        if (!popupWindow.isShowing()) {
            // Gravity.BOTTOM with zero offsets puts the popup at the bottom of the anchor's
            // window, not directly under the anchor.
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void release() {
        // Dismissing first lets the dismiss listener still reach the callback before super.release
        // clears it.
        dismiss();
        popupWindow = null;
        super.release();
        anchorView = null;
    }

    protected void createPopup() {
        if (popupWindow != null) {
            return;
        }
        GridView gv = createGridView(getActivity(), getItemClickListener());
        // Passing true makes the popup focusable. Together with the background drawable and
        // outside touches, this lets a tap outside the popup close it.
        popupWindow = new PopupWindow(gv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.shareboard_animation);
        popupWindow.setOnDismissListener(()-> {
            if (getDismissCallback() != null) {
                getDismissCallback().onDismiss();
            }
        });
    }
}
