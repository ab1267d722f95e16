/*
 * Lists saved video drafts with a Glide-loaded preview, a name and a line of creation time and
 * duration. A per-row delete button hands that row's draft to a listener that the caller
 * registers.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hfbf.gyqlfg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_tool_screen_casting_260908_2136.entitys.DraftEntity;
import com.prilania.new_tool_screen_casting_260908_2136.utils.VTBTimeUtils;

import java.util.List;

public class VideoAdapter extends BaseRecylerAdapter<DraftEntity> {
    private Context mContext;
    private VideoDeleteClickListener onDeleteClickListener;

    public VideoAdapter(Context context, List<DraftEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.mContext = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        DraftEntity item = mDatas.get(position);

        // The preview is loaded from the draft's video path into iv_res, with a fresh request on
        // each bind so recycled rows refresh.
        Glide.with(mContext)
                .load(item.getVideoPath())
                .into(holder.getImageView(R.id.iv_res));

        holder.setText(R.id.tv_name,item.getName());
        // Joins the formatted creation time and the draft's time value with a "|" separator, shown
        // unchanged.
        holder.setText(R.id.tv_content,VTBTimeUtils.formatDateTime(item.getCreateTime())+"|"+item.getTime());

        holder.getImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete taps before a listener is set are ignored. Otherwise the item captured at
                // bind time is passed on.
                if (onDeleteClickListener!=null){
                    onDeleteClickListener.onDelete(item);
                }
            }
        });
    }

    public void setOnDeleteClickListener(VideoDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    public interface VideoDeleteClickListener {
        void onDelete(DraftEntity item);
    }
}
