package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The handler a node of ScopedProvider1650 is made into: it keeps the node's props and context with
 * the spec's provider, and runs in that context when invoked.
 */
public final class ScopedProvider1650Component extends OwnedComponent {
    public final APAProviderShape0S0000000 provider;

    public ScopedProvider1650Component(APAProviderShape0S0000000 provider, ComponentProps2 props, TemplateContext context) {
        super(props, context);
        this.provider = provider;
    }
}
