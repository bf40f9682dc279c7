/*
 * Turns search bar events into sticker location searches. Each text change updates the
 * controller's query, the results view and the session, then sends a text search built from the
 * current location session; a focus event only logs an event.
 */
package app.livingroom;

public final class StickerSearchListener implements SearchListener {
	@Override
	public final void onSearchTextChanged(String query) {
		controller.searchQuery = query;
		controller.searchResults.setQuery(controller.searchQuery);

		PlacePickerSession session = (PlacePickerSession) ServiceLocator.getService(4, 41411, controller.scope);
		session.setSearchQuery(controller.searchQuery);
		
		// The request carries the query, the text source, and the location session's location and
		// id, so the search uses the session's latest values.
		LocationRequest request = new LocationRequest();
		request.query = controller.searchQuery;
		request.mode = VisibilityState.IDLE;
		request.source = LocationSource.TEXT;
		
		LocationSession locSession = (LocationSession) ServiceLocator.getService(3, 41027, controller.scope);
		request.location = locSession.location;
		request.sessionId = locSession.sessionId;
		
		request.resultType = VisibilityState.NETWORK_DISABLED;
		
		SearchService searchService = (SearchService) ServiceLocator.getService(2, 41395, controller.scope);
		searchService.search(request, VisibilityState.SEARCH);
	}

	@Override
	public final void onSearchBarFocused() {
		InspirationLogger2 logger = controller.logger;
		InspirationLogger2.sendEvent(logger, InspirationLogger2.createSimpleEvent(logger, "sticker_location_search_bar_enters"));
	}

	public final StickerLocationController controller;

	public StickerSearchListener(StickerLocationController controller) {
		this.controller = controller;
	}
}
