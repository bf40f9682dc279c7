package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The places a location search found, in the order the server ranked them, with the id of the
 * search that produced them and whether they are ranked as recent tags or in the usual way.
 */
public final class LocationSearchResult {
    public final ImmutableList<CheckinPlace> places;
    public final String searchResultsId;
    public final TagListOrder order;

    public LocationSearchResult(ImmutableList<CheckinPlace> places, String searchResultsId, TagListOrder order) {
        this.places = places == null ? ImmutableList.<CheckinPlace>of() : places;
        this.searchResultsId = searchResultsId;
        this.order = order == null ? TagListOrder.TRADITIONAL : order;
    }
}
