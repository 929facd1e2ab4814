/*
 * Host stand-in (Robolectric, this app's host here): the package manager tells whether the app
 * holds a permission from what the user granted, as a device does for runtime permissions.
 * Robolectric's answers "granted" for every permission the manifest lists.
 */
package standin.host;

import android.app.ApplicationPackageManager;
import android.content.Context;
import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.util.ReflectionHelpers;

@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ShadowRuntimePermissions extends ShadowApplicationPackageManager {
    @RealObject
    private ApplicationPackageManager manager;

    @Implementation
    @Override
    protected int checkPermission(String permName, String pkgName) {
        Context context = ReflectionHelpers.getField(manager, "mContext");
        if (context.getPackageName().equals(pkgName)) {
            return context.checkPermission(permName, Process.myPid(), Process.myUid());
        }
        return super.checkPermission(permName, pkgName);
    }
}
