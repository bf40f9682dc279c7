package app.livingroom;

/** Sticker helpers (service 25554). */
public final class StickerUtil {
    public final ScopeSnapshot scope;

    public StickerUtil(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    /** The comment drawer and the story fun formats show the search tags as pills. */
    public static boolean supportsPills(StickerInterface stickerInterface) {
        return stickerInterface == StickerInterface.COMMENTS_DRAWER || stickerInterface == StickerInterface.STORY_VIEWER_FUN_FORMATS;
    }
}
