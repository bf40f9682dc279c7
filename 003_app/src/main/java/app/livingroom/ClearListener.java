/*
 * Handles the picker's clear event for the sticker location controller: resets the search queue's
 * tracker, empties the queue, resets the location session, then refreshes the view.
 */
package app.livingroom;

public final class ClearListener implements PickerEventListener {
	@Override
	public final void onClear() {
		SearchService searchService = (SearchService) ServiceLocator.getService(2, 41395, controller.scope);
		SearchQueueState queueState = searchService.state.queueState;
		queueState.tracker.reset();

		QueueCollection queue = (QueueCollection) queueState.queue;
		queue.clear();

		LocationSession session = (LocationSession) ServiceLocator.getService(3, 41027, controller.scope);
		session.reset();

		// Runs last so the view is rebuilt from the already emptied state.
		controller.updateViewState();
	}

	public ClearListener(StickerLocationController controller) {
		this.controller = controller;
	}

	public final StickerLocationController controller;
}
