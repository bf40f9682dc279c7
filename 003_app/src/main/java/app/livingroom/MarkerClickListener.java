package app.livingroom;

/**
 * Told by RecommendationsMapView when a place is picked on the map: the place's page, whether the
 * pager should animate to it, and the selection state (VisibilityState2 SELECTED_STATE or DEFAULT_STATE).
 */
public interface MarkerClickListener {
    void onPlaceSelected(Object page, boolean animate, Integer state);
}
