package app.livingroom;

import android.content.pm.ApplicationInfo;

import android.content.Context;

/** Reads what kind of build the app is. */
public final class BuildConfigReader {
    /** A debuggable build is a debug build; no build of this program is an internal one. */
    public static BuildFlags read(Context context) {
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return new BuildFlags(false, debuggable);
    }
}
