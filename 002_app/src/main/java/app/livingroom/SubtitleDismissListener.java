/*
 * On dismissal of the subtitle dialog, posts SubtitleVisibilityEvent(false) on the owner's player
 * event bus. If the view has no bus, it calls the view's missing-bus handler instead.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class SubtitleDismissListener implements DialogInterface.OnDismissListener {
    public final SubtitleToggleView owner;

    public SubtitleDismissListener(SubtitleToggleView owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        if (((RichVideoPlayerPlugin) this.owner).eventBus != null) {
            ((RichVideoPlayerPlugin) this.owner).eventBus.dispatchEvent(new SubtitleVisibilityEvent(false));
        } else {
            SubtitleToggleView.handleMissingEventBus(this.owner);
        }
    }
}
