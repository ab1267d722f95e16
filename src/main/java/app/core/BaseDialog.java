/*
 * Abstract Dialog base that subclasses build through its protected no-argument constructor.
 */
package app.core;

import android.app.Dialog;

import com.byazt.os.yn;

@yn(yn = {0, 89, 90, 91, 1163})
public abstract class BaseDialog extends  Dialog {
    protected BaseDialog() {
        super(null);
    }

}
