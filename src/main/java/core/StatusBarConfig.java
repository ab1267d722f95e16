package core;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/** The status bar set-up of a screen, handed on to ImmersionBar. */
public class StatusBarConfig {
    private final ImmersionBar bar;

    private StatusBarConfig(ImmersionBar bar) {
        this.bar = bar;
    }

    public static StatusBarConfig with(Activity activity) {
        return new StatusBarConfig(ImmersionBar.with(activity));
    }

    public StatusBarConfig statusBarDarkFont(boolean darkFont) {
        bar.statusBarDarkFont(darkFont);
        return this;
    }

    public void init() {
        bar.init();
    }
}
