/*
 * Runs when a row's send button is tapped. It sends the draft to the row's thread key through the
 * controller and logs a send with the row's source name. Then it passes that key to
 * removeMatchingRows for each of the four item and row list pairs, tagged ZERO to THREE, and
 * redraws last so the redraw sees every updated list. All the state it touches lives on the shared
 * controller.
 */
package app.livingroom;

/**
 * Sends the draft to a tapped row's thread, then rebuilds that thread's rows in every list so they
 * show it sent.
 */
public final class ThreadPickerCallbackImpl implements ThreadPickerCallbacks {
    public final ThreadPickerController controller;

    public ThreadPickerCallbackImpl(ThreadPickerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSendClicked(ThreadRow row) {
        ThreadPickerController.sendDraft(this.controller, row.threadKey);
        // Logging is optional; a null logger skips it and the send still goes ahead.
        if (this.controller.logger != null) {
            ThreadPickerLogger.logEvent(this.controller.logger, "send", row.sourceName);
        }
        // A pair is handled only when both its items and its rows are set. A null in either skips
        // that list alone, and the other lists are still updated.
        if (this.controller.threadItems != null && this.controller.threadRows != null) {
            ThreadPickerController.removeMatchingRows(this.controller, row.threadKey, this.controller.threadItems, this.controller.threadRows, MediaItemType.ZERO);
        }
        if (this.controller.groupItems != null && this.controller.groupRows != null) {
            ThreadPickerController.removeMatchingRows(this.controller, row.threadKey, this.controller.groupItems, this.controller.groupRows, MediaItemType.ONE);
        }
        if (this.controller.recentItems != null && this.controller.recentRows != null) {
            ThreadPickerController.removeMatchingRows(this.controller, row.threadKey, this.controller.recentItems, this.controller.recentRows, MediaItemType.TWO);
        }
        if (this.controller.contactItems != null && this.controller.contactRows != null) {
            ThreadPickerController.removeMatchingRows(this.controller, row.threadKey, this.controller.contactItems, this.controller.contactRows, MediaItemType.THREE);
        }
        // The redraw runs even when all four lists were skipped, so the sent state can still show.
        ThreadPickerController.updateComponent(this.controller);
    }
}
