/*
 * On click, switches the composer held weakly by the doodle tool panel to PANEL_SUBMITTED, tagged
 * with the panel's SOURCE; throws if the composer has been collected.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class SubmitClickHandler extends InterstitialTriggerBase {
    public final DoodleToolPanel state;

    public SubmitClickHandler(DoodleToolPanel state) {
        this.state = state;
    }

    @Override
    public final void onClick() {
        Object host_set = state.composerRef.get();
        Preconditions.checkNotNull(host_set);

        ComposerEventDispatcher.switchToMode((ComposerHost2) (ComposerHost) host_set, ComposerMode.PANEL_SUBMITTED, DoodleToolPanel.SOURCE);
    }
}
