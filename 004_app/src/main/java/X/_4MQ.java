/*
 * A00 returns a fresh instance on each call; the class keeps no state.
 */
package X;

public final class _4MQ {
    public static _4MQ A00() {
        return new _4MQ();
    }
}
