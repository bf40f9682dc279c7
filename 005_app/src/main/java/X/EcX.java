/*
 * Holds no state; its static A00 creates and returns a new EcX each time.
 */
package X;

public final class EcX {
    public static EcX A00() {
        return new EcX();
    }
}
