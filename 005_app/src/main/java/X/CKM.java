/*
 * Immutable holder for a single int, set once by the constructor.
 */
package X;

public final class CKM {
    public final int intValue;

    public CKM(int intValue) {
        this.intValue = intValue;
    }
}
