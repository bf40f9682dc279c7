/*
 * Hosts a map with place pins and a horizontal pager of place cards, and keeps the two in step.
 * The constructor picks the map tile source from experiment config and builds the map holder, the
 * pager and a PinManager. The map becomes usable only after onMapReady, which sets up the pin
 * manager and then calls refreshPins if setPlaces already stored places. setPlaces and
 * addPlaceFromFeature both rebuild the pager's list: the places, then the optional pendingPlace
 * last. onMarkerSelected moves the camera and pager to a tapped pin, and the saved instance state
 * keeps the selected place's page description.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.facebook.android.maps.model.LatLng;
import com.facebook.android.maps.model.LatLngBounds;
import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLPageOpenHoursDisplayDecisionEnum;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.GraphQLServiceJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.local.recommendations.recommendationsview.RecommendationsViewPlace;
import com.facebook.maps.delegate.MapOptions;
import com.facebook.maps.pins.GraphQLConfigLoader;
import com.facebook.maps.pins.LayerManager;
import com.facebook.maps.pins.MapLayer;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the map's tap, pin and places callback target, so map events arrive here and are
 * forwarded to the pager and to markerClickedListener.
 */
public final class RecommendationsMapView extends ContentViewBase implements MapTapListener, MapPinListener, PlacesMapCallbacks {
    /**
     * Read only in onMapReady, and only when no places are set, to choose the starting camera
     * position.
     */
    public GraphQLPage mapCenterPage;

    /**
     * Read by onMarkerSelected to decide whether to animate the camera, and reset to false after
     * each handled selection, so it applies to one selection at a time.
     */
    public boolean shouldAnimateSelection;
    /**
     * Padding in pixels used on every side of the map; the bottom side also adds pagerHeight.
     */
    private int edgePadding;
    /**
     * Last pager height seen by onMeasure, starting at 0; it is added to the map's bottom padding.
     */
    private int pagerHeight;
    /**
     * edgePadding plus one more dimension, used as the padding for every bounds-fitting camera
     * move.
     */
    public int pagerPadding;
    public int animationDurationMs;
    /**
     * Stays null until setBoundingBox is called; only refreshPins reads it, and only when asked to
     * move the camera.
     */
    private LatLngBounds boundingBox;
    /**
     * Null until setPlaces runs, and refreshPins and onMapReady check it before building pins;
     * onMarkerSelected, onRestoreInstanceState and addPlaceFromFeature use it too.
     */
    public ImmutableList places;
    private String placesSessionId;
    private boolean canViewerEdit;
    private boolean showTopRecommendedLayer;
    private boolean showExpandedMarkers;
    private LockablePinPager viewPager;
    public AddPlaceButton addPlaceButton;
    public MapReadyEvent mapboxMap;
    public PinFactory pinFactory;
    public ContextFactory iconBitmapFactory;
    public PlacesPagerAdapter pagerAdapter;
    /**
     * Place built from a tapped map feature; it is kept at the end of the pager list by both
     * addPlaceFromFeature and setPlaces.
     */
    public RecommendationsViewPlace pendingPlace;
    public MapCameraListener cameraIdleListener;
    public APAProviderShape0S0000000 injectorProvider;
    public MapConfig mapConfig;
    public PinManager pinManager;
    public PinSessionFactory pinSessionFactory;
    public MapSourceConfig mapViewHolder;
    public MarkerClickListener markerClickedListener;

