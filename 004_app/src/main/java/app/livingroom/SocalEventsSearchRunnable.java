/*
 * Runs after event search results arrive. It marks initial pins as added and hides the holder's
 * view. If the socal_search layer is active, it turns up to 20 results into map pins, animates the
 * camera to their bounds and replaces that layer's features. Last, it posts a state update to the
 * section when a component tree is attached. The controller's map sheet controller must already be
 * set, because it is read as soon as the run begins.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.android.maps.model.LatLng;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.SectionContext;
import com.facebook.maps.pins.MemoryDataSource;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;

import java.util.HashSet;
import java.util.Iterator;

public final class SocalEventsSearchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.socal.search.SocalEventsSetSearchSectionSpec$2";
    public final SectionContext mSection;
    public final SearchSectionHolder mHolder;
    public final SocalMapController mController;
    public final ImmutableList mItems;

    public SocalEventsSearchRunnable(SearchSectionHolder searchSectionHolder, SocalMapController socalMapController, ImmutableList immutableList, SectionContext sectionContext) {
        mHolder = searchSectionHolder;
        mController = socalMapController;
        mItems = immutableList;
        mSection = sectionContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchSectionHolder searchSectionHolder = mHolder;
        // The flag is set and the view hidden before the layer check, so both
        // happen even when socal_search is absent.
        searchSectionHolder.state.hasAddedInitialPins = true;
        ((ComponentHost) searchSectionHolder.state.view).setVisibility(View.GONE);
        SocalMapController socalMapController = mController;
        ImmutableList immutableList = mItems;
        // Without the socal_search layer no pins are built, but the flag, the hidden view and the
        // state update still take effect.
        if (socalMapController.mMapController.currentLayers().contains("socal_search")) {
            MapBoundsBuilder mapBoundsBuilder = new MapBoundsBuilder();
            // The first set holds the pins to add. The second holds the coordinates already used,
            // so two results at one LatLng give a single pin.
            HashSet<Feature> hashSet = new HashSet<>();
            HashSet hashSet2 = new HashSet();
            int i = 0;

            Iterator it = immutableList.iterator();
            while (it.hasNext()) {
                // Only accepted pins count toward the 20. Results dropped for a missing id, title
                // or location, or for a repeated coordinate, do not use up the limit.
                if (i >= 20) {
                    break;
                }

                PrivacyOptionSource privacyOptionSource = (PrivacyOptionSource) it.next();
                String id = GSTModelShape1S0000000.A2u(privacyOptionSource);
                // Each of id, title and location must be non-null; a result missing any of them is
                // skipped without a pin.
                if (id != null) {
                    String title = GSTModelShape1S0000000.A38(privacyOptionSource);
                    if (title != null) {
                        Object location = GSTModelShape1S0000000.A2E(privacyOptionSource);
                        if (location != null) {
                            LatLng latLng = new LatLng(GSTModelShape1S0000000.A01((PrivacyOptionSource) location), GSTModelShape1S0000000.A04((PrivacyOptionSource) location));
                            if (!hashSet2.contains(latLng)) {
                                double latitude = GSTModelShape1S0000000.A01((PrivacyOptionSource) location);
                                double longitude = GSTModelShape1S0000000.A04((PrivacyOptionSource) location);
                                GSTModelShape1S0000000 event = GSTModelShape1S0000000.A1E(privacyOptionSource);
                                String iconName;
                                // An event with no icon name, or an empty one, falls back to the
                                // calendar icon, as does a missing event sub-model.
                                if (event == null || StringUtil.isNullOrEmpty(iconName = event.A8i(76))) {
                                    iconName = "calendar";
                                }
                                // GeoJSON points take longitude first, so the order here is the
                                // reverse of LatLng.
                                Point point = Point.fromLngLat(longitude, latitude);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("category_icon_name", iconName);
                                jsonObject.addProperty("title", title);
                                jsonObject.addProperty("id", id);
                                jsonObject.addProperty("entity_preview_identifier", "search_result_event");
                                // The feature properties set the icon, title, id and the preview
                                // type that tags this pin as an event search result.
                                hashSet.add(Feature.fromGeometry(point, jsonObject));
                                mapBoundsBuilder.include(latLng);
                                hashSet2.add(latLng);
                                i++;
                            }
                        }
                    }
                }
            }
            // The camera moves and the features are replaced only if socal_search is still among
            // the current layers.
            if (socalMapController.mMapController.currentLayers().contains("socal_search")) {
                // The bounds cover only the accepted pins. The padding is 50 converted by
                // DensityUtil to pixels for this context, and 400 is passed as the animation
                // length.
                socalMapController.mMapController.animateToBounds(mapBoundsBuilder.build(), DensityUtil.toPixels((Context) ServiceLocator.get(0, 41360, mController.mProvider), 50.0f), 400);
                // Existing features are removed first, so the layer ends up showing only this
                // batch. Because the pins come from a HashSet, they are added in no fixed order.
                MemoryDataSource dataSource = socalMapController.mMapController.mapController.getDataSource("socal_search");
                if (dataSource != null) {
                    dataSource.removeAllFeatures();
                }
                for (Feature feature : hashSet) {
                    // The data source is looked up again for each feature, and a null result skips
                    // that feature.
                    MemoryDataSource dataSource2 = socalMapController.mMapController.mapController.getDataSource("socal_search");
                    if (dataSource2 != null) {
                        dataSource2.addFeature(feature);
                    }
                }
            }
        }
        // The state update is posted only while the section has a component tree; its label names
        // the hasAddedInitialPins update.
        if (mSection.getComponentTree() != null) {
            mSection.updateState(new StateContainer.StateUpdate(1), "updateState:SocalEventsSetSearchSection.updateHasAddedInitialPins");
        }
    }
}
