/*
 * Click listener that hides its sliding panel; the panel installs it on itself when attached to a
 * window.
 */
package app.livingroom;

import android.view.View;

public final class HideOnClickListener implements View.OnClickListener {
    public final ComposerSlidingPanelView panel;

    public HideOnClickListener(ComposerSlidingPanelView panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        this.panel.hide();
    }
}
