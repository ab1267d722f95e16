package app.core;

import android.content.Context;

import app.Popups;
import com.lxj.xpopup.core.CenterPopupView;

/** Popup builder in dialog terms; hands everything on to {@link Popups.PopupBuilder}. */
public class PopupDialog {
    public static class Builder {
        private final Popups.PopupBuilder builder;
        private CenterPopupView popup;

        public Builder(Context context) {
            builder = new Popups.PopupBuilder(context);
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
