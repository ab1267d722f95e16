/*
 * Displays a list of files as image thumbnails, loading each file path into the row's image view
 * with Glide.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.hfbf.gyqlfg.R;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ImageAdapter extends BaseRecylerAdapter<ZFileBean> {
    private Context mContext;
    private ImageDeleteClickListener onDeleteClickListener;

    public ImageAdapter(Context context, List<ZFileBean> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.mContext = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        ZFileBean item = mDatas.get(position);

        // Each bind issues a new Glide request into the row's image view, so a recycled row shows
        // the new item's image rather than the old one.
        Glide.with(mContext)
                .load(item.getFilePath())
                .into(holder.getImageView(R.id.iv_res));

    }

    public List<ZFileBean> getData() {
        return mDatas;
    }

    /**
     * Only stores the listener. The interface declares no methods, so nothing is invoked through
     * it here.
     */
    public void setOnDeleteClickListener(ImageDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    public interface ImageDeleteClickListener {

    }
}
