/*
 * Click listener that expands the panel controller and then refreshes it, so the refresh already
 * sees the expanded state.
 */
package app.livingroom;

import android.view.View;

public final class ButtonClickToggleListener implements View.OnClickListener {
    public final ComposerPanelController controller;

    public ButtonClickToggleListener(ComposerPanelController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        this.controller.setExpanded(true);
        this.controller.refresh();
    }
}
