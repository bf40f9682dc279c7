/*
 * Declares only a volatile static field typed as the class itself, null until set.
 */
package X;

public final class _0gF {
    public static volatile _0gF A00;
}
