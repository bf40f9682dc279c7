package com.facebook.stickers.service;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** The sticker packs fetched, and the stickers of each pack keyed by the pack's id. */
public final class FetchStickerPacksAndStickersResult {
    public final ImmutableList stickerPacks;
    public final ImmutableMap stickersByPackId;

    public FetchStickerPacksAndStickersResult(ImmutableList stickerPacks, ImmutableMap stickersByPackId) {
        this.stickerPacks = stickerPacks;
        this.stickersByPackId = stickersByPackId;
    }
}
