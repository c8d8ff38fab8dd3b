package stark.common.basic.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/** Stand-in for the maker's permission helper: asks the system through the top activity. */
public class StkPermissionHelper {
    public static abstract class ACallback {
        public abstract void onGranted();
    }

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
        for (int i = 0; i < permissions.length; i++) {
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(permissions[i])) {
                mPermissions[i] = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.READ_EXTERNAL_STORAGE;
            }
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        boolean held = true;
        for (String p : mPermissions) {
            held &= ContextCompat.checkSelfPermission(Utils.getApp(), p) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            mCallback.onGranted();
            return;
        }
        ComponentActivity top = (ComponentActivity) ActivityUtils.getTopActivity();
        if (!TextUtils.isEmpty(mDesc)) Toast.makeText(top, mDesc, Toast.LENGTH_SHORT).show();
        top.getActivityResultRegistry().register("stk_permission",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    if (!result.containsValue(false)) mCallback.onGranted();
                }).launch(mPermissions);
    }
}
