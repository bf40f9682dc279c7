/*
 * Has only a volatile static field of its own type, null until assigned.
 */
package X;

public final class _0Vj {
    public static volatile _0Vj A00;
}
