/*
 * Asks the user for location, storage, camera and phone-state permissions, and on API 33 and above
 * also for notification and media-image permissions. checkPermissions keeps the ones not yet
 * granted in permissionsToRequest and requests them under one request code.
 * onRequestPermissionsResult then rechecks that same list. If any are still denied and a rationale
 * should be shown, it opens a dialog whose OK button runs checkPermissions again. Grant checks go
 * through BaseActivity.mActivity rather than this activity.
 */
package net.symetra.mobile.droid.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import net.symetra.mobile.droid.ui.activity.base.BaseActivity;

public class Permission extends FragmentActivity {
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Set only by checkPermissions, and the result callback iterates it, so checkPermissions must
     * run before a result arrives.
     */
    private ArrayList<String> permissionsToRequest;
    private final static int ALL_PERMISSIONS_RESULT = 101;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == ALL_PERMISSIONS_RESULT) {
            permissionsRejected.clear();
            // Grants are read again through hasPermission rather than from grantResults, so the
            // outcome reflects each permission's current state.
            for (String perms : permissionsToRequest) {
                if (!hasPermission(perms)) {
                    permissionsRejected.add(perms);
                }
            }

            if (permissionsRejected.size() > 0) {
                // Only the first rejected permission decides whether the dialog appears; if it
                // returns false, nothing more happens.
                if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                    new AlertDialog.Builder(BaseActivity.mActivity).setMessage("These permissions are mandatory for the application. Please allow access.").setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            checkPermissions();
                        }
                    }).create().show();
                }
            }
        }
    }

    public boolean hasPermission(String permission) {
        // When canMakeSmores() is false, every permission counts as granted and nothing is
        // requested.
        if (BaseActivity.canMakeSmores()) {
            return (BaseActivity.mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    public void checkPermissions() {
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_PHONE_STATE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        }

        permissionsToRequest = findUnAskedPermissions(permissions);
        // The system prompt is requested only when at least one permission is missing; if all are
        // granted, no result callback follows.
        if (permissionsToRequest.size() > 0)
            requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
    }

    public ArrayList<String> findUnAskedPermissions(ArrayList<String> wanted) {
        ArrayList<String> result = new ArrayList<String>();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }
}
