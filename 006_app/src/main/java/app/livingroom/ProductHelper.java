package app.livingroom;

import java.util.Currency;
import java.util.Locale;

/**
 * Reads and writes a page's shop products. The shop server is not reachable from the app, so a
 * fetched item is unknown and a fetched shop is an empty one in the device's currency; a save
 * posts the product to the data store.
 */
public final class ProductHelper {
    private static ProductHelper instance;
    public final ProductDataStore dataStore;

    public ProductHelper(InjectorLike injector) {
        this.dataStore = ProductDataStore.getInstance(injector);
    }

    public static synchronized ProductHelper getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new ProductHelper(injector);
        }
        return instance;
    }

    public final void fetchItem(BackgroundTaskManager taskManager, String itemId, PageViewerContextListener listener) {
        listener.onFailure("No product item " + itemId, new IllegalStateException("Unknown product item"));
    }

    public final void fetchShop(BackgroundTaskManager taskManager, String pageId, PageViewerContextListener listener) {
        listener.onSuccess(Currency.getInstance(Locale.getDefault()));
    }

    /** Posts the saved product, so a screen waiting for the mutation can finish. */
    public final void save(Object product, MutationMethod method) {
        this.dataStore.post(new ProductMutationEvent(product, method));
    }
}
