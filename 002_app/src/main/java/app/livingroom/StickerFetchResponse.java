/*
 * Carries the stickers a fetch returned; a null list is stored as an empty immutable list, so
 * readers never need a null check.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** The stickers fetched for a SearchRequest. */
public final class StickerFetchResponse {
    public final List stickers;

    public StickerFetchResponse(List stickers) {
        this.stickers = stickers == null ? ImmutableList.of() : stickers;
    }
}
