package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The handler a node of Provider1649 is made into: it keeps the node's props and context with the
 * spec's provider, and runs in that context when invoked.
 */
public final class Provider1649Component extends OwnedComponent {
    public final APAProviderShape0S0000000 provider;

    public Provider1649Component(APAProviderShape0S0000000 provider, ComponentProps2 props, TemplateContext context) {
        super(props, context);
        this.provider = provider;
    }
}
