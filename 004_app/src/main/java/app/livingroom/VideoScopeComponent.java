package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The handler a node of VideoScope is made into: it keeps the node's props and context with the
 * spec's provider, and runs in that context when invoked.
 */
public final class VideoScopeComponent extends OwnedComponent {
    public final APAProviderShape0S0000000 provider;

    public VideoScopeComponent(APAProviderShape0S0000000 provider, ComponentProps2 props, TemplateContext context) {
        super(props, context);
        this.provider = provider;
    }
}
