/*
 * Bundles what a product-ref session works with, as final fields its constructor sets once. These
 * are an organic title, its config, a ParcelUuid kept as organicCoverImageUrl, the store, a
 * provider factory, a background task manager and the logger. The class does nothing with them
 * itself.
 */
package app.livingroom;

import android.os.ParcelUuid;

public class ProductRefSession {
    public final String organicTitle;
    public final ProductRefConfig config;
    public final ParcelUuid organicCoverImageUrl;
    public final ProductRefStore productRefStore;
    public final ProviderFactory provider;
    public final BackgroundTaskManager taskManager;
    public final ProductRefLogger productRefLogger;

    /**
     * The arguments are stored as given, with no null checks.
     */
    public ProductRefSession(String organicTitle, ProductRefConfig config, ParcelUuid organicCoverImageUrl, ProductRefStore productRefStore, ProviderFactory provider, BackgroundTaskManager taskManager, ProductRefLogger productRefLogger) {
        this.organicTitle = organicTitle;
        this.config = config;
        this.organicCoverImageUrl = organicCoverImageUrl;
        this.productRefStore = productRefStore;
        this.provider = provider;
        this.taskManager = taskManager;
        this.productRefLogger = productRefLogger;
    }
}
