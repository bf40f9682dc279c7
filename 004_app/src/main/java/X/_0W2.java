/*
 * Has only a volatile static field of its own type, null until assigned.
 */
package X;

public final class _0W2 {
    public static volatile _0W2 A01;
}
