package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * A suggested prebuilt sticker: the tray shows its first image at size pixels wide, and adding it
 * carries its asset ids, source and assets into the sticker params.
 */
public final class StaticStickerSuggestion extends StickerSuggestion {
    // The type code the tray's tiles and the sticker ids switch on for static stickers.
    private static final Integer TYPE = 10;

    public final String stickerId;
    public final String label;
    public final ImmutableList<String> imageUris;
    public final int size;
    public final ImmutableList imageAssetIds;
    public final String sourceId;
    public final ImmutableList stickerAssets;

    public StaticStickerSuggestion(String stickerId, String label, ImmutableList<String> imageUris, int size, ImmutableList imageAssetIds, String sourceId, ImmutableList stickerAssets, String trackingInfo) {
        super(trackingInfo);
        this.stickerId = stickerId;
        this.label = label;
        this.imageUris = imageUris;
        this.size = size;
        this.imageAssetIds = imageAssetIds;
        this.sourceId = sourceId;
        this.stickerAssets = stickerAssets;
    }

    @Override
    public Integer getType() {
        return TYPE;
    }
}
