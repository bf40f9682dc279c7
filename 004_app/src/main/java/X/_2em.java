/*
 * Has no fields, and static A00 constructs a separate new instance per call.
 */
package X;

public final class _2em {
    public static _2em A00() {
        return new _2em();
    }
}
