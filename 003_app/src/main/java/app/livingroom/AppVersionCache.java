package app.livingroom;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Caches the version code of the package once it has been looked up.
 */
public final class AppVersionCache {
  /**
   * 0 means not looked up yet; -1 records a failed lookup so it is not retried.
   */
  private static int versionCode;

  public static int getVersionCode(Context context) {
    // Only 0 triggers a lookup, so a package whose real version code is 0 is queried on every
    // call.
    if (versionCode == 0) {
      PackageManager manager = context.getPackageManager();

      try {
        PackageInfo info = manager.getPackageInfo(
            StringTable.$const$string(21),
            PackageManager.GET_META_DATA);
        AppVersionCache.versionCode = info.versionCode;
      } catch (PackageManager.NameNotFoundException e) {
        // Set it to the -1 value so we don't retry.
        AppVersionCache.versionCode = -1;
      }
    }
    return AppVersionCache.versionCode;
  }
}