    /**
     * Builds all collaborators from one ServiceLocator, inflates the layout and inserts the map
     * holder at child index 0. The map holder sits below the inflated pager and button in drawing
     * order.
     */
    public RecommendationsMapView(Context context, boolean expandMarkers, boolean showTopRec) {
        super(context);
        this.showExpandedMarkers = expandMarkers;
        this.showTopRecommendedLayer = showTopRec;
        ServiceLocator fromContext = ServiceLocator.get(this.getContext());
        this.pinFactory = new PinFactory(fromContext);
        this.iconBitmapFactory = ContextFactory.create(fromContext);
        MainThreadExecutor2 uiExecutor = MainThreadExecutor2.create(fromContext);
        this.pagerAdapter = new PlacesPagerAdapter(uiExecutor);
        this.injectorProvider = new APAProviderShape0S0000000(fromContext, 1344);
        MobileConfigProvider.initIfNeeded(fromContext);
        this.mapConfig = MapConfig.create(fromContext);
        this.pinSessionFactory = new PinSessionFactory(fromContext);
        this.setContentView(2132280107);
        MapOptions options = new MapOptions();

        MapConfig mapConfig = this.mapConfig;
        // Both values come from experiment config: the first is the default tile source and the
        // second chooses which provider rule applies below.
        String tileSource = ((ExperimentConfig3)mapConfig.experimentConfig).getString(853487311455289L, ConfigDefaults.DEFAULT);
        String providerMode = ((ExperimentConfig3)mapConfig.experimentConfig).getString(853487311389752L, ConfigDefaults.DEFAULT);

        // Example: "facebook_only" always swaps in the fallback style from MapConfig.
        // "mapbox_with_facebook_fallback" swaps only when the locale manager's supported locale
        // fails the LocaleSupport check. "mapbox_only" keeps the configured source. Any other mode
        // string throws.
        switch (providerMode) {
            case "mapbox_with_facebook_fallback": { 
                if (!LocaleSupport.isSupported(((LocaleManager)mapConfig.localeManager).getSupportedLocale())) {
                    tileSource = MapConfig.getFacebookMapStyle(mapConfig);
                    break;
                }
                break;
            } 
            case "facebook_only": {
                tileSource = MapConfig.getFacebookMapStyle(mapConfig);
                break;
            } 
            case "mapbox_only": {
                break;
            } 
            default: {
                throw new IllegalStateException();
            }
        }

        options.mapSource = tileSource;
        options.mapStyle = StringConstants5.get(1034);
        options.mapProvider = MapProvider.DEFAULT;
        // The expandMarkers flag chooses both this display mode and showExpandedMarkers.
        options.displayMode = (expandMarkers ? DisplayMode.EXPANDED : DisplayMode.COLLAPSED);
        boolean asyncLoadingEnabled = MapSourceConfig.ENABLED;
        this.mapViewHolder = new MapSourceConfig(this.getContext(), options);
        this.addView(this.mapViewHolder, 0);
        Resources res = context.getResources();
        this.edgePadding = res.getDimensionPixelOffset(2132082690);
        // Example: with an edgePadding of 16 px and a second dimension of 48 px, bounds fits use
        // 64 px of padding.
        this.pagerPadding = this.edgePadding + res.getDimensionPixelOffset(2132082710);
        this.animationDurationMs = res.getInteger(android.R.integer.config_mediumAnimTime);
        this.viewPager = (LockablePinPager)ViewFinder2.findView(this, 2131303021);
        this.addPlaceButton = (AddPlaceButton)this.findViewById(2131303572);
        int measuredHeightMetric = res.getDimensionPixelSize(2132082700);
        // A negative page margin makes pages overlap. Example: a 40 px dimension gives (int)(40 *
        // -1.75f) = -70 px.
        this.viewPager.setPageMargin((int)(measuredHeightMetric * -1.75f));
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOnPageChangeListener(new PagerChangeListener(this));  

        // Initialize the pin manager
        APAProviderShape0S0000000 apaProvider;
        apaProvider = this.injectorProvider;
        // The config points back at this view, so the pin manager reaches the map callbacks here
        // through it.
        PinManagerConfig mConfig = new PinManagerConfig();
        mConfig.view = this;
        mConfig.layerManagerBuilder = new MapLayerManagerBuilder();
        PinManager mPinManager;
        try {
            APAProviderShape0S0000000 loadingDelegateProvider = new APAProviderShape0S0000000(apaProvider, 1343);
            AndroidAsyncExecutorFactory executorFactory = ExecutorFactoryProvider.getExecutorFactory(apaProvider);
            AndroidAsyncExecutorFactory uiExecutorFactory = ExecutorFactoryProvider.getUiExecutorFactory(apaProvider);
            GraphQLServiceJNI graphQLService = ComposerPrefsInitializer.getGraphQLService(apaProvider);
            AndroidAsyncExecutorFactory asyncExecutorFactory = ExecutorFactoryProvider.getUiExecutorFactory(apaProvider);
            GraphQLConfigLoader mPinConfigLoader = new GraphQLConfigLoader(graphQLService, asyncExecutorFactory);
            // The pin manager gets the injector provider, a second provider built from it,
            // background and UI executor factories, and a config loader backed by the GraphQL
            // service.
            mPinManager =  new PinManager(apaProvider, mConfig, loadingDelegateProvider, executorFactory, uiExecutorFactory, mPinConfigLoader);
        } 
        catch (Throwable e) {
            throw e;
        }
        this.pinManager = mPinManager;
        // The pin manager shares the map holder's overlay, so its marker redraws and refreshPins'
        // icon registration act on the same object.
        this.pinManager.overlay = this.mapViewHolder.overlayProperties;
    }

