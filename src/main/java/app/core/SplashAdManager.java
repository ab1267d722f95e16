/*
 * Keeps one shared manager whose methods never show anything. The methods that take a callback
 * call their listener at once on the calling thread, before returning; the rest do nothing.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service (not rebuilt): it shows no ad. isAdShowing() is always false, and
 * the end and skip callbacks fire at once, so every screen goes on as after an ad.
 */
public class SplashAdManager {
    private static final SplashAdManager INSTANCE = new SplashAdManager();

    public interface SplashEndListener {
        void onEnd();
    }

    public interface SplashSkipListener {
        void onSkip();
    }

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdShowing() {
        return false;
    }

    /**
     * The listener runs inside this call, so code after loadAd runs after the end handling; a null
     * listener throws NullPointerException.
     */
    public void loadAd(Activity activity, String channel, SplashEndListener listener) {
        listener.onEnd();
    }

    public void loadAd(Activity activity, ViewGroup container) {
    }

    /**
     * The container and skip view are never touched; the skip callback runs before show returns.
     */
    public void show(Activity activity, ViewGroup container, View skip, SplashSkipListener listener) {
        listener.onSkip();
    }

    public void showSplash(Activity activity, SplashSkipListener listener) {
        listener.onSkip();
    }

    public void showAd(Activity activity) {
    }

    public void showAd(Activity activity, ViewGroup container) {
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void register(Activity activity) {
    }
}
