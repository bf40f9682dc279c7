/*
 * Keeps an injector, an entity key and a feedback source, all set once; the key is a boxed
 * Integer, so it can be null.
 */
package app.livingroom;

public class ViewModelFactory {
    public final InjectorLike injector;
    public final Integer entityKey;
    public final FeedbackSource feedbackSource;

    public ViewModelFactory(InjectorLike injector, Integer entityKey, FeedbackSource feedbackSource) {
        this.injector = injector;
        this.entityKey = entityKey;
        this.feedbackSource = feedbackSource;
    }
}