    /**
     * Returns null when the place, its page or the page's getFriends() tree is null; otherwise
     * field 49 becomes the latitude and field 52 the longitude.
     */
    private static LatLng getPlaceLatLng(RecommendationsViewPlace place) {
        if (place != null) {
            if (place.page != null && place.page.getFriends() != null) {
                GQLTypeModelWTreeShape1S0000000 location = place.page.getFriends();
                return new LatLng(location.getDoubleField(49), location.getDoubleField(52));
            }
        }
        return null;
    }

    /**
     * Only the two latitudes are ordered with min and max; longitudes are taken as given, 103 as
     * west and 23 as east. Example: 40.8 in field 92 and 40.7 in field 54 give a southwest
     * latitude of 40.7 and a northeast latitude of 40.8.
     */
    private static LatLngBounds getBoundsFromTree(GQLTypeModelWTreeShape1S0000000 tree) {
        double firstLatitude = tree.getDoubleField(92);
        double secondLatitude = tree.getDoubleField(54);
        LatLng southwest = new LatLng(Math.min(firstLatitude, secondLatitude), tree.getDoubleField(103));
        LatLng northeast = new LatLng(Math.max(firstLatitude, secondLatitude), tree.getDoubleField(23));
        return new LatLngBounds(southwest, northeast);
    }

