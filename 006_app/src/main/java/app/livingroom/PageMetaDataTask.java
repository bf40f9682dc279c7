package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/** The fetch of a page's photo metadata, as the task the background task manager runs. */
public final class PageMetaDataTask implements Callable<ListenableFuture> {
    public final ListenableFuture fetchMetaDataFuture;

    public PageMetaDataTask(ListenableFuture fetchMetaDataFuture) {
        this.fetchMetaDataFuture = fetchMetaDataFuture;
    }

    @Override
    public final ListenableFuture call() {
        return this.fetchMetaDataFuture;
    }
}
