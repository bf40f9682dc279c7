package app.livingroom;

import com.facebook.intent.feed.IFeedIntentBuilder;

/** Hands out the feed intent builder (service 9905) of an injector. */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static IFeedIntentBuilder create(InjectorLike injector) {
        return (IFeedIntentBuilder) ServiceLocator.getInstance(9905, injector);
    }

    public static IFeedIntentBuilder getFeedIntentBuilder(InjectorLike injector) {
        return create(injector);
    }
}