    /**
     * Rebuilds every pin from places. It first registers icon images with the map, then clears the
     * pin manager and refills it inside a pin transaction. It then optionally fits the camera to
     * boundingBox and finally selects the first place. Nothing happens beyond padding unless both
     * mapboxMap and places are set.
     */
    private void refreshPins(boolean animateCamera) {
        PinManager pendingPins;
        Iterator iterator;
        if (this.mapboxMap != null) {
            // The bottom padding adds the pager height, so the padded map area ends pagerHeight
            // pixels above the bottom edge.
            this.mapboxMap.setPadding(this.edgePadding, this.edgePadding, this.edgePadding, this.edgePadding + this.pagerHeight);
        }

        // Register the pin icons and add a pin for each place
        if (this.mapboxMap != null && this.places != null) {
            PinFactory mPinFactory = this.pinFactory;
            OverlayProperties overlayProps = this.mapViewHolder.overlayProperties;
            // Icon creation and prefetching go through the shared factory, so the whole
            // registration loop holds its lock; markerStart and markerEnd bracket the loop with
            // the same number.
            synchronized (mPinFactory) {
                overlayProps.markerStart(19136520);
                try {
                    iterator = this.places.iterator();
                    while (iterator.hasNext()) {
                        RecommendationsViewPlace place = (RecommendationsViewPlace)iterator.next();
                        String pinId;
                        // The string read here is both the skip test and the icon key; places
                        // without a page or without this string get no icon registered.
                        if (place.page == null || (pinId = place.page.getString2(-1425085296, 225)) == null) continue;
                        MapPin mapPin = mPinFactory.createPin(place);
                        ContextFactory mContextFactory = mPinFactory.contextFactory;
                        // Only keys missing from the bitmap cache are prefetched, so repeated
                        // refreshes do not refetch icons already loaded.
                        if (pinId != null && !mContextFactory.bitmapCache.containsKey(pinId)) {
                            ContextFactory.prefetch(mContextFactory, pinId, true, 0);
                        }
                        // Both the normal and the selected bitmap are registered under their icon
                        // names, so the map can switch a pin's look on selection without this view
                        // taking part.
                        this.mapboxMap.addImage(mapPin.iconBitmap, mapPin.icon);
                        this.mapboxMap.addImage(mapPin.selectedIconBitmap, mapPin.selectedIcon);
                    }
                }
                finally {
                    // Runs in finally so the marker bracket is closed and the overlay refreshed
                    // even if creating or adding an icon throws.
                    overlayProps.markerEnd(19136520);
                    overlayProps.needsRefresh = true;
                    OverlayProperties.refresh(overlayProps);
                }
            }
            PinManager resetManager = this.pinManager;
            // The pin manager is marked initialized only inside onMapReady; calling this earlier
            // throws.
            if (!resetManager.initialized) {
                throw new IllegalStateException();
            }
            // Every call wipes all markers and lookup tables, so pins always mirror the current
            // places list with no stale entries.
            resetManager.mapReady.clearMarkers();
            resetManager.pinsByMarker.clear();
            resetManager.pinsByPlace.clear();
            resetManager.pendingPins.clear();
            // Starting a transaction while one is open throws, so two transactions can never
            // overlap.
            if (resetManager.inTransaction) {
                throw new IllegalStateException("Transaction already started");
            }
            resetManager.inTransaction = true;
            iterator = this.places.iterator();
            while (iterator.hasNext()) {
                RecommendationsViewPlace place = (RecommendationsViewPlace)iterator.next();
                if (place.page == null) continue;
                GraphQLPage pinFeature = place.page;
                GQLTypeModelWTreeShape1S0000000 friends = pinFeature.getFriends();

                // Places whose page has no getFriends() location tree get no pin, though their
                // icons may already be registered above.
                if (friends != null) {
                    PinManager pinManager = this.pinManager;
                    String description = pinFeature.getDescription();
                    String website = pinFeature.getWebsite();
                    MapPin pin = this.pinFactory.createPin(place);
                    double longitude = friends.getDoubleField(52);
                    double latitude = friends.getDoubleField(49);

                    // With a camera, pins are queued as PendingPin records for a later batch.
                    // Otherwise a marker option is built at once, and the place is appended to
                    // pinPlaces at the same moment so both lists keep the same indices.
                    if (!pinManager.inTransaction) {
                        throw new IllegalStateException("Need to call startPinTransaction first");
                    } else if (pinManager.camera != null) {
                        pinManager.pendingPins.add(new PendingPin(place, description, website, pin, longitude, latitude));
                    } else {
                        pinManager.pinsByPlace.put(place, pin);
                        pinManager.pinPlaces.add(place);
                        List markerOptions = pinManager.markerOptions;
                        PinMarkerOptions opts = new PinMarkerOptions();
                        opts.position = new LatLng(latitude, longitude);
                        opts.icon = pin.icon;
                        float[] anchor = opts.anchor;
                        // An anchor of (0.5, 0.5) centres the icon on the coordinate.
                        anchor[0] = 0.5f;  
                        anchor[1] = 0.5f; 
                        markerOptions.add(opts);
                    }

                    if (!place.isLocationResolved) {
                        LatLng latLng = RecommendationsMapView.getPlaceLatLng(place);
                        double placeLongitude = latLng.longitude;
                        double delta = placeLongitude - placeLongitude;
                        int comparison = (delta < 0.0 ? -1 : (delta == 0.0 ? 0 : 1));
                        int comparison2 = (delta < 0.0 ? -1 : (delta == 0.0 ? 0 : 1));
                    }
                }
            }
            // Closes the transaction opened above; the flag is cleared before pins are applied.
            pendingPins = this.pinManager;
            if (!pendingPins.inTransaction) {
                throw new IllegalStateException("Need to call startPinTransaction first");
            }
            pendingPins.inTransaction = false;
            // On the camera path the queued pins are copied into an array and applied by a
            // callback on the pin manager's executor. The callback sees the pins as they were at
            // this moment.
            if (pendingPins.camera != null) {
                MainThreadExecutor2 executor = pendingPins.executor;
                PinTransactionCallback callback = new PinTransactionCallback(pendingPins);
                List pinsList = pendingPins.pendingPins;
                PendingPin[] myPendingPins = new PendingPin[pinsList.size()];
                final PendingPin[] batch = (PendingPin[]) pinsList.toArray(myPendingPins);
                executor.execute(() -> callback.apply(batch));
            } else if (pendingPins.mapView != null) {
                for (int i = 0; i < pendingPins.markerOptions.size(); ++i) {
                    MapMarker marker = pendingPins.mapReady.addMarker(pendingPins.markerOptions.get(i));
                    if (!pendingPins.pinsByMarker.containsKey(marker) && !pendingPins.pinsByMarker.containsValue(pendingPins.pinPlaces.get(i))) {
                        pendingPins.pinsByMarker.put(marker, pendingPins.pinPlaces.get(i));
                    }
                }
                pendingPins.overlay.needsRedraw = true;
                OverlayProperties.refresh(pendingPins.overlay);
                // Both staging lists are emptied after use, so the next transaction starts from
                // nothing.
                pendingPins.markerOptions.clear();
                pendingPins.pinPlaces.clear();
            }

            // Move the map camera to the bounding box if needed
            if (animateCamera && this.boundingBox != null) {
                MapReadyEvent map = this.mapboxMap;
                // The camera moves only when a bounding box has been set.
                map.moveCamera(CameraUpdates.newLatLngBounds(this.boundingBox, this.pagerPadding));
            }

            PinManager mPinMan = this.pinManager;
            // Selects the first place, or passes null when the list is empty.
            RecommendationsViewPlace initData = this.places.isEmpty() ? null: (RecommendationsViewPlace)this.places.get(0);
            mPinMan.selectPlace(initData);
        }
    }

