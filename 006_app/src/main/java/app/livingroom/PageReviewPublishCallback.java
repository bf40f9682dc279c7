/*
 * Records the publish outcome in published and error, for a later reader.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears whether the review the composer returned for a page was published.
 */
public final class PageReviewPublishCallback implements FutureCallback<Object> {
    public final ResultDispatcher dispatcher;
    public final String pageId;
    public boolean published;
    public Throwable error;

    public PageReviewPublishCallback(ResultDispatcher dispatcher, String pageId) {
        this.dispatcher = dispatcher;
        this.pageId = pageId;
    }

    @Override
    public final void onSuccess(Object result) {
        this.published = true;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A failure clears published and keeps the cause. A later success sets published again but
        // leaves that cause in error.
        this.published = false;
        this.error = throwable;
    }
}
