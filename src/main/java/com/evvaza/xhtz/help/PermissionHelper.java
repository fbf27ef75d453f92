/*
 * Requests Android runtime permissions through PermissionX and reports the combined result to a
 * callback supplied by the caller. Both request methods follow the same flow. When the library
 * reports permissions the user denied but can still be asked about, a rationale dialog with
 * confirm and cancel buttons is shown for just those permissions. When the flow ends, onSuccess
 * fires only if every requested permission was granted; otherwise onFail fires.
 */
package com.evvaza.xhtz.help;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public class PermissionHelper {
    /**
     * Holds no state of its own; the activity and callback are passed in with each call rather
     * than stored.
     */
    static PermissionHelper helper;

    public static PermissionHelper getInstance() {
        if (helper == null) {
            helper = new PermissionHelper();
        }
        return helper;
    }

    public void getPermission(FragmentActivity activity, final PermissionCallBack callBack, String permission) {
        PermissionX.init(activity)
                .permissions(permission)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope explainScope, List<String> deniedList) {
                        // deniedList here holds only the permissions that can be asked for again,
                        // so the dialog re-requests exactly those.
                        explainScope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
                    }

                })
                .request((allGranted, grantedList, deniedList) -> {
                    // A partial grant counts as failure, and the granted and denied lists are not
                    // passed on to the caller.
                    if (allGranted) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFail();
                    }
                });

    }

    /**
     * Same flow as getPermission, but for several permissions requested together; allGranted is
     * true only if every entry was granted.
     */
    public void getPermissionGroup(FragmentActivity activity, final PermissionCallBack callBack, List<String> permissions) {
        PermissionX.init(activity)
                .permissions(permissions)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope explainScope, List<String> deniedList) {
                        explainScope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
                    }

                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFail();
                    }
                });
    }

    /**
     * One of the two methods runs per request, after the PermissionX flow finishes.
     */
    public interface PermissionCallBack {
        void onSuccess();

        void onFail();
    }
}