    @Override
    public final void onMapReady(MapReadyEvent mapboxMap) {
        this.mapboxMap = mapboxMap;
        this.mapboxMap.setLocationEnabled(true);

        // Set the map camera to the bounding box if one is present
        if (this.places == null || this.places.isEmpty()) {
            GraphQLPage page = this.mapCenterPage;
            if (page != null) {
                GQLTypeModelWTreeShape1S0000000 boundsTree = page.getMessengerBot();
                if (boundsTree != null) {
                    LatLngBounds positionBox = RecommendationsMapView.getBoundsFromTree(boundsTree);
                    this.mapboxMap.moveCamera(CameraUpdates.newLatLngBounds(positionBox, this.pagerPadding));
                } else {
                    double mapCenterLatitude = this.mapCenterPage.getFriends().getDoubleField(49);
                    double mapCenterLongitude = this.mapCenterPage.getFriends().getDoubleField(52);
                    LatLng position = new LatLng(mapCenterLatitude, mapCenterLongitude);
                    this.mapboxMap.moveCamera(CameraUpdates.newLatLngZoom(position, 13.0f));
                }
            }
        }

        // Add a listener for when the camera is idle
        MapReadyEvent map = this.mapboxMap;
        // The camera listener is registered only when the map has both an event dispatcher and a
        // camera.
        MapEventDispatcher dispatcher = map.dispatcher;
        if (dispatcher != null) {
            MapCamera camera = map.mapCamera;
            if (camera != null) {
                this.cameraIdleListener = new MapCameraListener(camera, null);
                dispatcher.listeners.cameraChangeListeners.add(this.cameraIdleListener);
            }
        }

        PinManager mPinManager = this.pinManager;
        MapReadyEvent mMapReady = this.mapboxMap;
        
        // Guarded by the initialized flag, so a second onMapReady call skips this block and keeps
        // the first map's camera and dispatcher.
        if (!mPinManager.initialized) {
            mPinManager.initialized = true;
            mPinManager.mapReady = mMapReady;
            
            // A map with a camera gets a load listener; otherwise the dispatcher gets a cluster
            // listener wired to the pin manager.
            if (mMapReady.mapCamera != null) {
                MapCamera camera = mMapReady.mapCamera;
                camera.setListener(new MapLoadedListener(mPinManager, mMapReady));
            } else if (mMapReady.dispatcher != null) {
                MapEventDispatcher mapView = mMapReady.dispatcher;
                PinClusterCallback clusterCallback = new PinClusterCallback(mPinManager);
                if (mapView != null) {
                    mapView.clusterListener = new ClusterListener(mMapReady, clusterCallback);
                } else if (mMapReady.mapCamera != null) {
                    throw new UnsupportedOperationException("t21835936");
                }
            }
            
            // Whether these two are null later decides which branch refreshPins takes when
            // committing pins.
            mPinManager.camera = mMapReady.mapCamera;
            mPinManager.mapView = mMapReady.dispatcher;
            
            if (mPinManager.camera != null) {
                mPinManager.camera.setListener(new CameraIdleListener(mPinManager));
            }
        }

        // Add pins for places that were set before the map was ready
        if (this.places != null) {
            this.refreshPins(true);
        }

        // Show top layer if needed
        PinManager pinMan;
        // Builds one layer spec with two symbol layers on the "http_datasource" source: a
        // default-state layer and a selected-state layer.
        if (this.showTopRecommendedLayer) {
            pinMan = this.pinManager;
            LayerSpec spec = new LayerSpec();
            spec.id = "top_recommended_places";
            Integer defaultVis = VisibilityState2.DEFAULT_STATE;
            SymbolLayer defaultLayer = new SymbolLayer("top_recommended_places", "http_datasource");
            String iconSizeKey = StringTable.get(163);
            // The default layer reads each feature's icon property as the image name. Its icon
            // size is a case expression: the feature's size property if it has one, else 0.35.
            defaultLayer.setProperties(new PropertyValue[] {
                new LayoutProperty("icon-image", "{icon}"), new LayoutProperty("icon-size", 
                    new FilterExpression("case", new FilterExpression[] {
                        new FilterExpression("has", new ExpressionLiteral(iconSizeKey)),
                        FilterExpression.property(iconSizeKey),
                        new ExpressionLiteral(Float.valueOf(0.35f)) }
                    )
                )
            });
            spec.addLayer(defaultVis, defaultLayer);
            Integer selectedVisibility = VisibilityState2.SELECTED_STATE;
            SymbolLayer selectedLayer = new SymbolLayer("top_recommended_placesselected", "http_datasource");
            // The selected layer always uses the "selected" image, anchored at its bottom.
            // createIconBitmap turns that name into the selected icon.
            selectedLayer.setProperties(new LayoutProperty("icon-image", "selected"), new LayoutProperty("icon-anchor", "bottom"));
            spec.addLayer(selectedVisibility, selectedLayer);
            spec.sourceId = "http_datasource";

            // The layer manager is only usable after the pin-manager setup above; the check throws
            // otherwise.
            if (!pinMan.initialized) {
                throw new IllegalStateException();
            }
            LayerManager layerManager = pinMan.layerManager;
            MapCamera camera = pinMan.camera;
            MapLayer mapLayer = spec.build();
            layerManager.addMapLayer(camera, mapLayer);
        }
    }

