/*
 * Spaces list items apart by giving each item after the first a top offset of space; with space
 * 20, item 0 gets 0 and item 1 gets 20.
 */
package com.yj.zbsdk.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A space between the items of a vertical list. */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public CommonItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space;
    }
}
