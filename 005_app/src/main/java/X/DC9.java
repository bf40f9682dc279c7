/*
 * Declares nothing but a static volatile A02 of type DC9, starting null.
 */
package X;

public final class DC9 {
    public static volatile DC9 A02;
}
