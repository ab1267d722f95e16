/*
 * Shows each ZFileBean in the list as a thumbnail by loading its file path with Glide into the
 * item's iv_res image. The list is inherited as mDatas, and getData hands that same list to
 * callers, who pass it on with a tapped position.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.hfbf.gyqlfg.R;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VideosAdapter extends BaseRecylerAdapter<ZFileBean> {

    private Context mContext;

    private  OnDeleteClickListener onDeleteClickListener;
    public VideosAdapter(Context context, List<ZFileBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContext = context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ZFileBean fileBean = mDatas.get(position);
        // asBitmap asks Glide for a still Bitmap of whatever the path holds, so each cell shows
        // one picture rather than animated content.
        Glide.with(mContext)
                 .asBitmap()
                .load(fileBean.getFilePath())
                .into(holder.getImageView(R.id.iv_res));

    }

    /**
     * Returns the adapter's own list reference rather than a copy, so positions reported by item
     * clicks index straight into it.
     */
    public List<ZFileBean> getData() {
        return mDatas;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener{
    }
}
