/*
 * Resizes the up next bar as the expandable environment slides. A negative offset sets the
 * container to collapsedHeight, pads its left edge by paddingLeft and hides the thumbnail. An
 * offset of zero or more restores a 40dp height, removes the padding and shows the thumbnail.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

public final class UpNextSlideListener implements OffsetChangeListener {
    public final VideoPlayerUpNextBarPlugin plugin;

    public UpNextSlideListener(VideoPlayerUpNextBarPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onOffsetChanged(float offset) {
        if (offset < 0.0f) {
            ViewGroup.LayoutParams layoutParams = this.plugin.container.getLayoutParams();
            layoutParams.height = this.plugin.collapsedHeight;
            // The height is changed on the existing params object in place, so requestLayout is
            // needed to apply it.
            this.plugin.container.requestLayout();
            this.plugin.container.setPadding(this.plugin.paddingLeft, 0, 0, 0);
            this.plugin.thumbnailView.setVisibility(View.GONE);
            return;
        }
        this.plugin.container.getLayoutParams().height = DensityUtil.dpToPx(this.plugin.getContext(), 40.0f);
        this.plugin.container.requestLayout();
        this.plugin.container.setPadding(0, 0, 0, 0);
        this.plugin.thumbnailView.setVisibility(View.VISIBLE);
    }
}
