/*
 * Has no fields or state; A00 returns a new instance on each call.
 */
package X;

public final class _2Pz {
    public static _2Pz A00() {
        return new _2Pz();
    }
}
