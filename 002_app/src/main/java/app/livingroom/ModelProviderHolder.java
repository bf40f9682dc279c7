/*
 * Wraps a provider created from the injector context; TransliterationComponents passes it to
 * TransliterationSettings as that class's injector context.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ModelProviderHolder
{
    public final APAProviderShape0S0000000 modelProvider;

    public ModelProviderHolder(InjectorContext injectorContext)
    {
        this.modelProvider = new APAProviderShape0S0000000(injectorContext, 2142);
        return;
    }
}
