/*
 * A centered popup with a wheel picker over a list of strings, where confirming reports the chosen
 * string to a listener and closes the popup. The list comes from the three-argument constructor
 * and the starting index from setDefaultSelect. onCreate is the only place that reads them, so
 * both must be set before the popup is first shown. The picked value is updated as the wheel moves
 * and read when confirm is tapped.
 */
package com.prilania.new_tool_screen_casting_260908_2136.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hfbf.gyqlfg.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.prilania.new_tool_screen_casting_260908_2136.widget.view.StringWheelPicker;

import java.util.List;

public class ResolutionPopup extends CenterPopupView {
    private int currentSelectIndex = 0;
    private StringWheelPicker wheelPicker;
    private OnResolutionSelectListener listener;

    private String value;

    private List<String> mData ;
    public ResolutionPopup(@NonNull Context context) {
        super(context);
    }

    public ResolutionPopup(@NonNull Context context, String title, List<String> data) {
        super(context);
        // 设置清晰度数据
        mData = data;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.resolution_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 获取控件
        wheelPicker = findViewById(R.id.stringWheelPicker);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        // 设置清晰度数据
        wheelPicker.setData(mData);
        wheelPicker.setSelectIndex(currentSelectIndex);

        // Seeding the value from the default index means confirming without scrolling still
        // reports that entry; the index must lie inside the list's range.
        value = mData.get(currentSelectIndex);
        // 设置滑动监听
        wheelPicker.setOnItemSelectListener((index, value) -> {
            // The lambda parameter has the same name as the field, so this.value is needed to
            // update the field.
            this.value = value;
        });

        // 取消按钮点击
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        // 确定按钮点击
        tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onResolutionSelected(value);
            }
            dismiss();
        });

    }

    public void setDefaultSelect(int index) {
        this.currentSelectIndex = index;
    }

    /**
     * 设置确认监听器
     */
    public void setOnSelectListener(OnResolutionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 清晰度选择监听接口
     */
    public interface OnResolutionSelectListener {
        void onResolutionSelected(String resolution);
    }
}
