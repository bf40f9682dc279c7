/*
 * Carries no state at all; A00 constructs and returns a new instance.
 */
package X;

public final class _4Ec {
    public static _4Ec A00() {
        return new _4Ec();
    }
}
