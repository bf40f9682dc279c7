package app.livingroom;

/** Where the upsell components send the viewer's feedback on a promo. */
public final class FeedbackEndpoint {
    public final InjectorContext injector;

    public FeedbackEndpoint(InjectorContext injector) {
        this.injector = injector;
    }

    public static FeedbackEndpoint get(InjectorContext injector) {
        return new FeedbackEndpoint(injector);
    }
}
