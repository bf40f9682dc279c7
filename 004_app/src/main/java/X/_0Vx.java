/*
 * Has only a volatile static field of its own type, null until assigned.
 */
package X;

public final class _0Vx {
    public static volatile _0Vx A00;
}
