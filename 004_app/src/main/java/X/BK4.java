/*
 * Holds two mutable static fields: A1J, null until assigned, and A0p, which starts as an empty int
 * array.
 */
package X;

public final class BK4 {
    public static Object A1J;
    public static int[] A0p = new int[0];
}
