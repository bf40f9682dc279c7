/*
 * Compares an Integer with zero by unboxing it, so a null argument throws NullPointerException.
 */
package app.livingroom;

public final class ZeroCheck {
    public static final boolean isZero(Integer arg) {
        return arg == 0;
    }
}
