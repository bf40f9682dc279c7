/*
 * Writes a compound button's new checked state straight into mSendOnFirstMessage on the shared
 * ToggleSettings options, without refreshing content or notifying the adapter.
 */
package app.livingroom;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleSettings settings;

    public CheckedChangeListener(ToggleSettings toggleSettings) {
        this.settings = toggleSettings;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.settings.options.mSendOnFirstMessage = z;
    }
}
