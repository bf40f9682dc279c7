package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Names the build variant the device needs, which the release-info request sends as apk_tag:
 * the device's primary CPU ABI, with its screen density bucket when asked for.
 */
public final class ApkTagProvider {
    private final Context context;

    private ApkTagProvider(Context context) {
        this.context = context;
    }

    public static ApkTagProvider get(InjectorLike injector) {
        return new ApkTagProvider(ContextProvider.get(injector));
    }

    public String getApkTag(boolean withDensity) {
        String abi = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : Build.CPU_ABI;
        if (!withDensity) {
            return abi;
        }
        int dpi = this.context.getResources().getDisplayMetrics().densityDpi;
        String density = dpi <= DisplayMetrics.DENSITY_MEDIUM ? "mdpi"
                : dpi <= DisplayMetrics.DENSITY_HIGH ? "hdpi"
                : dpi <= DisplayMetrics.DENSITY_XHIGH ? "xhdpi"
                : dpi <= DisplayMetrics.DENSITY_XXHIGH ? "xxhdpi" : "xxxhdpi";
        return abi + "-" + density;
    }
}
