/*
 * Context-scoped facade over the map sheet controller held in mMapController. It builds MapState
 * objects from the current camera, applies or restores them, pushes sheets and centers the map on
 * single features. It also keeps list pins in the socal_list memory data source, mirrored in a
 * cache keyed by id so that refreshPins can put them back. Every method except create reads
 * mMapController, so it must be set before they are called.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.android.maps.model.CameraPosition;
import com.facebook.android.maps.model.LatLng;
import com.facebook.graphql.enums.GraphQLSaveObjectCategoryEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.maps.delegate.MapOptions;
import com.facebook.maps.pins.MapLayer;
import com.facebook.maps.pins.MemoryDataSource;
import com.facebook.socal.external.location.SocalLocation;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@ContextScoped
public final class SocalMapController {
    /**
     * Only create reads or writes this holder, and always under the class lock.
     */
    private static ContextScopedInjection sHolder;
    public String mApiKey;
    /**
     * Features currently shown in socal_list, keyed by their id string. It stays null until
     * addSearchResultPins runs with that layer active.
     */
    public Map mFeatureCache;
    public ScopeSnapshot mProvider;
    public MapSheetController mMapController;

    /**
     * If enter reports true, a new controller is built with the scope-aware injector and stored in
     * the holder. Either way, the holder's value is returned, and release runs in the finally
     * block even if construction throws.
     */
    public static final SocalMapController create(InjectorContext injector) {
        synchronized (SocalMapController.class) {
            sHolder = ContextScopedInjection.obtain(sHolder);
            ContextScopedInjection holder;
            try {
                if (sHolder.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) sHolder.getScopeAwareInjector();
                    sHolder.value = new SocalMapController(scopedInjector, MobileConfigProvider.getInstance(scopedInjector));
                }
                holder = sHolder;
                return (SocalMapController) holder.value;
            } finally {
                sHolder.release();
            }
        }
    }

    private SocalMapController(InjectorContext injector, GatekeeperStore configStore) {
        mProvider = new ScopeSnapshot(2, injector);
        // The key is read from the experiment config and passed into every MapOptions that this
        // class creates.
        mApiKey = ((ExperimentConfig3) configStore).getString(846864471621949L);
    }

    /**
     * Returns null when there is no layer or no camera position. Otherwise the new state keeps the
     * current target and zoom and pairs the given layer with a memory_datasource layer, with pins
     * and list both shown.
     */
    public final MapState createLayerState(MapLayer mapLayer) {
        CameraPosition currentCameraPosition = mMapController.currentCameraPosition();
        if (mapLayer == null || currentCameraPosition == null) {
            return null;
        }
        return new MapState(MapOptionsFactory.createOptions(new LatLng(currentCameraPosition.target.A00, currentCameraPosition.target.A01), currentCameraPosition.zoom, mApiKey), Arrays.asList(mapLayer, MapOptionsFactory.createLayerBuilder((Context) ServiceLocator.get(0, 41360, mProvider), "memory_datasource", "memory_datasource").build()), true, true);
    }

    public final MapState createSearchState(String str) {
        CameraPosition currentCameraPosition = mMapController.currentCameraPosition();
        // With no camera position, the state starts at 0,0 at zoom 0. Its single layer uses the
        // given string as both of its builder arguments, and the list flag is false.
        return new MapState(MapOptionsFactory.createOptions(new LatLng(currentCameraPosition == null ? 0.0d : currentCameraPosition.target.A00, currentCameraPosition == null ? 0.0d : currentCameraPosition.target.A01), currentCameraPosition == null ? 0.0f : currentCameraPosition.zoom, mApiKey), Collections.singletonList(MapOptionsFactory.createLayerBuilder((Context) ServiceLocator.get(0, 41360, mProvider), str, str).build()), true, false);
    }

    /**
     * Re-runs the map-ready action and restores features from the top map state. It then syncs the
     * location source with the camera and re-adds the cached list pins.
     */
    public final void refreshPins() {
        MapSheetController mapSheetController = mMapController;
        if (!mapSheetController.destroyed) {
            SocalMapLogger socalMapLogger = mapSheetController.eventLogger;
            socalMapLogger.mFunnelLogger.logEvent(AnalyticsEvent5.SOCAL_MAP_FUNNEL, EventValue.of(VisibilityState2.RESTORED));
            MapController mapController = mapSheetController.mapController;
            if (!mapController.destroyed) {
                MapViewContainer mapViewContainer = mapController.viewContainer;
                if (mapViewContainer != null) {
                    mapViewContainer.onMapReady(new MapReadyAction(mapController));
                }
            }
            // peek reads the top map state without removing it, so a later refresh restores the
            // same state again.
            MapSheetController.restoreFeatures(mapSheetController, (MapState) mapSheetController.mapController.mapStates.peek());
        }
        // This part runs even when the sheet controller is destroyed, as long as a camera position
        // is available.
        CameraPosition currentCameraPosition = mMapController.currentCameraPosition();
        if (currentCameraPosition != null) {
            MapSource mapSource = (MapSource) ServiceLocator.get(1, 9794, mProvider);
            mapSource.setLocation(new SocalLocation.LatLngWithZoomLevel(currentCameraPosition.target, currentCameraPosition.zoom));
            // Nothing is re-added until addSearchResultPins has created the cache. When the cache
            // exists, the data source is emptied and every cached feature is added back.
            if (mMapController.currentLayers().contains("socal_list") && mFeatureCache != null) {
                MemoryDataSource dataSource = mMapController.mapController.getDataSource("socal_list");
                if (dataSource != null) {
                    dataSource.removeAllFeatures();
                }
                for (Feature feature : (Collection<Feature>) mFeatureCache.values()) {
                    MemoryDataSource dataSource2 = mMapController.mapController.getDataSource("socal_list");
                    if (dataSource2 != null) {
                        dataSource2.addFeature(feature);
                    }
                }
            }
        }
    }

    /**
     * The caller's callback is wrapped in MapClearCallback, so the top sheet's anchor listener is
     * cleared before that callback runs.
     */
    public final void load(SheetParams drawerConfig, DrawerAdapter lithoSection, SheetCallback sheetCallback) {
        MapLibrary.init((Context) ServiceLocator.get(0, 41360, mProvider));
        mMapController.pushSheet(drawerConfig, lithoSection, new MapClearCallback(this, sheetCallback));
    }

    /**
     * Logs an APPLIED funnel event with the state's layers and camera target. It then runs the
     * map-ready action with this state and restores its features; nothing happens once the
     * controller is destroyed.
     */
    public final void applyState(MapState mapState) {
        MapSheetController mapSheetController = mMapController;
        if (!mapSheetController.destroyed) {
            AnalyticsParams create = AnalyticsParams.create();
            // For example, layers with ids a and b are logged as "a,b".
            create.put("map_layers", TextUtils.join(",", mapState.mLayerIds));
            double d = MapModelConverter.toMapboxCameraPosition(mapState.mOptions.cameraPosition).target.latitude;
            create.values.put("latitude", d);
            double d2 = MapModelConverter.toMapboxCameraPosition(mapState.mOptions.cameraPosition).target.longitude;
            create.values.put("longitude", d2);
            SocalMapLogger socalMapLogger = mapSheetController.eventLogger;
            socalMapLogger.mFunnelLogger.logEventWithParams(AnalyticsEvent5.SOCAL_MAP_FUNNEL, EventValue.of(VisibilityState2.APPLIED), null, create);
            MapController mapController = mapSheetController.mapController;
            if (!mapController.destroyed) {
                MapViewContainer mapViewContainer = mapController.viewContainer;
                if (mapViewContainer != null) {
                    mapViewContainer.onMapReady(new MapReadyStateAction(mapController, mapState));
                }
            }
            MapSheetController.restoreFeatures(mapSheetController, mapState);
        }
    }

    /**
     * Centers the map on one feature and builds a callback that later restores the current camera.
     * Without a camera position the callback is null, so no restore follows.
     */
    public final void showLocation(String str, String str2, double d, double d2, String str3, String str4) {
        CameraMoveCallback cameraMoveCallback;
        CameraPosition currentCameraPosition = mMapController.currentCameraPosition();
        SheetState drawerController = (SheetState) mMapController.sheetStack.peek();
        // The anchor scale comes from the top sheet state, which is peeked; a destroyed sheet
        // gives 0.
        float f = drawerController.destroyed ? 0.0f : drawerController.config.anchorScale;
        if (currentCameraPosition == null) {
            cameraMoveCallback = null;
        } else {
            cameraMoveCallback = new CameraMoveCallback(this, currentCameraPosition, f);
        }
        // Both coordinates are checked against 180. For example, d = 200 sends the feature to 0,0
        // with no data source instead of the map's feature source.
        if (Math.abs(d) > 180.0d || Math.abs(d2) > 180.0d) {
            mMapController.showFeature(str, str2, 0.0d, 0.0d, str3, str4, null, cameraMoveCallback);
            return;
        }

        MapSheetController mapSheetController = mMapController;
        mapSheetController.showFeature(str, str2, d, d2, str3, str4, mapSheetController.mapController.featureSource, cameraMoveCallback);
    }

    /**
     * Same flow as showLocation, except that the data source is looked up by the name in the last
     * argument instead of using the map's feature source.
     */
    public final void showLocationWithSelection(String str, String str2, double d, double d2, String str3, String str4, String str5) {
        CameraMoveCallback cameraMoveCallback;
        CameraPosition currentCameraPosition = mMapController.currentCameraPosition();
        SheetState drawerController = (SheetState) mMapController.sheetStack.peek();
        float f = drawerController.destroyed ? 0.0f : drawerController.config.anchorScale;
        if (currentCameraPosition == null) {
            cameraMoveCallback = null;
        } else {
            cameraMoveCallback = new CameraMoveCallback(this, currentCameraPosition, f);
        }
        if (Math.abs(d) > 180.0d || Math.abs(d2) > 180.0d) {
            mMapController.showFeature(str, str2, 0.0d, 0.0d, str3, str4, null, cameraMoveCallback);
            return;
        }

        MapSheetController mapSheetController = mMapController;
        // A destroyed controller gives a null data source, which is passed on to showFeature.
        MemoryDataSource dataSource = mapSheetController.destroyed ? null : mapSheetController.mapController.getDataSource(str5);
        MapSheetController mapSheetController2 = mMapController;
        mapSheetController2.showFeature(str, str2, d, d2, str3, str4, dataSource, cameraMoveCallback);
    }

    /**
     * Adds saved places and events as pins in socal_list and records them in the cache. The first
     * flag animates the camera to the new pins; the second clears existing pins and the cache
     * first.
     */
    public final void addSearchResultPins(List list, boolean z, boolean z2) {
        if (mMapController.currentLayers().contains("socal_list")) {
            if (mFeatureCache == null) {
                mFeatureCache = new HashMap();
            }
            // Clearing happens before the size check, so a clearing call always starts from an
            // empty cache.
            if (z2) {
                MemoryDataSource dataSource = mMapController.mapController.getDataSource("socal_list");
                if (dataSource != null) {
                    dataSource.removeAllFeatures();
                }
                mFeatureCache.clear();
            }
            // The limit is checked once per call and the loop below has no count, so a cache of 19
            // plus 5 new items ends at 24.
            if (mFeatureCache.size() < 20) {
                MapBoundsBuilder mapBoundsBuilder = new MapBoundsBuilder();
                HashSet<Feature> hashSet = new HashSet<>();
                HashSet hashSet2 = new HashSet();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    GSTModelShape1S0000000 savedObject = ((GSTModelShape1S0000000) it.next()).A8R(691);
                    if (savedObject != null) {
                        String id = savedObject.A8i(231);
                        if (id != null) {
                            String title = savedObject.A8i(310);
                            if (title != null) {
                                GSTModelShape1S0000000 location = savedObject.A8S(13);
                                if (location == null) {
                                    continue;
                                } else {
                                    GraphQLSaveObjectCategoryEnum category = savedObject.A4P(40813209, GraphQLSaveObjectCategoryEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                    // Only PLACE and EVENT items become pins; any other category,
                                    // including the unset default, is skipped.
                                    if (category == GraphQLSaveObjectCategoryEnum.PLACE || category == GraphQLSaveObjectCategoryEnum.EVENT) {
                                        LatLng latLng = new LatLng(location.A4T(7), location.A4T(8));
                                        // An item is skipped if another item in this call already
                                        // used its coordinate, or if its id is already cached from
                                        // an earlier call.
                                        if (!hashSet2.contains(latLng) && mFeatureCache.get(id) == null) {
                                            double latitude = location.A4T(7);
                                            double longitude = location.A4T(8);
                                            String iconName;
                                            // A place uses its own icon field with no fallback,
                                            // while an event falls back to the calendar icon.
                                            if (category == GraphQLSaveObjectCategoryEnum.PLACE) {
                                                iconName = savedObject.A8i(76);
                                            } else {
                                                GSTModelShape1S0000000 event = savedObject.A8R(377);
                                                if (event != null) {
                                                    iconName = event.A8i(76);
                                                    if (StringUtil.isNullOrEmpty(iconName)) {
                                                        iconName = "calendar";
                                                    }
                                                } else {
                                                    iconName = "calendar";
                                                }
                                            }
                                            String previewIdentifier = category == GraphQLSaveObjectCategoryEnum.PLACE ? "list_result_place" : "list_result_event";
                                            Point point = Point.fromLngLat(longitude, latitude);
                                            JsonObject jsonObject = new JsonObject();
                                            jsonObject.addProperty("category_icon_name", iconName);
                                            jsonObject.addProperty("title", title);
                                            jsonObject.addProperty("id", id);
                                            jsonObject.addProperty("entity_preview_identifier", previewIdentifier);
                                            Feature feature = Feature.fromGeometry(point, jsonObject);
                                            hashSet.add(feature);
                                            mapBoundsBuilder.include(latLng);
                                            hashSet2.add(latLng);
                                            mFeatureCache.put(id, feature);
                                        }
                                    } else {
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                }
                if (mMapController.currentLayers().contains("socal_list")) {
                    // The bounds cover only the pins added in this call; with none added, build
                    // runs on an empty builder.
                    if (z) {
                        mMapController.animateToBounds(mapBoundsBuilder.build(), DensityUtil.toPixels((Context) ServiceLocator.get(0, 41360, mProvider), 50.0f), 400);
                    }
                    // Existing features are not removed here, so pins build up across calls until
                    // a clearing call.
                    for (Feature feature : hashSet) {
                        MemoryDataSource dataSource2 = mMapController.mapController.getDataSource("socal_list");
                        if (dataSource2 != null) {
                            dataSource2.addFeature(feature);
                        }
                    }
                }
            }
        }
    }
}
