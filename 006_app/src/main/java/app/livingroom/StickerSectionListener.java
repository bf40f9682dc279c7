package app.livingroom;

/**
 * The sticker page's listener (service 49268), shared by its sections: the tray sets the
 * callbacks that the suggested-sticker tiles call.
 */
public final class StickerSectionListener {
    public final ScopeSnapshot scope;
    public StickerSuggestionCallbacks suggestionCallbacks;

    public StickerSectionListener(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }
}
