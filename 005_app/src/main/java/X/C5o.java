/*
 * Holds either a CKL or a CKM, stored untyped as one Object.
 */
package X;

public final class C5o {
    public final Object wrapped;

    public C5o(CKL ckl) {
        this.wrapped = ckl;
    }

    public C5o(CKM ckm) {
        this.wrapped = ckm;
    }
}
