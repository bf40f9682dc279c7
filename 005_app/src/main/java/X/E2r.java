/*
 * Holds two final ProviderFactory references, bh and bi; the constructor does not check them for
 * null or sameness.
 */
package X;

import app.livingroom.ProviderFactory;

public final class E2r {
    public final ProviderFactory bh;
    public final ProviderFactory bi;

    public E2r(ProviderFactory bh, ProviderFactory bi) {
        this.bh = bh;
        this.bi = bi;
    }
}
