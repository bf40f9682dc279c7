package app.livingroom;

import android.os.Build;

/**
 * Whether styled attributes must be read under the theme's lock: a theme's attribute reads are
 * not safe from several threads at once before Android 6.0.
 */
public final class ThemeSyncFlags {
    public static final boolean NEEDS_THEME_SYNCHRONIZATION = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;

    private ThemeSyncFlags() {
    }
}
