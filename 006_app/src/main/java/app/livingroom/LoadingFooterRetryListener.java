/*
 * Click handler for the error container: it puts the footer back into loading before asking the
 * listener to retry, so progress shows while the retry runs.
 */
package app.livingroom;

import android.view.View;

public final class LoadingFooterRetryListener implements View.OnClickListener {
    public final LoadingFooter loadingView;

    public final LoadingIndicatorListener listener;

    public LoadingFooterRetryListener(LoadingFooter loadingView, LoadingIndicatorListener listener) {
        this.loadingView = loadingView;
        this.listener = listener;
    }

    @Override
    public final void onClick(final View view) {
        loadingView.startLoading();
        listener.onRetry();
    }
}
