package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The places the sticker location picker lists for the typed query; a refresh drops them until the
 * next search's results arrive.
 */
public final class StickerLocationResults {
    public String query;
    public ImmutableList<CheckinPlace> places = ImmutableList.of();

    public final void setQuery(String query) {
        this.query = query;
    }

    public final void refresh() {
        this.places = ImmutableList.of();
    }

    public final void setPlaces(LocationSearchResult result) {
        this.places = result.places;
    }
}
