/*
 * Wraps one ProviderFactory, kept final exactly as passed to the constructor.
 */
package X;

import app.livingroom.ProviderFactory;

public final class _0g7 {
    public final ProviderFactory providerFactory;

    public _0g7(ProviderFactory providerFactory) {
        this.providerFactory = providerFactory;
    }
}
