/*
 * Holds one provider, built eagerly from the injector context when the holder is constructed.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProviderHolder {
    public final APAProviderShape0S0000000 provider;

    public ProviderHolder(InjectorContext injectorContext) {
        this.provider = new APAProviderShape0S0000000(injectorContext, 2281);
    }
}
