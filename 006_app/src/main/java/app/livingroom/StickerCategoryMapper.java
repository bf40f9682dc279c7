package app.livingroom;

/**
 * Maps where a picked name came from to the kind of sticker made from it.
 */
public final class StickerCategoryMapper {

    private StickerCategoryMapper() {
    }

    public static InspirationStickerType toStickerType(NamePickerSource source) {
        switch (source) {
            case USER:
                return InspirationStickerType.NAME;
            default:
                return InspirationStickerType.UNKNOWN;
        }
    }
}
