/*
 * Wraps one CqP; static volatile A01 can hold a CqW shared across threads.
 */
package X;

public final class CqW {
    public static volatile CqW A01;

    public final CqP p;

    public CqW(CqP p) {
        this.p = p;
    }
}
