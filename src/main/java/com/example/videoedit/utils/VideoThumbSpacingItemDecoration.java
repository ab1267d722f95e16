/*
 * Adds horizontal padding to a thumbnail strip. The first item gets mSpace on its left; when there
 * are more than 10 thumbnails, the last gets mSpace on its right; every other item, including one
 * with no adapter position, gets zero.
 */
package com.example.videoedit.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 水平自动间隔的ItemDecoration，针对第一个和最后一个缩略图之间进行间隔
 */

public class VideoThumbSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;
    private int mThumbnailsCount;

    public VideoThumbSpacingItemDecoration(int space, int thumbnailsCount) {
        mSpace = space;
        mThumbnailsCount = thumbnailsCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = mSpace;
        } else {
            outRect.left = 0;
            // With 11 thumbnails, position 10 gets right = mSpace. The early return keeps the line
            // below from resetting it to 0.
            if (mThumbnailsCount > 10 && position == mThumbnailsCount - 1) {
                outRect.left = 0;
                outRect.right = mSpace;
                return;
            }
        }
        outRect.right = 0;
    }
}
