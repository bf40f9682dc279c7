/*
 * Handles an image download for a DelightsFloatingLauncher. A failure is sent to analytics with
 * its cause. A success adds the owner's image view to the window, using layout params built from
 * the decoded image, the owner's media and its anchor point. Every path that gets a result
 * reference also closes it.
 */
package app.livingroom;

import android.view.WindowManager;

public final class DelightsDownloadListener extends BaseDataSubscriber {

    public DelightsDownloadListener(DelightsFloatingLauncher delightsFloatingLauncher) {
        this.owner = delightsFloatingLauncher;
    }

    public final void onDownloadFailed(DataSource2 dataSource) {
        ((AnalyticsLoggerProvider) ServiceLocator.get(3, 24792, this.owner.injector)).log("Failed to download asset:" + String.valueOf(dataSource.getFailureCause()));
    }

    public final void onDownloadSucceeded(DataSource2 dataSource) {
        WindowManager.LayoutParams params;
        if (dataSource != null && dataSource.hasResult()) {
            CloseableReference reference = (CloseableReference) dataSource.getResult();
            if (reference != null) {
                try {
                    DelightsFloatingLauncher delightsFloatingLauncher = this.owner;
                    CloseableImage closeableImage = (CloseableImage) reference.get();
                    // The view is added only when the owner still has an image view, the image
                    // decoded to a non-null value and the media has a valid URI; otherwise the
                    // reference is just released.
                    if (delightsFloatingLauncher.imageView != null && closeableImage != null && DelightsFloatingLauncher.hasValidUri(delightsFloatingLauncher.media)) {
                        params = ((LayoutParamsFactory) ServiceLocator.get(2, 25644, delightsFloatingLauncher.injector)).create(delightsFloatingLauncher.imageView.getContext(), closeableImage, delightsFloatingLauncher.media, delightsFloatingLauncher.anchorPoint);
                        ((WindowViewManager) ServiceLocator.get(0, 25645, delightsFloatingLauncher.injector)).addView(delightsFloatingLauncher.imageView, params);
                    }
                    // The finally block still closes the reference after this return, so it is
                    // released right after addView.
                    return;
                } finally {
                    CloseableReference.closeSafely(reference);
                }
            }
           // Reached only when the reference is null.
           CloseableReference.closeSafely(reference);
        }
    }

    public final DelightsFloatingLauncher owner;
}
