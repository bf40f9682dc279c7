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
    public StickerSearchBar searchBar;
    public String searchQuery;
    public boolean permissionPending;

    public StickerLocationController(ScopeSnapshot scope, InspirationLogger2 logger, StickerLocationCallback stickerLocationCallback, PickerDismissListener dismissListener) {
        this.scope = scope;
        this.logger = logger;
        this.stickerLocationCallback = stickerLocationCallback;
        this.dismissListener = dismissListener;
    }
}
