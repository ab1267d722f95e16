/*
 * Asks for runtime permissions only after the user confirms an explanatory dialog. Both public
 * entry points resolve an activity and a fragment manager and share request. request answers true
 * at once when every permission is already granted and otherwise shows the dialog. Confirming adds
 * a hidden RequestFragment that makes the system request and reports back, while cancelling
 * reports false.
 */
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.Map;

/**
 * Runtime permissions behind a confirm prompt: granted already -> true at once; else the prompt
 * (with the descriptions of the asked permissions), then the system request; cancel -> false.
 */
public class XXPermissionManager {

    /**
     * An empty permission list counts as granted, since the loop never returns false.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Activity activity, boolean b1, boolean b2, String title,
            String prompt, boolean b3, Map<String, String> descriptions, PermissionListener listener, String... permissions) {
        // The activity must be a FragmentActivity, or the cast throws.
        request(activity, ((FragmentActivity) activity).getSupportFragmentManager(), title, prompt, descriptions, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean b1, boolean b2, String title,
            String prompt, boolean b3, Map<String, String> descriptions, PermissionListener listener, String... permissions) {
        // Uses the child fragment manager so the request fragment lives with this fragment;
        // requireActivity throws if the fragment is detached.
        request(fragment.requireActivity(), fragment.getChildFragmentManager(), title, prompt, descriptions, listener, permissions);
    }

    private static void request(Context context, FragmentManager fm, String title, String prompt,
            Map<String, String> descriptions, PermissionListener listener, String... permissions) {
        if (isGranted(context, permissions)) {
            // Answered synchronously, and no dialog is shown.
            listener.requestResult(true);
            return;
        }
        StringBuilder msg = new StringBuilder(prompt);
        for (String permission : permissions) {
            String text = descriptions == null ? null : descriptions.get(permission);
            // Each description is trimmed and added after a blank line unless its text already
            // appears, so two permissions that share one description show it once.
            if (text != null && msg.indexOf(text.trim()) < 0) {
                msg.append("\n\n").append(text.trim());
            }
        }
        DialogUtil.showConfirmRreceiptDialog(context, title, msg.toString(), new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                RequestFragment fragment = new RequestFragment();
                fragment.listener = listener;
                // commitNow attaches the fragment before requestPermissions, which throws on a
                // fragment that has not been added.
                fm.beginTransaction().add(fragment, "vc_permission_request").commitNowAllowingStateLoss();
                fragment.requestPermissions(permissions, 1);
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
    }

    /** A view-less fragment that asks for the permissions and hands the answer to the listener. */
    public static class RequestFragment extends Fragment {
        PermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Granted only when there are results and all of them are granted; an empty array, as
            // when the request is interrupted, counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The fragment removes itself before reporting, so each request fragment serves one
            // request.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) {
                listener.requestResult(granted);
            }
        }
    }

    public interface PermissionListener {
        void requestResult(boolean granted);
    }
}
