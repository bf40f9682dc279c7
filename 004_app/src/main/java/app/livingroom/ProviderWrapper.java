package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * An assisted provider held for a handler that builds through it later.
 */
public final class ProviderWrapper {
    public final APAProviderShape0S0000000 provider;

    private ProviderWrapper(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }

    public static ProviderWrapper wrap(APAProviderShape0S0000000 provider) {
        return new ProviderWrapper(provider);
    }
}