    @Override
    public final void addPlaceFromFeature(Feature feature) {
        String placeTitle = this.getResources().getString(2131829488);
        GQLTypeModelMBuilderShape0S0000000 pageBuilder;
        RecommendationsViewPlace rvPlace = null;

        // A null feature leaves rvPlace null, yet the steps after this block still run.
        if (feature != null) {

            // Build a page model from the feature's properties
            pageBuilder = GraphQLPage.builder();

            // Each property is copied only when the feature has a non-null value for it, so a
            // missing property leaves that page field unset rather than empty.
            if (feature.hasNonNullValueForProperty("id")) {
                pageBuilder.setStringField(feature.getStringProperty("id"), 130);
            }
            if (feature.hasNonNullValueForProperty("name")) {
                pageBuilder.setNameField(feature.getStringProperty("name"), 28);
            }

            if (feature.hasNonNullValueForProperty("single_line_full_address")) {
                GQLTypeModelMBuilderShape0S0000000 addrModelBuilder = GQLTypeModelWTreeShape1S0000000.newBuilder(25);
                addrModelBuilder.setNameField(feature.getStringProperty("single_line_full_address"), 43);
                pageBuilder.setModelField(addrModelBuilder.buildNestedModel(59), 2);
            }

            if (feature.hasNonNullValueForProperty("price_range_description")) {
                pageBuilder.setStringField(feature.getStringProperty("price_range_description"), 207);
            }

            JsonElement profilePicObj = feature.properties.get("profile_pic");

            // The image is built only when uri, width and height are all present. A width or
            // height that fails numeric parsing throws NumberFormatException, which is caught, so
            // the page simply has no image.
            if (profilePicObj != null && profilePicObj instanceof JsonObject) {
                JsonObject img = profilePicObj.getAsJsonObject();
                JsonElement graphQLUri = img.getAsJsonPrimitive("uri");
                JsonElement graphQLWidth = img.getAsJsonPrimitive("width");
                JsonElement graphQLHeight = img.getAsJsonPrimitive("height");
                if (graphQLUri != null && graphQLWidth != null && graphQLHeight != null) {
                    try {
                        GQLTypeModelMBuilderShapeCommon imgBuilder = GraphQLImage.newBuilder();
                        imgBuilder.setLabelField(graphQLUri.getAsString(), 15);
                        imgBuilder.setIntField(graphQLWidth.getAsInt(), 2);
                        imgBuilder.setIntField(graphQLHeight.getAsInt(), 8);
                        pageBuilder.setImageField(imgBuilder.buildImage(), 4);
                    } catch (NumberFormatException e) {

                    }
                }
            }

            // Only a JSON array is used; each element is read with getAsString and the list is
            // stored as an immutable copy.
            if (feature.hasNonNullValueForProperty("category_names")) {
                JsonElement categories = feature.properties.get("category_names");
                if (categories instanceof JsonArray) {
                    JsonArray categoryArray = (JsonArray) categories;
                    ArrayList categoryList = new ArrayList<>();
                    Iterator<JsonElement> iterator = categoryArray.iterator();
                    while (iterator.hasNext()) {
                        categoryList.add(iterator.next().getAsString());
                    }
                    pageBuilder.setListField(ImmutableList.copyOf(categoryList), 10);
                }
            }

            // A rating that fails numeric parsing is dropped through the caught
            // NumberFormatException rather than failing the whole place.
            if (feature.hasNonNullValueForProperty("overall_star_rating")) {
                try {
                    GQLTypeModelMBuilderShape0S0000000 ratingBuilder = GQLTypeModelWTreeShape1S0000000.newBuilder(22);
                    ratingBuilder.setFloatField(feature.getNumberProperty("overall_star_rating").floatValue(), 22);
                    pageBuilder.setModelField(ratingBuilder.buildNestedModel(51), 170);
                } catch (NumberFormatException e) {

                }
            }

            if (feature.hasNonNullValueForProperty("place_open_status")) {
                GQLTypeModelMBuilderShape0S0000000 openStatusModelBuilder = GraphQLTextWithEntities.newBuilder();
                openStatusModelBuilder.setStringField(feature.getStringProperty("place_open_status"), 272);
                pageBuilder.setTextField(openStatusModelBuilder.buildTextWithEntities(), 43);
            }

            if (feature.hasNonNullValueForProperty("place_open_status_type")) {
                // A status string that does not match any enum constant maps to UNRECOGNIZED.
                pageBuilder.setEnumField(1370479914, (GraphQLPageOpenHoursDisplayDecisionEnum)EnumHelper.valueOfOrDefault(feature.getStringProperty("place_open_status_type"), GraphQLPageOpenHoursDisplayDecisionEnum.UNRECOGNIZED));
            }

            GraphQLPage page = pageBuilder.buildPage(); 

            // Places built from features are never editable, whatever canViewerEdit says.
            rvPlace = new RecommendationsViewPlace(page, placeTitle, PlaceListDefaults.EMPTY, false);
            rvPlace.canEdit = false;
        }

        // The pager list is places followed by the new place, so its index equals places.size().
        // Example: with 3 places the pager holds 4 pages and scrolls to page 3.
        this.pendingPlace = rvPlace;
        PlacesPagerAdapter mPagerAdapter = this.pagerAdapter;
        ImmutableList.Builder placeList = ImmutableList.builder();
        placeList.addAll(this.places);
        placeList.add(this.pendingPlace);
        mPagerAdapter.places = placeList.build();
        mPagerAdapter.sessionId = this.placesSessionId;
        this.pagerAdapter.notifyDataChanged();
        this.viewPager.setCurrentItem(this.places.size());

        // Select the feature on the map layer
        PinManager mPinManager = this.pinManager;
        // The feature's id selects it on the shared data-source layer. selectedPlace is then
        // cleared because this place has no pin of its own.
        String featureId = feature.getStringProperty("id");
        mPinManager.camera.setListener(new PinSelectionListener(mPinManager, null));
        mPinManager.layerManager.selectFeature("http_datasource", featureId);
        mPinManager.selectedPlace = null;

        // Pass the new place up to the marker click listener
        this.markerClickedListener.onPlaceSelected(this.pendingPlace.page,
                false, VisibilityState2.DEFAULT_STATE);
    }

