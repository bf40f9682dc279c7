/*
 * Has only a static volatile A01 slot typed DBp, null until assigned.
 */
package X;

public final class DBp {
    public static volatile DBp A01;
}
