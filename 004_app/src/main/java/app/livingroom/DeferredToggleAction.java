/*
 * Runs as the setting row's handler, reading and writing the ToggleSettings that the factory
 * holds.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

/**
 * Flips the send-on-first-message option, the setting's deferred row, and rebinds the rows.
 */
public final class DeferredToggleAction implements ActionHandler {
    public final DeferredActionHandlerFactory factory;

    public DeferredToggleAction(DeferredActionHandlerFactory deferredActionHandlerFactory) {
        this.factory = deferredActionHandlerFactory;
    }

    @Override // app.livingroom.ActionHandler
    public final Object handle(EventHandler eventHandler, Object obj) {
        ToggleSettings toggleSettings = this.factory.settings;
        // Flipped in place on the shared options object, so every holder of those options sees the
        // new value.
        toggleSettings.options.mSendOnFirstMessage = !toggleSettings.options.mSendOnFirstMessage;
        // Content is rebuilt before the rows are notified, so the rebound rows show the flipped
        // state.
        ToggleSettings.refreshContent(toggleSettings);
        toggleSettings.notifyDataSetChanged();
        return null;
    }
}
