/*
 * Has no state; its static factory returns a new instance on every call.
 */
package X;

public final class _3OE {
    public static _3OE A00() {
        return new _3OE();
    }
}
