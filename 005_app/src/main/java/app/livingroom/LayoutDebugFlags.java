/*
 * Process-wide layout debug flag, set from config by ComponentPartHelper's constructor.
 */
package app.livingroom;

public final class LayoutDebugFlags {
    public static boolean layoutDebugEnabled;
}
