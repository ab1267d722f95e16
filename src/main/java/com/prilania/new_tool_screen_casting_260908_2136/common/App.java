/*
 * Holds app-wide constants and a static LiveData of the casting status; because it is static, it
 * outlives any screen and every observer shares it.
 */
package com.prilania.new_tool_screen_casting_260908_2136.common;

import androidx.lifecycle.MutableLiveData;

import app.core.AppStatus;

import com.viterbi.common.base.VTBApplication;

/**
 * The application: the channel and the agreement pages the launcher hands on, and the renderer
 * chosen for casting, which the cast screens observe.
 */
public class App extends VTBApplication {
    public static final String CHANNEL = "official";
    public static final String TERMS_URL = "";
    public static final String PRIVACY_URL = "";

    public static MutableLiveData<AppStatus> statusLiveData = new MutableLiveData<>();
}
