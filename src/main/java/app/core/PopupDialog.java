package app.core;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

/** Popup builder in dialog terms; hands everything on to {@link XPopup.Builder}. */
public class PopupDialog {
    public static class Builder {
        private final XPopup.Builder builder;
        private CenterPopupView popup;

        public Builder(Context context) {
            builder = new XPopup.Builder(context);
        }

        public Builder setPopup(CenterPopupView popup) {
            this.popup = popup;
            return this;
        }

        public Builder setCustomPopup(CenterPopupView popup) {
            return setPopup(popup);
        }

        /** false: the back key does not close the popup */
        public Builder setCancelable(boolean cancelable) {
            builder.dismissOnBackPressed(cancelable);
            return this;
        }

        public Builder setDismissOnTouchOutside(boolean dismiss) {
            builder.dismissOnTouchOutside(dismiss);
            return this;
        }

        public CenterPopupView show() {
            return builder.asCustom(popup).show();
        }
    }
}
