package app.livingroom;

import android.view.View;

/** Keeps the pill drawn only while the player is not pushed aside: any offset hides it, in place. */
public final class PillVisibilityListener implements OffsetChangeListener {
    public final PollPillPlugin plugin;

    public PillVisibilityListener(PollPillPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onOffsetChanged(float offset) {
        this.plugin.keepInvisible = offset != 0.0f;
        if (this.plugin.pillLayout != null && this.plugin.pillLayout.getVisibility() != View.GONE) {
            this.plugin.pillLayout.setVisibility(this.plugin.keepInvisible ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
