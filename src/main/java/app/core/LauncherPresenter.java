/*
 * A BasePresenter with a single init step for the launcher screen.
 */
package app.core;

import com.viterbi.common.base.BasePresenter;

/**
 * The launcher's presenter: init() runs once the agreement is accepted and ends in the view's
 * toMain().
 */
public interface LauncherPresenter extends BasePresenter {
    void init();
}
