/*
 * The two view calls that the launcher presenter makes, in order: hideLoading, then toMain.
 */
package app.core;

public interface LauncherView {
    void toMain();

    void hideLoading();
}
