// Stand-in for the maker's utilities library (com.blizzard.tool.utils): a page that shows why the app needs
// some runtime permissions, asks for them, and hands the outcome to the caller's Callback (all granted, the
// ones denied for good, the ones asked for). Needs an <activity> entry in the manifest.
package com.blizzard.tool.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PermissionGuideActivity extends AppCompatActivity {

    public interface Callback {
        void onResult(boolean isAllPermissionGranted, List<String> permanentlyDeniedList, List<String> permissionList);
    }

    private static final String EXTRA_TIPS = "permission_guide_tips";
    private static final String EXTRA_PERMISSIONS = "permission_guide_permissions";
    private static final int REQUEST_CODE = 0x5047;

    /** The caller waiting for the page that is open now (one at a time). */
    private static Callback pendingCallback;

    private String[] permissions = new String[0];

    /** Opens the guide page and asks for the permissions there. */
    public static void start(Activity activity, String tips, Callback callback, String... permissions) {
        pendingCallback = callback;
        Intent intent = new Intent(activity, PermissionGuideActivity.class);
        intent.putExtra(EXTRA_TIPS, tips);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivity(intent);
    }

    /** Answers at once when every permission is granted already, otherwise opens the guide page. */
    public static void requestPermissions(Activity activity, String tips, Callback callback, String... permissions) {
        if (allGranted(activity, permissions)) {
            if (callback != null) {
                callback.onResult(true, new ArrayList<>(), new ArrayList<>(Arrays.asList(permissions)));
            }
            return;
        }
        start(activity, tips, callback, permissions);
    }

    private static boolean allGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] asked = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        permissions = asked != null ? asked : new String[0];
        TextView tips = new TextView(this);
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        tips.setPadding(padding, padding, padding, padding);
        tips.setGravity(Gravity.CENTER);
        tips.setText(getIntent().getStringExtra(EXTRA_TIPS));
        setContentView(tips);
        if (savedInstanceState == null) {
            if (permissions.length == 0 || allGranted(this, permissions)) {
                deliver(true, new ArrayList<>());
            } else {
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, asked, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean granted = asked.length > 0;
        List<String> deniedForGood = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, asked[i])) {
                    deniedForGood.add(asked[i]);
                }
            }
        }
        deliver(granted, deniedForGood);
    }

    @Override
    protected void onDestroy() {
        // Left without an answer (e.g. the user went back): nothing was granted.
        if (isFinishing() && pendingCallback != null) {
            deliver(false, Collections.<String>emptyList());
        }
        super.onDestroy();
    }

    private void deliver(boolean granted, List<String> deniedForGood) {
        Callback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onResult(granted, new ArrayList<>(deniedForGood), new ArrayList<>(Arrays.asList(permissions)));
        }
        if (!isFinishing()) {
            finish();
        }
    }
}
