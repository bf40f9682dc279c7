package app.livingroom;

import com.facebook.inject.AssistedProvider;

/** Loads the shop of a page (its currency and featured count) and reports it to the listener. */
public final class ProductFetchTask implements LoadableTask {
    public final AssistedProvider taskFactory;
    public final BackgroundTaskManager taskManager;
    public final String pageId;
    public final PageViewerContextListener listener;

    public ProductFetchTask(AssistedProvider taskFactory, BackgroundTaskManager taskManager, String pageId, PageViewerContextListener listener) {
        this.taskFactory = taskFactory;
        this.taskManager = taskManager;
        this.pageId = pageId;
        this.listener = listener;
    }

    @Override
    public final void load() {
        ProductHelper.getInstance(this.taskFactory).fetchShop(this.taskManager, this.pageId, this.listener);
    }
}
