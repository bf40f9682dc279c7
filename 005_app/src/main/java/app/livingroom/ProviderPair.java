/*
 * Creates two providers from the same injector context when constructed, the feed one first and
 * then the card one. Both stay fixed for the holder's lifetime.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProviderPair {
    public final APAProviderShape0S0000000 cardProvider;
    public final APAProviderShape0S0000000 feedProvider;

    public ProviderPair(InjectorContext injectorContext) {
        this.feedProvider = new APAProviderShape0S0000000(injectorContext, 2282);
        this.cardProvider = new APAProviderShape0S0000000(injectorContext, 2280);
    }
}
