/*
 * A00 returns a fresh instance on each call; the class keeps no state.
 */
package X;

public final class _4Ie {
    public static _4Ie A00() {
        return new _4Ie();
    }
}
