/*
 * Has only a static volatile A00 slot typed Czm, null until assigned.
 */
package X;

public final class Czl {
    public static volatile Czm A00;
}
