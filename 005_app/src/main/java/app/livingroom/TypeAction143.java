/*
 * Event2 posted by a question release on result VisibilityState2.FOUR; getType returns 143.
 */
package app.livingroom;

/**
 * Event of type 143.
 */
public final class TypeAction143 implements Event2 {
    @Override
    public final int getType() { return 143; }
}
