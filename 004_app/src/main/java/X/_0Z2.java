/*
 * Holds an AHz from its constructor; static volatile A02 is typed as this class.
 */
package X;

public final class _0Z2 {
    public static volatile _0Z2 A02;

    public final AHz dependency;

    public _0Z2(AHz dependency) {
        this.dependency = dependency;
    }
}
