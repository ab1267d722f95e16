/*
 * init hides the loading view and then moves to the main screen, in that order, and does nothing
 * else.
 */
package app.core;

public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.hideLoading();
        view.toMain();
    }
}
