/*
 * Has no fields or state, and static A00 returns a new empty instance on each call.
 */
package X;

public final class _2Yi {
    public static _2Yi A00() {
        return new _2Yi();
    }
}
