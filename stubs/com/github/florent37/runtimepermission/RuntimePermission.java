// Stand-in for com.github.florent37.runtimepermission.RuntimePermission (the runtime-permission
// library is not served by any registry reachable here). Asks Android for the permissions through
// a headless fragment and reports the answer; permissions already granted are answered at once.
package com.github.florent37.runtimepermission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.florent37.runtimepermission.callbacks.ResponseCallback;

/**
 * Asks for the permissions, answering at once when all are already granted and otherwise through a
 * headless RequestFragment that passes Android's answer to the callback. In this stub only
 * askPermission and ask(ResponseCallback) exist, and the result tells only whether all were
 * granted. The library also offers onAccepted, onDenied and onForeverDenied listeners, and its
 * result lists the denied permissions.
 */
public class RuntimePermission {
    private static final String TAG = "RuntimePermissionFragment";

    private final FragmentActivity activity;
    private final String[] permissions;

    private RuntimePermission(FragmentActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public static RuntimePermission askPermission(Fragment fragment, String... permissions) {
        return new RuntimePermission(fragment.requireActivity(), permissions);
    }

    public static RuntimePermission askPermission(FragmentActivity activity, String... permissions) {
        return new RuntimePermission(activity, permissions);
    }

    public void ask(ResponseCallback callback) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            callback.onResponse(new PermissionResult(true));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    /** Requests the permissions when attached and removes itself once Android answers. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 23;
        String[] permissions;
        ResponseCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without a request to make.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            boolean accepted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    accepted = false;
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            callback.onResponse(new PermissionResult(accepted));
        }
    }
}
