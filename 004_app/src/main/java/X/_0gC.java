/*
 * Holds one final AHz dependency and a volatile static slot of its own type.
 */
package X;

public final class _0gC {
    public static volatile _0gC A03;

    public final AHz dependency;

    public _0gC(AHz dependency) {
        this.dependency = dependency;
    }
}
