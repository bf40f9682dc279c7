package app.livingroom;

/** The bus that shop product mutations are posted on. */
public final class ProductDataStore extends BaseEventBus {
    private static ProductDataStore instance;

    public static synchronized ProductDataStore getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new ProductDataStore();
        }
        return instance;
    }
}
