/*
 * Keeps the ProviderFactory passed in, in the final field bh.
 */
package X;

import app.livingroom.ProviderFactory;

public final class Cek {
    public final ProviderFactory bh;

    public Cek(ProviderFactory bh) {
        this.bh = bh;
    }
}