    @Override
    public final Bitmap createIconBitmap(MapCamera camera, String icon) {
        ImageWithMetaData pinImage;
        if (icon.equals("selected")) {
            pinImage = this.iconBitmapFactory.createSelectedIcon(null, 0);
        } else if (icon.equals("dot")) {
            pinImage = this.iconBitmapFactory.createIcon(null, 0);
        } else if (icon.equals("blank_dot")) {
            pinImage = this.iconBitmapFactory.blankDot;
        } else {
            pinImage = this.iconBitmapFactory.createIcon(icon, 0);
        }

        return pinImage.bitmap;
    }

    @Override
    public final void onMarkerSelected(Object marker, Object selectedPlace) {
        RecommendationsViewPlace selectedPin = (RecommendationsViewPlace)selectedPlace;
        if (!this.places.isEmpty()) {
            if (this.shouldAnimateSelection) {

                // Move map camera to marker position if the selected pin is off screen
                LatLng selectedPinPosition = RecommendationsMapView.getPlaceLatLng(selectedPin);
                MapReadyEvent map = this.mapboxMap;
                if (map != null && map.getVisibleBounds() != null) {
                    LatLngBounds latLngBounds = map.getVisibleBounds();
                    double selectedPinLatitude = selectedPinPosition.latitude;
                    boolean isVisible;
                    // The latitude must fall between the visible bounds' south and north edges
                    // before longitude is checked at all.
                    if (selectedPinLatitude <= latLngBounds.northeast.latitude
                        && selectedPinLatitude >= latLngBounds.southwest.latitude) {
                        double boundWest = latLngBounds.southwest.longitude;
                        double boundEast = latLngBounds.northeast.longitude;
                        double selectedPinLongitude = selectedPinPosition.longitude;
                        // Example: with west 170 and east -170 the bounds cross the antimeridian,
                        // so a pin at 175 counts as visible because 175 is at least 170.
                        if (boundWest < boundEast) {
                            isVisible = selectedPinLongitude >= boundWest && selectedPinLongitude <= boundEast;
                        } else {
                            // The visible region spans the antimeridian
                            isVisible = selectedPinLongitude >= boundWest || selectedPinLongitude <= boundEast;
                        }
                    } else {
                        isVisible = false;
                    }

                    // An off-screen pin gets an animated camera move centred on it over
                    // animationDurationMs; a visible pin leaves the camera alone.
                    if (!isVisible) {
                        MapReadyEvent mMapReady = this.mapboxMap;
                        CameraMove cameraMove = new CameraMove(1);
                        cameraMove.target = selectedPinPosition;
                        mMapReady.animateCamera(cameraMove, this.animationDurationMs, null);
                    }
                }
            }
        
            // Scroll the pager
            this.viewPager.setCurrentItem(this.places.indexOf(selectedPin));
            this.markerClickedListener.onPlaceSelected(selectedPin.page, this.shouldAnimateSelection, VisibilityState2.SELECTED_STATE);
            // Resetting here makes the animation flag apply to one selection only.
            this.shouldAnimateSelection = false;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = this.viewPager.getMeasuredHeight();
        if (this.pagerHeight != measuredHeight) {
            this.pagerHeight = measuredHeight;
            if (this.mapboxMap != null) {
                this.mapboxMap.setPadding(this.edgePadding, this.edgePadding, this.edgePadding, this.edgePadding + measuredHeight);
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle)parcelable;
            super.onRestoreInstanceState(bundle.getParcelable("SUPER_STATE"));

            String selectedPageId = bundle.getString("EXTRA_SELECTED_PAGE");
            RecommendationsViewPlace selectedPinData = null;

            // Find the place whose page id was saved
            if (selectedPageId != null && places != null) {
                Iterator iterator = places.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    RecommendationsViewPlace pinData = (RecommendationsViewPlace)iterator.next();
                    // The place is matched by comparing the saved string with each page's
                    // getDescription(), the same value onSaveInstanceState stores.
                    if (selectedPageId.equals(pinData.page.getDescription())) {
                        selectedPinData = pinData;
                        break;
                    }
                }
            }

            // Restore the selected pin
            if (selectedPinData != null) {
                // Restores the selection only when a place matches; places must already be set
                // before restoring for a match to exist.
                this.pinManager.selectPlace(selectedPinData);
            }
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        ((MapViewContainer) mapViewHolder).saveInstanceState(bundle);
        RecommendationsViewPlace selectedPinData = (RecommendationsViewPlace)this.pinManager.selectedPlace;
        
        // Save the page id of the selected place, if any
        if (selectedPinData != null) {
            // The key is omitted when nothing is selected, so a restore then selects nothing.
            bundle.putString("EXTRA_SELECTED_PAGE", selectedPinData.page.getDescription());
        }

        bundle.putParcelable("SUPER_STATE", superState);
        return bundle;
    }

    public void setAddPlaceButtonOnClickListener(View.OnClickListener listener) {
        this.addPlaceButton.setOnClickListener(listener);
    }

    /**
     * Converted at once into bounds; they take effect only on a later refreshPins call that moves
     * the camera.
     */
    public void setBoundingBox(GQLTypeModelWTreeShape1S0000000 boundingBox) {
        this.boundingBox = RecommendationsMapView.getBoundsFromTree(boundingBox);
    }

    public void setCanViewerEdit(boolean canEditPlaces) {
        this.canViewerEdit = canEditPlaces;
        // Also hides the add-place button entirely when editing is not allowed.
        this.addPlaceButton.setVisibility(canEditPlaces ? View.VISIBLE : View.GONE);
    }

    public void setDeleteRequestedListener(PageListener listener) {
        this.pagerAdapter.deleteListener = listener;
    }

    public void setMapCenter(GraphQLPage mapCenterPage) {
        this.mapCenterPage = mapCenterPage;
    }

    public void setMarkerClickedListener(MarkerClickListener markerClickedListener) {
        this.markerClickedListener = markerClickedListener;
    }

    /**
     * Replaces the places with an immutable copy and rebuilds the pager. It then either starts the
     * map or, when the map already exists, rebuilds the pins.
     */
    public void setPlaces(List places, boolean fitBounds, String sessionId) {
        ImmutableList placeList = ImmutableList.copyOf(places);
        this.places = placeList;
        this.placesSessionId = sessionId;

        // Push changes to pager
        Iterator iterator = this.places.iterator();
        while (iterator.hasNext()) {
            ((RecommendationsViewPlace)iterator.next()).canEdit = this.canViewerEdit;
        }

        ImmutableList.Builder placesListBuilder = ImmutableList.builder();
        placesListBuilder.addAll(this.places);

        // The pending feature place stays as the last page across place updates.
        if (this.pendingPlace != null) {
            placesListBuilder.add(this.pendingPlace);
        }

        ImmutableList finalPlacesList = placesListBuilder.build();
        PlacesPagerAdapter mPagerAdapter = this.pagerAdapter;
        mPagerAdapter.places = finalPlacesList;
        mPagerAdapter.sessionId = this.placesSessionId;
        this.pagerAdapter.notifyDataChanged();

        // The adapter is set again after its data changes, and up to 5 pages on each side are kept
        // loaded.
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOffscreenPageLimit(5);

        // Before the map exists, the holder is asked to start it and onMapReady draws the pins
        // with a camera fit; fitBounds is used only once the map already exists.
        if (this.mapboxMap == null) {
            this.mapViewHolder.onMapReady(this);
        } else {
            this.refreshPins(fitBounds);
        }
    }
}
