package app.livingroom;

/**
 * The app-wide state of story promotions, made once with the application injector by the first
 * StoryPromotionController.
 */
public final class PromotionSingleton {
    public static volatile PromotionSingleton instance;
    public final ScopeSnapshot injector;

    public PromotionSingleton(InjectorContext injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
