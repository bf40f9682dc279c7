/*
 * Hides the streaming UFI view's comment scroll view as the expandable environment's offset
 * changes.
 */
package app.livingroom;

import android.view.View;

public final class ExpandableListener implements OffsetChangeListener {
    public final SocialPlayerStreamingUfiView view;

    public ExpandableListener(SocialPlayerStreamingUfiView streamingUfiView) {
        this.view = streamingUfiView;
    }

    @Override
    public final void onOffsetChanged(float f) {
        // Only an offset of exactly 1.0F leaves it alone; 0.99F already hides it.
        if (this.view.autoHide && f != 1.0F) {
            this.view.scrollView.setVisibility(View.GONE);
        }
    }
}
