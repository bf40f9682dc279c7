/*
 * No state; A00 returns a new instance built by the implicit constructor.
 */
package X;

public final class _1ZF {
    public static _1ZF A00() {
        return new _1ZF();
    }
}
