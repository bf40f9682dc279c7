package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.instantarticles.IANTCarouselFragment;
import com.facebook.litho.LithoView;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Receives a carousel page's content. Without content, or on a failure, the page rebuilds its
 * layout into its placeholder and stops advancing on its own.
 */
public final class CarouselContentCallback implements FutureCallback {
    public final IANTCarouselFragment fragment;
    public final LithoView lithoView;

    public CarouselContentCallback(IANTCarouselFragment fragment, LithoView lithoView) {
        this.fragment = fragment;
        this.lithoView = lithoView;
    }

    @Override
    public final void onSuccess(Object result) {
        Object data = result instanceof GraphQLResult ? ((GraphQLResult) result).value : result;
        if (data == null) {
            showPlaceholder();
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        showPlaceholder();
    }

    private void showPlaceholder() {
        this.fragment.autoAdvanceDisabled = true;
        this.fragment.slideTimer.stop();
        // The callback runs on the fragment's background executor; its views are the main thread's.
        // The main thread's handler takes the change even while the page is being attached.
        new Handler(Looper.getMainLooper()).post(this.fragment::rebuildLayout);
    }
}
