/*
 * Groups three ProviderFactory references, taken in constructor order bj, bi, otherBj; swapping
 * same-typed arguments still compiles but mismatches the fields.
 */
package X;

import app.livingroom.ProviderFactory;

public final class D3U {
    public final ProviderFactory bj;
    public final ProviderFactory bi;
    public final ProviderFactory otherBj;

    public D3U(ProviderFactory bj, ProviderFactory bi, ProviderFactory otherBj) {
        this.bj = bj;
        this.bi = bi;
        this.otherBj = otherBj;
    }
}
