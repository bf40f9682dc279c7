/*
 * Click handler that switches the composer to MUSIC mode.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class SwitchToMusicAction extends InterstitialTriggerBase {
    public final MusicDoodlePanel panel;

    public SwitchToMusicAction(MusicDoodlePanel musicDoodlePanel) {
        this.panel = musicDoodlePanel;
    }

    public final void onClick() {
        Object holder = this.panel.composerRef.get();
        Preconditions.checkNotNull(holder);
        // Throws from the precondition above if the composer was collected. Otherwise it delegates
        // the switch to the dispatcher with the panel's log source.
        ComposerEventDispatcher.switchToMode((ComposerHost2) (ComposerStateHolder) holder, ComposerMode.MUSIC, MusicDoodlePanel.SOURCE);
    }
}
