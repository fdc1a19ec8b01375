// Stand-in for com.github.florent37.runtimepermission.callbacks.ResponseCallback (the
// runtime-permission library is not served by any registry reachable here).
package com.github.florent37.runtimepermission.callbacks;

import com.github.florent37.runtimepermission.PermissionResult;

public interface ResponseCallback {
    void onResponse(PermissionResult result);
}
