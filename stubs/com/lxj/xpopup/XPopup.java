/*
 * Stand-in for XPopup's builder (com.lxj.xpopup, not served): sets whether a touch outside / the
 * back key closes the popup; asCustom(p) hands those settings to p and returns it, ready for p.show().
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class XPopup {
    public static class Builder {
        private boolean touchOutside = true, backPressed = true;

        /**
         * The context is ignored in this stub, whereas the real XPopup Builder keeps the context
         * it is given.
         */
        public Builder(Context context) {
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            touchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            backPressed = dismiss;
            return this;
        }

        public <T extends CenterPopupView> T asCustom(T popup) {
            popup.dismissOnTouchOutside = touchOutside;
            popup.dismissOnBackPressed = backPressed;
            return popup;
        }
    }
}
