/*
 * Has only a static volatile A01 slot typed D5x, null until assigned.
 */
package X;

public final class D5x {
    public static volatile D5x A01;
}
