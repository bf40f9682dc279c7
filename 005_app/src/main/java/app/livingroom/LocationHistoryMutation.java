package app.livingroom;

/**
 * Turns location history on for the viewer; its "input" names the source surface and unit.
 */
public final class LocationHistoryMutation extends GraphQLQuery2 {

    public LocationHistoryMutation() {
        super(LocationHistoryMutation.class, "location_history_update", "LocationHistoryUpdateMutation");
    }
}
