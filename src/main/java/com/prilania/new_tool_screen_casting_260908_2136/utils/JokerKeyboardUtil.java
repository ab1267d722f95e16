/*
 * Stops an EditText from raising the soft keyboard when it takes focus, or asks the input method
 * service to show the keyboard for it. Each of the two static methods stands alone and keeps no
 * state.
 */
package com.prilania.new_tool_screen_casting_260908_2136.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {

    /**
     * Picks the focus-keyboard setter by SDK level and calls it reflectively with false. Below SDK
     * 14, or if the lookup or call throws, the input type is set to TYPE_NULL instead, so the
     * field still gets no keyboard.
     */
    public static void hideSoftInput(EditText etRequest) {
        String methodName = null;
        if (Build.VERSION.SDK_INT >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            etRequest.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(etRequest, false);
            } catch (Exception e) {
                etRequest.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    public static void showSoftInput(EditText editText) {
        // The flags value of 0 makes this an ordinary explicit show request. The view should
        // already hold focus for the request to take effect.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.showSoftInput(editText, 0);
    }

}
