/*
 * On click, clears visible on the shared ToggleSettings, runs its static refreshContent, then
 * calls notifyDataSetChanged so listeners see the state after the refresh.
 */
package app.livingroom;

import android.view.View;

public final class DismissClickListener8 implements View.OnClickListener {
    public final ToggleSettings settings;

    public DismissClickListener8(ToggleSettings toggleSettings) {
        this.settings = toggleSettings;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToggleSettings toggleSettings = this.settings;
        toggleSettings.visible = false;
        ToggleSettings.refreshContent(toggleSettings);
        this.settings.notifyDataSetChanged();
    }
}
