/*
 * Receives a fetched NativeTemplateFutures result for the page history fragment and hands it to
 * that fragment's executor service as a TransparencyHeaderRunnable, so the header and template
 * work runs through that executor rather than inside the callback.
 */
package app.livingroom;

import com.facebook.pages.common.integrity.transparency.PageHistoryAdsFragment;

public final class GraphQLResultCallback3 implements FetchCallback4 {
    public final PageHistoryAdsFragment fragment;

    public GraphQLResultCallback3(PageHistoryAdsFragment fragment2) {
        this.fragment = fragment2;
    }

    public final void onSuccess(Object obj) {
        NativeTemplateFutures nativeTemplateFutures = (NativeTemplateFutures) obj;
        // A null result is dropped silently; onFinalResult follows the same path, so either
        // callback schedules one runnable for each non-null result it gets.
        if (nativeTemplateFutures != null) {
            BadgeSelectorResponse badgeSelectorResponse = nativeTemplateFutures.response;
            this.fragment.executorService.submit(new TransparencyHeaderRunnable(this, badgeSelectorResponse, nativeTemplateFutures));
        }
    }

    public final void onFinalResult(Object obj) {
        NativeTemplateFutures nativeTemplateFutures = (NativeTemplateFutures) obj;
        if (nativeTemplateFutures != null) {
            BadgeSelectorResponse badgeSelectorResponse = nativeTemplateFutures.response;
            this.fragment.executorService.submit(new TransparencyHeaderRunnable(this, badgeSelectorResponse, nativeTemplateFutures));
        }
    }
}
