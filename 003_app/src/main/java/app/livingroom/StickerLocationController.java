package app.livingroom;

/**
 * Drives the sticker location picker: its search bar, the query typed there, a pending location
 * permission request, and the listeners told when the picker is dismissed.
 */
public final class StickerLocationController {
    public final ScopeSnapshot scope;
    public final InspirationLogger2 logger;
    public final StickerLocationCallback stickerLocationCallback;
    public final PickerDismissListener dismissListener;
    public final StickerLocationResults searchResults = new StickerLocationResults();
    public StickerSearchBar searchBar;
    public String searchQuery;
    public boolean permissionPending;

    public StickerLocationController(ScopeSnapshot scope, InspirationLogger2 logger, StickerLocationCallback stickerLocationCallback, PickerDismissListener dismissListener) {
        this.scope = scope;
        this.logger = logger;
        this.stickerLocationCallback = stickerLocationCallback;
        this.dismissListener = dismissListener;
    }

    /** Searches again around the session's location, with the query now typed. */
    public static void restartLocationSearch(StickerLocationController controller) {
        LocationSession session = (LocationSession) ServiceLocator.getService(3, 41027, controller.scope);
        LocationRequest request = new LocationRequest();
        request.query = controller.searchQuery;
        request.mode = VisibilityState.IDLE;
        request.source = LocationSource.SESSION;
        request.location = session.location;
        request.sessionId = session.sessionId;
        request.resultType = VisibilityState.NETWORK_DISABLED;
        ((SearchService) ServiceLocator.getService(2, 41395, controller.scope)).search(request, VisibilityState.SEARCH);
        controller.updateViewState();
    }

    /** The results list shows the current query afresh. */
    public final void updateViewState() {
        this.searchResults.setQuery(this.searchQuery);
        this.searchResults.refresh();
    }
}
