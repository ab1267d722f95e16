/*
 * A centered popup that asks for a name. onCreate binds the text field and both buttons, and a
 * confirm tap passes the trimmed text to the registered listener and then closes the popup. The
 * listener is read at tap time, so it may be set before or after the popup is shown; with no
 * listener set, confirm only closes the popup.
 */
package com.prilania.new_tool_screen_casting_260908_2136.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.hfbf.gyqlfg.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.viterbi.common.utils.ToastUtils;

public class InputNamePopup extends CenterPopupView {
    private EditText etName;
    private OnNameConfirmListener listener;
    public InputNamePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.input_name_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 获取控件引用
        etName = findViewById(R.id.et_name);
        // 设置取消按钮
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置确定按钮
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                // Input made only of whitespace trims to empty, so a toast is shown and the popup
                // stays open for another try.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入名称");
                    return;
                }

                if (listener != null) {
                    listener.onNameConfirmed(name);
                }
                dismiss();
            }
        });

    }
    /**
     * 设置名称确认监听器
     */
    public void setOnSelectListener(OnNameConfirmListener listener) {
        this.listener = listener;
    }


    /**
     * 名称确认监听接口
     */
    public interface OnNameConfirmListener {
        void onNameConfirmed(String name); // 确认时返回输入的名称
    }
}
