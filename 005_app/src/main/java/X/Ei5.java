/*
 * Keeps the ProviderFactory passed to its constructor in the public final field bi.
 */
package X;

import app.livingroom.ProviderFactory;

public final class Ei5 {
    public final ProviderFactory bi;

    public Ei5(ProviderFactory bi) {
        this.bi = bi;
    }
}
