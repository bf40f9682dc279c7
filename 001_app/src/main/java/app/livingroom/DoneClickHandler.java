/*
 * On click, ends analytics marker 11927593 with the keyboard-close events, annotates it with
 * source done_button_clicked, then switches the weakly held composer host to DONE mode, logged
 * under ComposerButtonSection.LOG; throws if the host has been collected.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class DoneClickHandler extends InterstitialTriggerBase {
    public final ComposerButtonSection owner;

    public DoneClickHandler(ComposerButtonSection owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick() {
        ((Analytics) ServiceLocator.getInstance(1, 18126, this.owner.injector)).getMarker().markerEnd(11927593, AnalyticsEventNames.keyboardCloseEvents);
        Analytics analytics = (Analytics) ServiceLocator.getInstance(1, 18126, this.owner.injector);
        analytics.getMarker().markerAnnotate(11927593, "source", "done_button_clicked");

        Object host = this.owner.modelRef.get();
        Preconditions.checkNotNull(host);

        ComposerEventDispatcher.switchToMode((ComposerHost2) (ComposerHost) host, ComposerMode.DONE, ComposerButtonSection.LOG);
    }
}
