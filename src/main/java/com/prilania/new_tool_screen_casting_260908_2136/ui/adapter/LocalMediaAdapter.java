/*
 * Lists local files with an icon or thumbnail, the name, and a line with the date and size. It
 * also tracks a multi-selection for an edit mode. Selection methods toggle items in selectedData
 * and rebind the whole list. changeEditStatus resets the selection whenever the mode changes.
 * convert picks the row icon from the file type, and the delete and status buttons forward clicks
 * to listeners set by the caller.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.hfbf.gyqlfg.R;
import com.kathline.library.common.ZFileTypeManage;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.type.ApkType;
import com.kathline.library.type.AudioType;
import com.kathline.library.type.ImageType;
import com.kathline.library.type.VideoType;
import com.kathline.library.type.WordType;
import com.kathline.library.type.ZipType;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.new_tool_screen_casting_260908_2136.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaAdapter extends BaseRecylerAdapter<ZFileBean> {
    /**
     * When set to 0, any file that is not an image, video, audio, apk or zip falls into the
     * document branch of convert and gets an extension-based icon.
     */
    private int type;
    private BaseRecylerAdapter.ButtonClickListener<ZFileBean> buttonClickListener;
    private BaseRecylerAdapter.ButtonClickListener<ZFileBean> statusClickListener;
    /**
     * Membership uses ZFileBean equality through contains and remove, so the same bean toggles in
     * and out rather than being added twice.
     */
    private List<ZFileBean> selectedData = new ArrayList<>();
    public Boolean editStatus = false;
    private Context context;

    public LocalMediaAdapter(Context context, List<ZFileBean> dataList, int itemLayoutId, int type) {
        super(context, dataList, itemLayoutId);
        this.type = type;
        this.context = context;
    }

    /**
     * Toggles the bean with no size limit. Selecting twice returns it to unselected.
     */
    public void addSelected(ZFileBean beans){
        if(selectedData.contains(beans)){
            selectedData.remove(beans);
        }else {
            selectedData.add(beans);
        }
        notifyDataSetChanged();
    }
    public void addSelected(ZFileBean beans , int maxSize){
        if(selectedData.contains(beans)){
            selectedData.remove(beans);
        }else {
            // An add is refused once the list holds maxSize. With maxSize 9, adding while
            // holding 9 is refused. Deselecting is always allowed.
            if (selectedData.size()>=maxSize){
                // The add is dropped and only a short toast is shown. The list is still rebound
                // afterwards.
                ToastUtils.showShort("选择文件数量已达上限");
            }else {
                selectedData.add(beans);
            }
        }
        notifyDataSetChanged();
    }

    public Boolean getEditStatus () {
        return editStatus;
    }

    public List<ZFileBean> getSelectedData() {
        return selectedData;
    }

    /**
     * Removes every matching bean from the data but leaves selectedData as it is.
     */
    public void removeData(List<ZFileBean> items) {
        mDatas.removeAll(items);
        notifyDataSetChanged();
    }

    public void remove(ZFileBean results) {
        mDatas.remove(results);
        notifyDataSetChanged();

    }
    /**
     * The selection is cleared before the mode flips, so entering or leaving edit mode always
     * starts with nothing selected.
     */
    public  void changeEditStatus(boolean edit){
        selectedData.clear();
        editStatus = edit;
        notifyDataSetChanged();
    }


    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

            // 设置文件图标和类型
        final String filePath = mDatas.get(position).getFilePath();
        
        // The scale type is reset first because holders are recycled. Without this, a row that
        // once showed a thumbnail with CENTER_CROP would crop the next item's icon.
        holder.getImageView(R.id.iv_media).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The branches are checked in order, so images and videos get a Glide thumbnail before the
        // icon branches are tried.
        if (ZFileTypeManage.getTypeManager().getFileType(filePath) instanceof ImageType ||
                ZFileTypeManage.getTypeManager().getFileType(filePath) instanceof VideoType) {
                    
                    holder.getImageView(R.id.iv_media).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    
                    // 使用Glide加载图片和视频
                    Glide.with(context)
                            .load(mDatas.get(position).getFilePath())
                            .into(holder.getImageView(R.id.iv_media));
                }
        else if (ZFileTypeManage.getTypeManager().getFileType(filePath) instanceof AudioType) {
            holder.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_audio);
        } else if (ZFileTypeManage.getTypeManager().getFileType(filePath) instanceof ApkType) {
            holder.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_apk);
        } else if (ZFileTypeManage.getTypeManager().getFileType(filePath) instanceof ZipType) {
            holder.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_zip);
        } else if (type == 0 || ZFileTypeManage.getTypeManager().getFileType(filePath) instanceof WordType) {
            // 如果是文档等其他类型（PDF/DOC等）
            String extension = FileUtils.getFileExtension(mDatas.get(position).getFileName());
            // The match is case-sensitive. For example, a file named report.PDF gives "PDF", which
            // falls to the default icon.
            switch (extension) {
                case "docx":
                case "doc":
                    holder.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_word);
                    break;
                case "pdf":
                    holder.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_pdf);
                    break;
                case "xlsx":
                    holder.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_excel);
                    break;
                case "pptx":
                case "ppt":
                    holder.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_ppt);
                    break;
                case "txt":
                    holder.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_txt);
                    break;
                default:
                    holder.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_other);
                    break;
            }
    }



        // The position and item are captured at bind time, so the callback receives the values
        // from the last bind of this row.
        holder.getView(R.id.iv_delete).setOnClickListener(view -> {
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });

        holder.getView(R.id.iv_status).setOnClickListener(view -> {
            if (statusClickListener != null) statusClickListener.onButtonClick(view, position, mDatas.get(position));
        });

        holder.setText(R.id.tv_name,mDatas.get(position).getFileName());
        // getOriginalDate is parsed as epoch milliseconds, for example giving a line like
        // 2021/03/05 followed by the size. Long.parseLong throws NumberFormatException if the
        // string is not numeric.
        holder.setText(R.id.tv_size, TimeUtils.millis2String(Long.parseLong(mDatas.get(position).getOriginalDate()),"yyyy/MM/dd") + "  " + SystemUtil.bytes2kb(mDatas.get(position).getOriginalSize()));
    }

    public void setButtonClickListener(BaseRecylerAdapter.ButtonClickListener<ZFileBean> _clickListener) {
        buttonClickListener = _clickListener;
    }
    public void setStatusClickListener(BaseRecylerAdapter.ButtonClickListener<ZFileBean> _clickListener) {
        statusClickListener = _clickListener;
    }

    /**
     * Works as a toggle that compares sizes only. With 5 items, holding 5 selected clears them
     * all, while holding 3 replaces the selection with all 5.
     */
    public void selectAll() {
        if (selectedData.size() == mDatas.size()) {
            selectedData.clear();
        } else {
            selectedData.clear();
            selectedData.addAll(mDatas);
        }
        notifyDataSetChanged();
    }

/**
 * Clears the selection regardless of its size, unlike selectAll, which can also select everything.
 */
public void unselectAll() {
        selectedData.clear();
        notifyDataSetChanged();
    }

}
