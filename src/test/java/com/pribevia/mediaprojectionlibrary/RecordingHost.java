/*
 * Stands in for the Android system around a screen recording under Robolectric. start() must run
 * before the recording screen opens, because bindService calls are answered with the binder it
 * registers. consent() builds the result data for the screen's projection request, and toast()
 * reads the latest toast's text from its view.
 */
package com.pribevia.mediaprojectionlibrary;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.pribevia.mediaprojectionlibrary.service.MediaProjectionService;
import com.pribevia.mediaprojectionlibrary.utils.MediaProjectionHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

/** What the Android host does around a recording: runs the bound service, grants, answers the consent. */
public class RecordingHost {
    /** Creates the service, hands its binder to bindService callers and grants the permissions. */
    public static MediaProjectionService start() {
        // Clearing the helper's static instance keeps one test's helper from carrying into the
        // next.
        ReflectionHelpers.setStaticField(MediaProjectionHelper.class, "instance", null);
        Application app = RuntimeEnvironment.getApplication();
        MediaProjectionService service = Robolectric.setupService(MediaProjectionService.class);
        // Any bindService for this component now connects to this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaProjectionService.class), service.onBind(null));
        // Granting these lets the code's permission checks pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        return service;
    }

    /** The consent dialog's granted answer: the projection token as the system hands it back. */
    public static Intent consent() {
        Binder token = new Binder();
        // The dynamic proxy implements IMediaProjection: asBinder returns the token, boolean
        // methods return true, int methods 0 and all others null.
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    return method.getName().equals("asBinder") ? token : type == boolean.class ? true : type == int.class ? 0 : null;
                });
        // attachInterface makes queryLocalInterface on the token return the proxy, so a caller in
        // the same process gets it back without marshalling.
        token.attachInterface(projection, IMediaProjection.Stub.DESCRIPTOR);
        Bundle extras = new Bundle();
        // The token travels under the extra key the framework uses for the projection binder.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return new Intent().putExtras(extras);
    }

    /** The text of the latest toast (blankj's toasts carry it in their own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown; otherwise the text of the android.R.id.message
        // view inside the toast's view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
