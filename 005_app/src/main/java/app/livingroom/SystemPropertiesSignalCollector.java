package app.livingroom;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Collects Android system properties as signals. The platform's SystemProperties class and its
 * get(String) method are looked up once; both stay null where the platform hides them.
 */
public final class SystemPropertiesSignalCollector extends SignalCollector {
    public static final Class propertiesClass;
    public static final Method getMethod;

    static {
        Class found = null;
        Method get = null;
        try {
            found = Class.forName("android.os.SystemProperties");
            get = found.getMethod("get", String.class);
        } catch (ReflectiveOperationException | LinkageError e) {
            get = null;
        }
        propertiesClass = found;
        getMethod = get;
    }

    public SystemPropertiesSignalCollector(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
    }
}
