/*
 * Drives XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt through three paths on one
 * activity: the user declines the confirm dialog, the user accepts and the system grants the
 * permission, and the permission is already held. Every call adds its outcome to the same results
 * list, so each step asserts the whole sequence so far. The order matters because the grant in the
 * second step is what makes the third step find CAMERA already held.
 */
package com.viterbi.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class XXPermissionManagerTest {
    private static final String CAMERA = Manifest.permission.CAMERA;

    @Test
    public void promptsThenAsksTheSystemAndReportsTheAnswer() {
        // setup() takes the activity through to resumed, so it can show the dialog and receive
        // permission results.
        UserPrivacyOrAgreementActivity host = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        // refused at the prompt: false, nothing asked
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(host, true, true, "", "need camera", true,
                Collections.singletonMap(CAMERA, "相机权限"), results::add, CAMERA);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.TextView) prompt.findViewById(android.R.id.message)).getText().toString().contains("相机权限"));
        // Declining, then idling, must report false without any system permission request being
        // made.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleMainLooper();
        assertEquals(Collections.singletonList(false), results);
        // confirmed: the system request's answer is reported
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(host, true, true, "", "need camera", true, null, results::add, CAMERA);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        // The shadow records the request code and permissions the manager passed to the system
        // request. Feeding them back unchanged lets the activity's result handling match its own
        // request.
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        // Granting on the shadow makes later permission checks see CAMERA as held, which the third
        // step relies on.
        shadowOf(host).grantPermissions(CAMERA);
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idleMainLooper();
        assertEquals(List.of(false, true), results);
        // already granted: true at once, no prompt
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(host, true, true, "", "need camera", true, null, results::add, CAMERA);
        // No looper idle precedes this assertion, so the already-granted answer must reach the
        // callback synchronously and without showing a prompt.
        assertEquals(List.of(false, true, true), results);
    }
}
