package app.livingroom;

import android.view.View;

/** Hides a gallery's UFI while its pages scroll. */
public final class PagingHelper {
    public final MediaGalleryUfiView ufiView;
    public final long delayMs;
    public final boolean hideOnScroll;
    public final ScrollDelayProvider delayProvider;
    private final Runnable showRunnable;

    public PagingHelper(MediaGalleryUfiView ufiView, long delayMs, boolean hideOnScroll, ScrollDelayProvider delayProvider) {
        this.ufiView = ufiView;
        this.delayMs = delayMs;
        this.hideOnScroll = hideOnScroll;
        this.delayProvider = delayProvider;
        this.showRunnable = new UfiShowRunnable(ufiView);
    }

    /** While the pages scroll, the UFI hides; it comes back delayMs after the scroll stops. */
    public final void onScrollStateChanged(boolean scrolling) {
        if (this.ufiView == null) {
            return;
        }
        this.ufiView.removeCallbacks(this.showRunnable);
        if (scrolling) {
            if (this.hideOnScroll) {
                this.ufiView.setVisibility(View.INVISIBLE);
            }
        } else {
            long delay = this.delayProvider != null ? this.delayProvider.getDelayMs(this.delayMs) : this.delayMs;
            this.ufiView.postDelayed(this.showRunnable, delay);
        }
    }

    /** While the photo is zoomed the UFI is hidden at once, with no show pending. */
    public final void setUfiSuppressed(boolean suppressed) {
        if (this.ufiView == null || !suppressed) {
            return;
        }
        this.ufiView.removeCallbacks(this.showRunnable);
        this.ufiView.setVisibility(View.INVISIBLE);
    }

    /** Shows or hides the UFI at once, dropping a pending show. */
    public final void setUfiVisible(boolean visible) {
        if (this.ufiView == null) {
            return;
        }
        this.ufiView.removeCallbacks(this.showRunnable);
        this.ufiView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
