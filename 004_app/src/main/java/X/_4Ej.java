/*
 * Has no fields; A00 only returns a newly built instance each call.
 */
package X;

public final class _4Ej {
    public static _4Ej A00() {
        return new _4Ej();
    }
}
