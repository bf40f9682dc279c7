/*
 * Has no fields or state; A00 just returns a new instance per call.
 */
package X;

public final class _4DQ {
    public static _4DQ A00() {
        return new _4DQ();
    }
}
