/*
 * Carries no fields; its static factory simply returns a newly constructed instance on every call.
 */
package X;

public final class EoF {
    public static EoF A00() {
        return new EoF();
    }
}
