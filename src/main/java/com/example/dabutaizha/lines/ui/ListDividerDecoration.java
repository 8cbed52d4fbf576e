/*
 * Reads one divider drawable from the theme's listDivider attribute, then reserves mSize pixels
 * after each row in getItemOffsets and paints the drawable into that gap in onDraw. Both methods
 * branch on the same orientation, so a vertical list gets a strip below each row and any other
 * orientation a strip to the right.
 */
package com.example.dabutaizha.lines.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Draws the theme's list divider between the rows of a list laid out in the given orientation. The
 * last argument is the divider's thickness in pixels; 0 keeps the drawable's own.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int mOrientation;
    private final int mSize;

    public ListDividerDecoration(Context context, int orientation, int size) {
        // The attribute is fetched as a one-entry array, so index 0 is the divider; recycle
        // returns the TypedArray once it is read.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
        if (size > 0) {
            mSize = size;
        } else {
            // A size of 0 or less takes the drawable's own extent along the list's axis; for
            // example, size 0 in a vertical list uses its intrinsic height.
            mSize = orientation == LinearLayout.VERTICAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // One divider after each row but the last.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayout.VERTICAL) {
                // The strip starts past the child's bottom margin, which is where the gap reserved
                // by getItemOffsets begins.
                int top = child.getBottom() + params.bottomMargin;
                // For example, a child bottom of 200, margin 8 and mSize 2 give a strip from 208
                // to 210, spanning the width inside the parent's padding.
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSize);
            } else {
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(), left + mSize, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayout.VERTICAL) {
            // Every row gets the gap, the last one too, though onDraw paints nothing after the
            // last.
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }
}
