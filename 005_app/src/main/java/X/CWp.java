/*
 * Only a static volatile slot for a Cek, null until assigned.
 */
package X;

public final class CWp {
    public static volatile Cek A00;
}
