/*
 * Pairs a _89K with a C8L, both fixed at construction.
 */
package X;

public final class C9m {
    public final _89K k;
    public final C8L l;

    public C9m(_89K k, C8L l) {
        this.k = k;
        this.l = l;
    }
}
