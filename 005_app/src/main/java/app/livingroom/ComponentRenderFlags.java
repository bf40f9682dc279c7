/*
 * Process-wide render debug flags; ComponentPartHelper's constructor sets measureDebugEnabled.
 */
package app.livingroom;

public final class ComponentRenderFlags {
    public static boolean measureDebugEnabled;
    public static boolean traceEnabled;
}
