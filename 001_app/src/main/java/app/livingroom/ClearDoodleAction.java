/*
 * Handles a click on the clear-doodle panel by asking ComposerSessionHelper for a change notifier
 * tied to the panel's log source and committing it.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class ClearDoodleAction extends InterstitialTriggerBase {
    public final ClearDoodlePanel panel;

    public ClearDoodleAction(ClearDoodlePanel clearDoodlePanel) {
        this.panel = clearDoodlePanel;
    }

    public final void onClick() {
        Object holder = this.panel.composerRef.get();
        Preconditions.checkNotNull(holder);
        // findTransaction can return null, and then the click changes nothing.
        DataChangeNotifier notifier = ComposerSessionHelper.findTransaction((ComposerHost2) (ComposerStateHolder) holder, ClearDoodlePanel.SOURCE);
        if (notifier != null) {
            notifier.commit();
        }
    }
}
