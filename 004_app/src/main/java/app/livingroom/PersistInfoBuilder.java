package app.livingroom;

import com.facebook.android.maps.model.LatLng;
import com.google.common.collect.ImmutableList;

/** The values of a group's location settings (pages: GraphQLPage), gathered before they are kept as one snapshot. */
public final class PersistInfoBuilder {
    public ImmutableList pages;
    public boolean enabled;
    public int zoomLevel;
    public LatLng northEast;
    public LatLng southWest;
    public LatLng center;
}
