package app;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * The app's popup builder over XPopup: sets whether a touch outside / the back key closes the
 * popup; asCustom(p) hands those settings to p and returns it, ready for p.show().
 */
public class Popups {
    public static class PopupBuilder {
        private boolean touchOutside = true, backPressed = true;

        public PopupBuilder(Context context) {
        }

        public PopupBuilder dismissOnTouchOutside(boolean dismiss) {
            touchOutside = dismiss;
            return this;
        }

        public PopupBuilder dismissOnBackPressed(boolean dismiss) {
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
