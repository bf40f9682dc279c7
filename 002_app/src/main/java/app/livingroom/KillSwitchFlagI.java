/*
 * Holds one shared static Boolean, null until some caller assigns it.
 */
package app.livingroom;

public final class KillSwitchFlagI {
    public static Boolean mCachedValue = null;
}
