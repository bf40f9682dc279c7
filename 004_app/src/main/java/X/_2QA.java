/*
 * Has no fields or state; A00 returns a new instance on each call.
 */
package X;

public final class _2QA {
    public static _2QA A00() {
        return new _2QA();
    }
}
