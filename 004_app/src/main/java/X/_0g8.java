/*
 * Wraps one ProviderFactory, kept final exactly as passed to the constructor.
 */
package X;

import app.livingroom.ProviderFactory;

public final class _0g8 {
    public final ProviderFactory providerFactory;

    public _0g8(ProviderFactory providerFactory) {
        this.providerFactory = providerFactory;
    }
}
