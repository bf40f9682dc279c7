package app.livingroom;

import com.facebook.inject.AssistedProvider;

/** Loads one product item of the shop by its id and reports it to the listener. */
public final class ProductItemFetchTask implements LoadableTask {
    public final AssistedProvider taskFactory;
    public final BackgroundTaskManager taskManager;
    public final String itemId;
    public final PageViewerContextListener listener;

    public ProductItemFetchTask(AssistedProvider taskFactory, BackgroundTaskManager taskManager, String itemId, PageViewerContextListener listener) {
        this.taskFactory = taskFactory;
        this.taskManager = taskManager;
        this.itemId = itemId;
        this.listener = listener;
    }

    @Override
    public final void load() {
        ProductHelper.getInstance(this.taskFactory).fetchItem(this.taskManager, this.itemId, this.listener);
    }
}
