package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** One part of the stickers found for a SearchQuery. */
public final class SearchResponse {
    public final List stickers;

    public SearchResponse(List stickers) {
        this.stickers = stickers == null ? ImmutableList.of() : stickers;
    }
}
