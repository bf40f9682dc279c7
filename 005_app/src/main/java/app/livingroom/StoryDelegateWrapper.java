package app.livingroom;

/** Holds a native template card's story delegate for the video player built inside the card. */
public final class StoryDelegateWrapper {
    public final Object delegate;

    private StoryDelegateWrapper(Object delegate) {
        this.delegate = delegate;
    }

    public static StoryDelegateWrapper from(Object delegate) {
        return delegate == null ? null : new StoryDelegateWrapper(delegate);
    }
}
