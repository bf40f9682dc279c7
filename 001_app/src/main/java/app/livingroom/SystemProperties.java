/*
 * Reads a system property by calling android.os.SystemProperties.get through reflection, giving ""
 * when the value is null or the lookup fails.
 */
package app.livingroom;

import java.lang.reflect.Method;

/** Reads the system's properties (android.os.SystemProperties); "" where one can't be read. */
public final class SystemProperties {
    private SystemProperties() {
    }

    public static String get(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (ReflectiveOperationException | LinkageError e) {
            return "";
        }
    }
}
