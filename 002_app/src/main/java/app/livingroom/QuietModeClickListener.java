/*
 * Click handler for the quiet mode button: it clears a pending automatic switch when the gate is
 * open, posts a quiet mode request on the plugin's bus, then flips quietMode through setQuietMode,
 * which also updates livingRoomId, and refreshes the icon.
 */
package app.livingroom;

import android.view.View;

/**
 * Toggles quiet mode when the button is clicked.
 */
public final class QuietModeClickListener implements View.OnClickListener {
    public final QuietModeButtonPlugin plugin;

    public QuietModeClickListener(QuietModeButtonPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        if (this.plugin.quietPending && ((QuietModeGatekeeper) ServiceLocator.getService(0, 25177, this.plugin.injector)).gatekeeper.isGateOpen(287406326553856L)) {
            this.plugin.quietPending = false;
        }
        ((VideoPlayerEventBus) this.plugin.pluginEventBus).post(new QuietModeRequest(VisibilityState.ENABLED));
        QuietModeButtonPlugin quietModeButtonPlugin = this.plugin;
        QuietModeButtonPlugin.setQuietMode(quietModeButtonPlugin, !quietModeButtonPlugin.quietMode);
        QuietModeButtonPlugin.updateButtonIcon(this.plugin);
    }
}
