/*
 * Contains only a static volatile A00 of its own type, starting null.
 */
package X;

public final class D5V {
    public static volatile D5V A00;
}
