package app.livingroom;

/**
 * What a host gives its native templates, as their context's state or listener, so that their
 * components reach the host's delegate.
 */
public final class StoryDelegateHolder {
    public final ComponentDelegate delegate;

    public StoryDelegateHolder(ComponentDelegate delegate) {
        this.delegate = delegate;
    }
}
