package app;

import app.core.OnMediaResultCallback;

/** The convert tab's name for the picker's result callback. */
public interface OnMediaResultListener<T> extends OnMediaResultCallback<T> {
}
