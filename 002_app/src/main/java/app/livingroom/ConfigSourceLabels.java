/*
 * Names a config source state for reports: 1 gives "MobileConfigValue" and any other value gives
 * "DefaultValue"; num must be non-null because it is unboxed.
 */
package app.livingroom;

public final class ConfigSourceLabels {
    public static String getSourceLabel(Integer num) {
        return (1 - num == 0) ? "MobileConfigValue" : "DefaultValue";
    }
}
