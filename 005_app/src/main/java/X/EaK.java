/*
 * Its static A00 builds and returns a new EaJ, a memberless class, on each call.
 */
package X;

public final class EaK {
    public static EaJ A00() {
        return new EaJ();
    }
}
