package app.livingroom;

/**
 * Fills a card form from what the app already knows of the user.
 */
public final class CardFormPrefillHelper {
    public final ServiceLocator injector;

    public CardFormPrefillHelper(ServiceLocator injector) {
        this.injector = injector;
    }
}
