/*
 * Declares nothing but a static volatile A00 of type D60, initially null.
 */
package X;

public final class D60 {
    public static volatile D60 A00;
}
