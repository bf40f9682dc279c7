package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.instantarticles.IACarouselAdFragment;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/**
 * Fills a carousel ad page with the fetched ads: the loading view goes, and each ad shows its
 * title in the container. A failed fetch is reported, the loading view goes and the container says so.
 */
public final class AdCarouselCallback implements FutureCallback {
    /** The ad's title; no file gives its key, so it has one of its own. */
    private static final int TITLE_FIELD = "ad_title".hashCode();

    public final IACarouselAdFragment fragment;
    public final ViewGroup container;

    public AdCarouselCallback(IACarouselAdFragment fragment, ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public final void onSuccess(Object result) {
        if (!(result instanceof List) || ((List) result).isEmpty()) {
            return;
        }
        // Like a failure, the views change on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            this.fragment.loadingView.setVisibility(View.GONE);
            for (Object ad : (List) result) {
                TextView titleView = new TextView(this.container.getContext());
                titleView.setText(((GSTModel) ad).getStringAt(TITLE_FIELD));
                this.container.addView(titleView);
            }
        });
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.fragment.errorReporter.reportException(throwable);
        // The callback runs on the fragment's background executor; its views are the main thread's.
        // The main thread's handler takes the change even while the container is being attached.
        new Handler(Looper.getMainLooper()).post(() -> {
            this.fragment.loadingView.setVisibility(View.GONE);
            TextView errorView = new TextView(this.container.getContext());
            errorView.setText(R.string.ia_carousel_card_load_error);
            this.container.addView(errorView);
        });
    }
}
