/*
 * Shows one pinned location on a map, together with optional HTTP-backed layers, and keeps the
 * layer manager's selection and the drawer in step with it. The constructor builds a layer manager
 * over an HTTP data source and an in-memory source, but nothing is drawn until onMapReady. That
 * call stores the camera, registers tap and location listeners, adds each layer whose config check
 * passes plus the memory layer, and inserts the pin as a selected feature. Map taps then select
 * the nearest feature or clear the selection. A location update centers the camera once when
 * pendingCentering is set, and a true released flag skips selection, taps, map setup and
 * centering.
 */
package app.livingroom;

import android.content.Context;
import android.location.Location;
import android.view.View;

import com.facebook.android.maps.model.LatLng;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphservice.nativeutil.NativeMap;
import com.facebook.inject.APAProviderShape;
import com.facebook.maps.pins.HTTPDataSource;
import com.facebook.maps.pins.LayerManager;
import com.facebook.maps.pins.MapLayer;
import com.facebook.maps.pins.MemoryDataSource;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

/*
 * Manages the presentation of the current story's location on the map.
 */
public final class LocationPinController implements MapTapListener,
        MapLocationListener, MapReadyListener {
    /**
     * Font stack for label text, used only when labels are drawn, that is, when the connection is
     * not poor or moderate.
     */
    private static final String[] FONTS = {"Open Sans Semibold", "Arial Unicode MS Regular"};
    private static final String LAYER_LOCATION = "nearby_events";
    /**
     * Serves both as the in-memory data source id and as the id of the layer that reads from it,
     * which ties the pin layer to memorySource.
     */
    public static final String LAYER_MEMORY_ID = "memory_datasource";
    private static final String LAYER_PLACE = "place_history";
    private static final String LAYER_RECOMMENDED = "top_recommended_places";

    public final Context context;
    private InstanceProvider contextProvider;
    private final FbDataConnectionManager connectionManager;
    private final AndroidAsyncExecutorFactory executorFactory;
    public GatekeeperStore gatekeeperStore;
    private APAProviderShape httpSourceProvider;
    public final LayerManager layerManager;
    public final LatLng location;
    public MapCameraListener mapEventListener;
    public MapLayer mapSourceConfig;
    public MapEventDispatcher mapView;
    public final float pinSize;
    /**
     * Consumed by onLocationUpdate: when true, the next location update centers the camera once
     * and resets this to false.
     */
    public boolean pendingCentering;
    /**
     * When true, selectFeature, onMapTap, the layer setup in onMapReady and onLocationUpdate all
     * do nothing.
     */
    public boolean released;
    private final AndroidAsyncExecutorFactory secondaryExecutorFactory;
    public final String sourceTag;
    private final String address;
    private final LocationDrawerHost drawer;
    private String featureId;
    private final String title;
    /**
     * Null until onMapReady stores it, and onMapTap ignores taps while it is null.
     */
    public MapCamera mapCamera;
    /**
     * Last feature passed to selectFeature, or null; centerOnUser frames it together with the
     * user's position.
     */
    public Feature selectedFeature;
    /**
     * Holds the pin feature that onMapReady creates, and the memory layer draws from it.
     */
    public MemoryDataSource memorySource;

    /*
     * param injector injector the dependencies are taken from
     * param locationDrawer drawer that shows the selected feature
     * param pinTitle title of the pinned location
     * param pinAddress address of the pinned location
     * param latLng latitude and longitude of the pinned location
     * param id map feature ID of the pin
     * param source source tag
     * param size pin size
     */
    public LocationPinController(InjectorContext injector, LocationDrawerHost locationDrawer,
                                 String pinTitle, String pinAddress, LatLng latLng, String id,
                                 String source, float size) {
        this.contextProvider = ViewerContextProvider.getViewerContextProvider(injector);
        this.executorFactory = ExecutorFactoryProvider.getExecutorFactory(injector);
        this.connectionManager = FbDataConnectionManager.getInstance(injector);
        this.secondaryExecutorFactory = ExecutorFactoryProvider.getUiExecutorFactory(injector);
        this.httpSourceProvider = new APAProviderShape(injector, 1343);
        this.gatekeeperStore = MobileConfigProvider.get(injector);
        this.context = ContextProvider.get(injector);
        this.drawer = locationDrawer;
        this.title = pinTitle;
        this.location = latLng;
        this.address = pinAddress;
        this.featureId = id;
        this.pinSize = size;
        this.sourceTag = source;

        // Both data sources must be added to the builder before build(), because layers later
        // refer to them by id ("http_datasource" and LAYER_MEMORY_ID).
        this.memorySource = new MemoryDataSource(LAYER_MEMORY_ID);
        MapLayerManagerBuilder mapLayerManagerBuilder = new MapLayerManagerBuilder();
        mapLayerManagerBuilder.secondaryExecutorFactory = this.secondaryExecutorFactory;
        mapLayerManagerBuilder.executorFactory = this.executorFactory;
        HTTPDataSource httpDataSource = this.httpSourceProvider.createHTTPDataSource("http_datasource");
        mapLayerManagerBuilder.dataSources.add(httpDataSource);
        mapLayerManagerBuilder.dataSources.add(this.memorySource);
        this.layerManager = mapLayerManagerBuilder.build();
    }

    /**
     * Builds a layer spec with three symbol layers over one data source, one per visibility state:
     * default icons, possibly with labels; a selected icon anchored at its bottom; and a small
     * secondary dot. Icon image names combine each feature's icon property with the tint color.
     * When isPoorConnection is true, the text properties are skipped and the default layer shows
     * icons only.
     */
    private static LayerSpec createLayerSpec(Context context, String id, String datasourceId, int colorId, boolean isPoorConnection) {
        // Masking with 0xFFFFFF drops the alpha byte before formatting as six uppercase hex
        // digits, so a resolved color of 0xFF3B5998 becomes "#3B5998", and that string suffixes
        // every icon name below.
        String color = StringFormatUtil.formatStrLocaleSafe("#%06X", Integer.valueOf(16777215 & ColorResolver.getColor(context, colorId)));
        SymbolLayer spec = new SymbolLayer(id, datasourceId);
        PropertyValue[] propertiesArray = new PropertyValue[2];
        // The image name is a token expression, so each feature's own icon property picks the
        // image, for example "{icon}___#3B5998".
        propertiesArray[0] = new LayoutProperty("icon-image", StringUtil.concat("{icon}___", color));
        propertiesArray[1] = new LayoutProperty("icon-size", 0.8f);
        spec.setProperties(propertiesArray);
        // The second setProperties call adds the label properties to the same default-state layer
        // that already holds the icon properties.
        if (!isPoorConnection) {
            String joinedIconProps = StringUtil.join("{", "title", "}");
            PropertyValue[] propertiesArray2 = new PropertyValue[12];
            propertiesArray2[0] = new LayoutProperty("text-field", joinedIconProps);
            propertiesArray2[1] = new LayoutProperty("text-line-height", Float.valueOf(1.35f));
            propertiesArray2[2] = new LayoutProperty("text-size", Float.valueOf(13.0f));
            propertiesArray2[3] = new LayoutProperty("text-font", LocationPinController.FONTS);
            propertiesArray2[4] = new LayoutProperty("text-justify", "center");
            // With the top anchor set below, an offset of (0, 1) places the label one text unit
            // below the icon's anchor point.
            Float[] offset = new Float[2];
            offset[0] = Float.valueOf(0.0f);
            offset[1] = Float.valueOf(1.0f);
            propertiesArray2[5] = new LayoutProperty("text-offset", offset);
            propertiesArray2[6] = new LayoutProperty("text-anchor", "top");
            propertiesArray2[7] = new LayoutProperty("text-max-width", Float.valueOf(11.0f));
            propertiesArray2[8] = new PaintProperty("text-opacity", Float.valueOf(0.75f));
            propertiesArray2[9] = new PaintProperty("text-color", color);
            propertiesArray2[10] = new PaintProperty("text-halo-color", "hsl(0, 0%, 100%)");
            propertiesArray2[11] = new PaintProperty("text-halo-width", Float.valueOf(2.0f));
            spec.setProperties(propertiesArray2);
        }
        LayerSpec build = new LayerSpec();
        build.id = id;
        build.addLayer(VisibilityState2.DEFAULT_STATE, spec);
        Integer selectedState = VisibilityState2.SELECTED_STATE;
        // The selected-state layer gets its own id (base id plus "selected") and a "___selected"
        // icon variant. The bottom anchor makes the icon stand above its point like a pin.
        SymbolLayer symbolSpec = new SymbolLayer(StringUtil.concat(id, "selected"), datasourceId);
        PropertyValue[] selectedProperties = new PropertyValue[2];
        selectedProperties[0] = new LayoutProperty("icon-image", StringUtil.join("{icon}___", color, "___selected"));
        selectedProperties[1] = new LayoutProperty("icon-anchor", "bottom");
        symbolSpec.setProperties(selectedProperties);
        build.addLayer(selectedState, symbolSpec);
        Integer secondaryState = VisibilityState2.SECONDARY;
        SymbolLayer builtLayer = new SymbolLayer(StringUtil.concat(id, "secondary"), datasourceId);
        // The secondary state draws a small blank dot at 0.35 scale. Overlap is allowed and
        // placement is ignored, so these dots neither hide nor get hidden by other symbols.
        builtLayer.setProperties(new LayoutProperty("icon-image", StringUtil.concat("blank___", color)), new LayoutProperty("icon-size", Float.valueOf(0.35f)), new LayoutProperty("icon-allow-overlap", Boolean.TRUE), new LayoutProperty("icon-ignore-placement", Boolean.TRUE));
        build.addLayer(secondaryState, builtLayer);
        build.sourceId = datasourceId;
        return build;
    }

    /**
     * Static helper that refreshes the location layer to read the user's last known position and
     * does nothing when there is none. With a selected feature, it animates over 1500 ms to bounds
     * holding both points. Otherwise it animates over 300 ms to center on the user alone.
     */
    public static void centerOnUser(LocationPinController locationPinController, MapCamera mapCamera) {
        LocationLayerController locationLayerController = mapCamera.locationLayerController;
        LocationLayerController.refresh(locationLayerController);
        Location location = locationLayerController.lastLocation;
        if (location != null) {
            com.mapbox.mapboxsdk.geometry.LatLng target = new com.mapbox.mapboxsdk.geometry.LatLng(location.getLatitude(), location.getLongitude());
            Feature feature = locationPinController.selectedFeature;
            if (feature != null) {
                // The cast requires the selected feature's geometry to be a Point; a different
                // geometry throws ClassCastException. The pin built in onMapReady is a Point.
                Point geometry = (Point) feature.geometry;
                com.mapbox.mapboxsdk.geometry.LatLng latLng = new com.mapbox.mapboxsdk.geometry.LatLng(geometry.latitude(), geometry.longitude());
                LatLngPathBounds bounds = new LatLngPathBounds();
                bounds.points.add(target);
                bounds.points.add(latLng);
                LatLngBounds bounds2 = bounds.toBounds();
                // 70 dp is converted to pixels for the current screen density and used as padding
                // on all four sides, so neither point sits at the edge.
                int computeCameraPadding = DensityUtil.dpToPx(locationPinController.context, 70.0f);
                mapCamera.animateCamera(new CameraBoundsUpdate(bounds2, new int[]{computeCameraPadding, computeCameraPadding, computeCameraPadding, computeCameraPadding}), 1500, null);
                return;
            }
            CameraPositionUpdate build = new CameraPositionUpdate(-1.0d, target, -1.0d, -1.0d);
            mapCamera.animateCamera(build, 300, null);
        }
    }

    /**
     * Sends the selection to the layer manager first and then, unless the drawer host is disabled,
     * to the drawer and the details holder. A null feature clears all three and makes the details
     * view INVISIBLE, which keeps its layout space.
     */
    private void updateSelection(Feature feature) {
        selectFeature(feature);
        LocationDrawerHost drawerHost = this.drawer;
        if (!drawerHost.disabled) {
            drawerHost.drawer.setSelection(feature);
            FeatureDetailsHolder detailsHolder = drawerHost.detailsHolder;
            detailsHolder.feature = feature;
            detailsHolder.view.setVisibility(feature == null ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Selects by the feature's "id" string property, or clears the selection with null, under the
     * current map source. This reads mapSourceConfig.mSourceId, so mapSourceConfig must be
     * non-null whenever a call gets past the released check.
     */
    public final void selectFeature(Feature feature) {
        if (!this.released) {
            this.layerManager.selectFeature(this.mapSourceConfig.mSourceId, feature == null ? null : feature.getStringProperty("id"));
            this.selectedFeature = feature;
        }
    }

    @Override
    public final void onMapTap(LatLng latLng) {
        if (this.mapCamera == null || this.released) {
            return;
        }
        // A null result, meaning no feature is near the tap, clears the current selection in the
        // else branch.
        Feature findNearestFeature = FeatureFinder.findNearestFeature(latLng, this.context, this.mapCamera);
        if (findNearestFeature != null) {
            updateSelection(findNearestFeature);
            this.layerManager.selectFeature(this.mapSourceConfig.mSourceId, findNearestFeature.getStringProperty("id"));
        } else {
            updateSelection(null);
        }
    }

    @Override
    public final void onMapReady(MapReadyEvent mapReadyEvent) {
        // The camera-change listener is registered whenever the event carries both a dispatcher
        // and a camera, even when released is true.
        if (mapReadyEvent.dispatcher != null && mapReadyEvent.mapCamera != null) {
            this.mapView = mapReadyEvent.dispatcher;
            this.mapEventListener = new MapCameraListener(mapReadyEvent.mapCamera, new ViewerContextSource(this.contextProvider));
            this.mapView.eventRegistry.cameraDidChangeListeners.add(this.mapEventListener);
        }
        if (!this.released) {
            // The camera must be stored before the layers are added, because addMapLayer receives
            // it and onMapTap checks it.
            this.mapCamera = mapReadyEvent.mapCamera;
            mapReadyEvent.addTapListener(this);
            mapReadyEvent.addLocationListener(this);
            mapReadyEvent.setLocationEnabled(true);
            mapReadyEvent.setCompassEnabled(false);
            ConnectionQuality quality = this.connectionManager.getConnectionQuality();
            // Poor and moderate connections both count as low quality and produce icon-only
            // layers. Any other quality gets labels.
            boolean noDetailMode = quality.equals(ConnectionQuality.POOR) || quality.equals(ConnectionQuality.MODERATE);
            // Each HTTP-backed layer is added only when its own config check passes. Its options
            // map passes per-layer parameters such as the icon name or category icons.
            if (((ExperimentConfig) this.gatekeeperStore).isEnabled(288806485959418L)) {
                LayerSpec mapSpec = createLayerSpec(this.context, LAYER_LOCATION, "http_datasource", 2131099989, noDetailMode);
                mapSpec.options = new NativeMap(ActionPayloadBuilder.create("icon_name", "event"));
                this.layerManager.addMapLayer(this.mapCamera, mapSpec.build());
            }
            if (((ExperimentConfig) this.gatekeeperStore).isEnabled(288806485893881L)) {
                LayerSpec mapSpec = createLayerSpec(this.context, LAYER_PLACE, "http_datasource", 2131099830, noDetailMode);
                mapSpec.options = new NativeMap(ActionPayloadBuilder.create("useCategoryIcons", "true"));
                this.layerManager.addMapLayer(this.mapCamera, mapSpec.build());
            }
            if (((ExperimentConfig) this.gatekeeperStore).isEnabled(288806486090491L)) {
                LayerSpec mapSpec = createLayerSpec(this.context, LAYER_RECOMMENDED, "http_datasource", 2131099886, noDetailMode);
                mapSpec.options = new NativeMap(ActionPayloadBuilder.create("useCategoryIcons", "true"));
                this.layerManager.addMapLayer(this.mapCamera, mapSpec.build());
            }
            // The memory layer is always added, reads from the in-memory source, and uses the same
            // color resource as the recommended-places layer.
            this.layerManager.addMapLayer(this.mapCamera, createLayerSpec(this.context, LAYER_MEMORY_ID, LAYER_MEMORY_ID, 2131099886, noDetailMode).build());
            JsonObject jsonObject = new JsonObject();
            // The id property is always set; it is the value selectFeature later hands to the
            // layer manager. Title and address are added only when non-null.
            jsonObject.addProperty("id", this.featureId);
            String title = this.title;
            if (title != null) {
                jsonObject.addProperty("title", title);
            }
            String address = this.address;
            if (address != null) {
                jsonObject.addProperty("address", address);
            }
            LatLng point = this.location;
            // Point.fromLngLat takes longitude first, so the arguments are in reverse order from
            // LatLng. The feature's id is the same featureId as its "id" property.
            Feature locationFeature = Feature.fromGeometry(Point.fromLngLat(point.longitude, point.latitude), jsonObject, this.featureId);
            this.memorySource.addFeature(locationFeature);
            // Selecting the pin right away draws it in the selected state and shows it in the
            // drawer.
            updateSelection(locationFeature);
        }
    }

    @Override
    public final void onLocationUpdate(Location location) {
        // One-shot: the flag is cleared before centering, so later location updates do not move
        // the camera again.
        if (!this.released && this.pendingCentering) {
            this.pendingCentering = false;
            centerOnUser(this, this.mapCamera);
        }
    }
}
