package app.livingroom;

/** The sticker grid layout of each surface (service 25562): four columns on every surface. */
public final class StickerLayoutFactory {
    private static final int COLUMN_COUNT = 4;

    public StickerLayoutFactory(InjectorLike injector) {
    }

    public final StickerLayout getLayout(StickerInterface stickerInterface) {
        return new StickerLayout(stickerInterface, COLUMN_COUNT);
    }
}
