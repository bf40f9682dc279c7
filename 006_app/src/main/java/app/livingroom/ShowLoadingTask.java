/*
 * Runs after the delay posted by showWithMinimumDelay and turns a footer that is still loading
 * into its error display. On first use it inflates the error layout chosen by the footer's variant
 * and wraps it in a LoadingViewHolder. It then styles the title, image and padding from the
 * footer's fields. Later runs reuse those views and only refresh the text and retry handling.
 * Finally it moves the footer to the error state and posts the optional completion runnable.
 */
package app.livingroom;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class ShowLoadingTask implements Runnable {
    public final LoadingFooter owner;
    public final LoadingIndicatorListener listener;
    public final Runnable completion;

    public ShowLoadingTask(LoadingFooter loadingFooter, LoadingIndicatorListener loadingIndicatorListener, Runnable runnable) {
        owner = loadingFooter;
        listener = loadingIndicatorListener;
        completion = runnable;
    }

    @Override
    public final void run() {
        final LoadingFooter loadingFooter = owner;
        final LoadingIndicatorListener loadingIndicatorListener = listener;

        // Only switch to the error state if still loading.
        if (ObjectUtils.equal(loadingFooter.loadingState, 0)) {
            // The error views are built once per footer. The holder's existence is what
            // setLoadingState checks before allowing the error state.
            if (loadingFooter.loadingViewHolder == null) {
                int error_layout_res_id;
                if (ObjectUtils.equal(loadingFooter.errorLayoutVariant.intValue(), 0)) {
                    error_layout_res_id = 2132215075;
                } else {
                    error_layout_res_id = 2132215077;
                }

                View errorView = LayoutInflater.from(loadingFooter.getContext()).inflate(error_layout_res_id, null);

                // Added filling the footer (-1 is MATCH_PARENT) and centered.
                loadingFooter.addView(errorView, new FrameLayout.LayoutParams(-1, -1, 17));

                loadingFooter.loadingViewHolder = new LoadingViewHolder(errorView);

                int gravity;
                if (ObjectUtils.equal(loadingFooter.errorLayoutVariant.intValue(), 0)) {
                    gravity = 0;
                } else {
                    gravity = 17;
                }

                loadingFooter.loadingViewHolder.titleView.setGravity(gravity);

                loadingFooter.loadingViewHolder.titleView.setTextColor(loadingFooter.textColor);

                // A drawable set through setErrorImageDrawable takes precedence over the image
                // resource id.
                if (loadingFooter.errorImageDrawable != null) {
                    loadingFooter.loadingViewHolder.imageView.setImageDrawable(loadingFooter.errorImageDrawable);
                } else {
                    loadingFooter.loadingViewHolder.imageView.setImageResource(loadingFooter.imageResId);
                }

                // Variant 0 gets ProgressLayoutParams and the other variant gets LinearLayout
                // params, both sized from imageWidth and imageHeight.
                if (ObjectUtils.equal(loadingFooter.errorLayoutVariant, 0)) {
                    loadingFooter.loadingViewHolder.imageView.setLayoutParams(new ProgressLayoutParams(loadingFooter.imageWidth, loadingFooter.imageHeight));
                } else {
                    loadingFooter.loadingViewHolder.imageView.setLayoutParams(new LinearLayout.LayoutParams(loadingFooter.imageWidth, loadingFooter.imageHeight));
                }

                // Applies the padding stored on the footer now that the container exists.
                loadingFooter.setErrorPadding(loadingFooter.paddingTop, loadingFooter.paddingBottom);
            }

            // The text is refreshed on every run, so a later failure can show a new title or
            // subtitle.
            loadingFooter.loadingViewHolder.titleView.setText(loadingFooter.title);
            loadingFooter.loadingViewHolder.subtitleView.setText(loadingFooter.subtitle);

            // With a listener, tapping the container retries and the subtitle is shown; without
            // one, the subtitle is hidden.
            if (loadingIndicatorListener != null) {
                loadingFooter.loadingViewHolder.container.setOnClickListener(new LoadingFooterRetryListener(loadingFooter, loadingIndicatorListener));
                loadingFooter.loadingViewHolder.subtitleView.setVisibility(View.VISIBLE);
            } else {
                loadingFooter.loadingViewHolder.subtitleView.setVisibility(View.GONE);
            }

            // The holder now exists, so the error-state precondition in setLoadingState holds.
            LoadingFooter.setLoadingState(loadingFooter, 1, false);
        }

        // Posted to the footer's message queue even when the footer was no longer loading.
        if (this.completion != null) {
            loadingFooter.post(completion);
        }
    }
}
