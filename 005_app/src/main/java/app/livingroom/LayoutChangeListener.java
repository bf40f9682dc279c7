/*
 * One-shot listener that fades its view to full alpha over Durations.fadeDuration on the next
 * layout change.
 */
package app.livingroom;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final View view;

    public LayoutChangeListener(View view2) {
        this.view = view2;
    }

    @Override
    public final void onLayoutChange(View view2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Removed first so that later layouts do not restart the fade.
        this.view.removeOnLayoutChangeListener(this);
        this.view.animate().alpha(1.0f).setDuration(Durations.fadeDuration).start();
    }
}
