/*
 * A ScopedComponent that keeps its owner props and a provider built from the injector with 776.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class OwnedProviderComponent776 extends ScopedComponent
{
    public PendingRequest pending;
    public final APAProviderShape0S0000000 provider;
    public final ComponentProps2 owner;

    public OwnedProviderComponent776(final InjectorContext injector, final ComponentProps2 owner, final TemplateContext templateContext) {
        super(owner, templateContext);
        // Starts null; unlike the other fields, it is not final.
        this.pending = null;
        this.provider = new APAProviderShape0S0000000(injector, 776);
        this.owner = owner;
    }
}
