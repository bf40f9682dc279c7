/*
 * Immutable holder for a single int, set once by the constructor.
 */
package X;

public final class CKL {
    public final int intValue;

    public CKL(int intValue) {
        this.intValue = intValue;
    }
}
