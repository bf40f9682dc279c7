/*
 * A00 returns a new E6N on every call, built with its no-argument constructor.
 */
package X;

public final class BTL {
    public static E6N A00() {
        return new E6N();
    }
}
