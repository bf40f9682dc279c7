/*
 * Handles the location permission result for the sticker location controller: a denial or a
 * disabled gate dismisses the UI, and a grant with the gate on clears the search, starts a
 * location session and restarts the search.
 */
package app.livingroom;

public final class LocationPermissionListener implements PermissionResultListener {
	// PermissionResultListener
	@Override
	public final void onGranted() {
		// Cleared on both paths so the controller no longer waits on the request.
		controller.permissionPending = false;

		LocationGate gate = (LocationGate) ServiceLocator.getService(5, 9257, controller.scope);
		if (!(gate.isEnabled())) {
			controller.stickerLocationCallback.onDismiss();
		} else {
			controller.searchBar.clearSearchText();
			controller.searchResults.refresh();
			LocationSession session = (LocationSession) ServiceLocator.getService(3, 41027, controller.scope);
			session.start();

			LocationSession session2 = (LocationSession) ServiceLocator.getService(3, 41027, controller.scope);
			// A session that still has no location after start is reset before the search
			// restarts.
			if (session2.location == null) {
				session2.reset();
			}

			StickerLocationController.restartLocationSearch(controller);
		}
	}

	@Override
	public final void onDenied() {
		controller.permissionPending = false;
		controller.stickerLocationCallback.onDismiss();
	}

	public LocationPermissionListener(StickerLocationController controller) {
		this.controller = controller;
	}

	public final StickerLocationController controller;

}
