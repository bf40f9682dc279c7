package app.livingroom;

import java.util.List;

/** The ids of the store stickers a search found, to be fetched whole. */
public final class SearchRequest {
    public final List stickerIds;

    public SearchRequest(List stickerIds) {
        this.stickerIds = stickerIds;
    }
}
