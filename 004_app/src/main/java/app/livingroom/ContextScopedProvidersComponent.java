package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The handler a node of ContextScopedProviders is made into: it keeps the node's props and context
 * with the spec's provider and providerHelper, and runs in that context when invoked.
 */
public final class ContextScopedProvidersComponent extends OwnedComponent {
    public final APAProviderShape0S0000000 provider;
    public final ProviderHelper providerHelper;

    public ContextScopedProvidersComponent(APAProviderShape0S0000000 provider, ComponentProps2 props, TemplateContext context, ProviderHelper providerHelper) {
        super(props, context);
        this.provider = provider;
        this.providerHelper = providerHelper;
    }
}
