package app.livingroom;

import java.util.Map;

/**
 * Process-wide switches for end-to-end test runs, read from system properties. With
 * "fb.e2e.enabled" unset every switch is off. Values are read on each call; the caches below belong
 * to their callers.
 */
public final class ProcessChecker {
    public static final String ENABLED_PROPERTY = "fb.e2e.enabled";
    public static final String FLAGS_PROPERTY = "fb.e2e.flags";
    public static final String VALUE_PREFIX = "fb.e2e.";

    public static Map sharedPrefOverrides;
    public static boolean sapienzChecked;
    public static boolean runningSapienz;
    public static boolean mobilelabChecked;
    public static boolean runningMobilelab;

    private ProcessChecker() {
    }

    public static boolean isEnabled() {
        return Boolean.getBoolean(ENABLED_PROPERTY);
    }

    /** True in an end-to-end run, where fixed test settings stand in for the live ones. */
    public static boolean check() {
        return isEnabled();
    }

    /** Non-modal popovers stay put during end-to-end runs so they don't move under the test. */
    public static boolean isRestricted() {
        return isEnabled();
    }

    public static boolean isAttachToActivityEnabled() {
        return isFlagEnabled("popover_attach_to_activity");
    }

    /** Whether the end-to-end run lists this flag in the comma-separated "fb.e2e.flags". */
    public static boolean isFlagEnabled(String flag) {
        if (!isEnabled()) {
            return false;
        }
        String flags = System.getProperty(FLAGS_PROPERTY);
        if (flags == null) {
            return false;
        }
        for (String entry : flags.split(",")) {
            if (entry.trim().equals(flag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A raw system property when systemProperty is set, else the end-to-end value stored under
     * "fb.e2e." plus the key. Null when unset.
     */
    public static String readValue(String key, boolean systemProperty) {
        return System.getProperty(systemProperty ? key : VALUE_PREFIX + key);
    }

    /** Whether this code runs in the app's secondary process of that name (":name"). */
    public static boolean isProcess(String name) {
        String processName = ProcessInfo.get().processName;
        return processName != null && processName.endsWith(":" + name);
    }
}
