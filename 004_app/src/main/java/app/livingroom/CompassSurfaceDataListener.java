package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/** Marks on the surface's GraphQL marker when its data comes, and ends the marker. */
public final class CompassSurfaceDataListener {
    public final APAProviderShape0S0000000 providerFactory;
    public final PerformanceMarker marker;

    public CompassSurfaceDataListener(APAProviderShape0S0000000 providerFactory, PerformanceMarker marker) {
        this.providerFactory = providerFactory;
        this.marker = marker;
    }

    public void onDataLoaded(BadgeSelectorResponse response) {
        if (response.error != null) {
            marker.fail(response.error.toString());
        } else {
            marker.finish("data_loaded");
        }
    }
}
