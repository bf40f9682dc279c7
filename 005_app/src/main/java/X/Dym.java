/*
 * Stores a provider and a _9AQ, both passed in and fixed for the object's lifetime.
 */
package X;

import com.facebook.inject.APAProviderShape0S0000000;

public final class Dym {
    public final APAProviderShape0S0000000 provider;
    public final _9AQ aq;

    public Dym(APAProviderShape0S0000000 provider, _9AQ aq) {
        this.provider = provider;
        this.aq = aq;
    }
}
