/*
 * Has no instance state; its only member is a volatile static A02 of type EY1.
 */
package X;

public final class EY1 {
    public static volatile EY1 A02;
}
