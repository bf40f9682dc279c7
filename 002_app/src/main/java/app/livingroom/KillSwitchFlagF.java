/*
 * Holds one shared static Boolean, null until some caller assigns it.
 */
package app.livingroom;

public final class KillSwitchFlagF {
    public static Boolean mCachedValue = null;
}
