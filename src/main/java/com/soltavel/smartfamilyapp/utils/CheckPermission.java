/*
 * Collects the permissions in the array that the activity does not yet hold and requests them
 * under RequestCode. When none are missing, it reports success through the callback instead. The
 * callback runs only on that path; the outcome of a request arrives in the activity's
 * onRequestPermissionsResult.
 */
package com.soltavel.smartfamilyapp.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckPermission {
    public static int RequestCode = 100;
    private final String[] permissions = new String[]{};
    /**
     * Never cleared, so repeated checks on one instance add missing permissions again.
     */
    private final List<String> permissionList = new ArrayList<>();

    public void checkPermissions(Activity activity, PermissionUtils.SimpleCallback callback) {

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (permissionList.size() > 0) {
            // 进行授权
            requestPermission(activity);
        } else {
            // 授予权
            callback.onGranted();
        }
    }

    public void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[]{}), RequestCode);
    }
}
