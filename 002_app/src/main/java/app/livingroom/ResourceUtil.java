package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

/** The app's name as the user sees it, for titles, task descriptions and sentences naming the app. */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    /** The string resource holding the app's name. */
    public static int getLabel() {
        return R.string.app_name;
    }

    public static String getLabel(Resources resources) {
        return resources.getString(R.string.app_name);
    }

    public static String getAppName(Context context) {
        return context.getString(R.string.app_name);
    }

    /** The app's name, read through the application's context. */
    public static String getDefault() {
        return getAppName(com.jalsator.runtime.OMApplication.getApplicationContext());
    }
}
