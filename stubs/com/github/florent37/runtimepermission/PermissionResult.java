// Stand-in for com.github.florent37.runtimepermission.PermissionResult (the runtime-permission
// library is not served by any registry reachable here): the answer to one permission request.
package com.github.florent37.runtimepermission;

public class PermissionResult {
    private final boolean accepted;

    PermissionResult(boolean accepted) {
        this.accepted = accepted;
    }

    /** True when every asked permission was granted. */
    public boolean isAccepted() {
        return accepted;
    }
}
