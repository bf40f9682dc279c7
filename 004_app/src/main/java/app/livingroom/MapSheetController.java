/*
 * Coordinates a map with a stack of bottom sheets: sheetStack holds sheet states with the visible
 * one on top, and listenerStack holds a completion callback for each sheet pushed after the root.
 * pushSheet builds and attaches a new sheet, defers or hides the covered one and swaps the header
 * in overlayContainer; popSheet reverses this but never removes the root. Map work goes through
 * mapController, whose viewContainer receives event objects via onMapReady. Feature selection
 * matches state adapters to reuse the top sheet, push one, or collapse.
 */
package app.livingroom;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.android.maps.model.CameraPosition;
import com.facebook.android.maps.model.LatLngBounds;
import com.facebook.inject.AssistedProviderShape;
import com.facebook.litho.LithoView;
import com.facebook.maps.pins.MemoryDataSource;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MapSheetController {
    /**
     * Substituted when a caller passes no callback, so listenerStack never holds null.
     */
    public static final SheetCallback NOOP_LISTENER = new NoOpSheetCallback();
    private final AssistedProviderShape mapControllerProvider;
    private final AssistedProviderShape drawerControllerProvider;
    public final SocalMapLogger eventLogger;
    /**
     * The constructor pushes the root sheet without a callback, so this stack stays one shorter
     * than sheetStack; that is why popSheet needs two sheets before popping both.
     */
    private final Deque listenerStack = new ArrayDeque();
    /**
     * Hidden view of the last attached or revealed sheet, kept in bottomContainer;
     * SheetStateListener moves its bottom margin with the sheet.
     */
    public View pinnedView;
    public final OverlayState overlay;
    /**
     * Parent of drawer views and pinned views; it must be set before the first push, since
     * attachSheet adds to it and both push and pop read its height.
     */
    public FrameLayout bottomContainer;
    /**
     * The single header in overlayContainer, or null; attachSheet overwrites this field without
     * removing the old view, so pushSheet removes it first.
     */
    public LithoView headerView;
    public final Context context;
    /**
     * Built on the first selection that pushes a sheet and reused afterwards; showFeature uses 0
     * for anchorScale while this is null.
     */
    public SheetParams defaultState;
    /**
     * Features from showFeature by feature id, cached only when the map's feature source is the
     * given data source; restoreFeatures re-adds them.
     */
    public final Map features = new HashMap();
    public FrameLayout overlayContainer;
    /**
     * Added to the pending callbacks of each sheet pushSheet creates.
     */
    public final SheetListener stateListener = new SheetStateListener(this);
    public MapController mapController;
    public boolean pinEnabled;
    /**
     * Never empty after construction: the root is pushed in the constructor and popSheet keeps at
     * least one, so pushSheet peeks without a null check.
     */
    public final Deque sheetStack = new ArrayDeque();
    /**
     * Searched in order by selectFeature; the first adapter whose matchesFeature is true wins.
     */
    public List states;
    public boolean destroyed;
    public boolean transitioning;

    /**
     * Mounts a sheet's views: the adapter's hidden view into bottomContainer as pinnedView, its
     * header into overlayContainer as headerView, then a new SheetDrawerView. Both controller
     * fields are overwritten even when the adapter returns null.
     */
    public static void attachSheet(MapSheetController controller, SheetState drawer) {
        if (drawer != null) {
            View createHiddenView = drawer.adapter.createHiddenView();
            drawer.headerView = createHiddenView;
            controller.pinnedView = createHiddenView;
            if (createHiddenView != null) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                controller.pinnedView.setLayoutParams(layoutParams);
                controller.bottomContainer.addView(controller.pinnedView);
            }
        }
        if (drawer != null) {
            LithoView createLithoView = drawer.adapter.createLithoView();
            drawer.lithoView = createLithoView;
            controller.headerView = createLithoView;
            if (createLithoView != null) {
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
                // Gravity 80 is bottom. The overlay becomes visible only when a header exists.
                layoutParams2.gravity = 80;
                controller.headerView.setLayoutParams(layoutParams2);
                controller.overlayContainer.addView(controller.headerView);
                controller.overlayContainer.setVisibility(View.VISIBLE);
            }
        }
        FrameLayout frameLayout = controller.bottomContainer;
        SheetDrawerView sheetLayoutImpl = new SheetDrawerView(drawer.context);
        drawer.drawerView = sheetLayoutImpl;
        sheetLayoutImpl.setAllowDragging(true);
        drawer.drawerView.setDoesConsumeTouchEvents(false);
        drawer.drawerView.setAnimateLayoutChanges(drawer.config.animatesDrag);
        SheetState.attachDrawerViews(drawer);
        drawer.showDefaultAnchor(false);
        drawer.drawerView.setAnchors((SnapCallback[]) drawer.anchors.toArray(new SnapCallback[0]), false);
        SheetDrawerView bottomSheetLayout2 = drawer.drawerView;
        bottomSheetLayout2.setPositionChangeListener(new PositionChangeListener(drawer));
        // Added after the pinned view, so the drawer is drawn over it in bottomContainer.
        frameLayout.addView(bottomSheetLayout2);
    }

    /**
     * Re-adds each cached feature to the map's feature source only when the state lists the
     * "memory_datasource" layer; null entries are skipped, and other states change nothing.
     */
    public static void restoreFeatures(MapSheetController controller, MapState mapState) {
        if (mapState.mLayerIds.contains("memory_datasource")) {
            for (String str : (Set<String>) controller.features.keySet()) {
                Feature feature = (Feature) controller.features.get(str);
                if (feature != null) {
                    controller.mapController.featureSource.addFeature(feature);
                }
            }
        }
    }

    /**
     * Takes the first matching adapter and either swaps it into the top sheet, when that sheet is
     * live and closes on tap, or pushes a new sheet with defaultState. No match, a null feature or
     * no adapters falls through to maybeCollapse.
     */
    public static final void selectFeature(MapSheetController controller, Feature feature, SheetCallback sheetCallback) {
        boolean z;
        if (!controller.destroyed) {
            List list = controller.states;
            if (list != null && feature != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        MapStateAdapter stateAdapter = (MapStateAdapter) it.next();
                        if (stateAdapter.matchesFeature(feature)) {
                            // The adapter is bound to this controller before use on either path.
                            stateAdapter.controller = controller;
                            if (controller.sheetStack.peek() != null) {
                                SheetState drawer = (SheetState) controller.sheetStack.peek();
                                if (drawer.destroyed) {
                                    z = false;
                                } else {
                                    z = drawer.config.closeOnTap;
                                }
                                if (z) {
                                    SheetState topDrawer = (SheetState) controller.sheetStack.peek();
                                    if (!topDrawer.destroyed) {
                                        ((SheetState) controller.sheetStack.peek()).adapter = stateAdapter;
                                        // Old views are cleared before attachDrawerViews so the
                                        // replaced adapter's views do not remain in the drawer.
                                        topDrawer.drawerView.removeAllViews();
                                        SheetState.attachDrawerViews(topDrawer);
                                        topDrawer.showDefaultAnchor(true);
                                        topDrawer.adapter.refreshIfVisible(true);
                                    }
                                    // Nothing is pushed on this path, so sheetCallback is neither
                                    // stored nor completed.
                                    return;
                                }
                            }
                            if (controller.defaultState == null) {
                                // Built and discarded.
                                new ArrayList(Arrays.asList(SheetAnchor.PEAKING.mAnchor, SheetAnchor.GOLDEN.mAnchor, SheetAnchor.FULL.mAnchor));
                                // Anchors listed as WRAPPED, GOLDEN, PEAKING with GOLDEN as
                                // default; built once and shared by every later push.
                                controller.defaultState = new SheetParams(new ArrayList(Arrays.asList(SheetAnchor.WRAPPED.mAnchor, SheetAnchor.GOLDEN.mAnchor, SheetAnchor.PEAKING.mAnchor)), SheetAnchor.GOLDEN.mAnchor, null, false, true, true, true, false, true, false, false, 0.0f, 0);
                            }
                            controller.pushSheet(controller.defaultState, stateAdapter, sheetCallback);
                            return;
                        }
                    } else {
                        break;
                    }
                }
            }
            // Reached when no adapter matched; pops the top sheet if it closes on tap.
            controller.maybeCollapse();
        }
    }

    /**
     * Null when the map controller is destroyed or has no camera; otherwise the camera position
     * converted to the map model type.
     */
    public final CameraPosition currentCameraPosition() {
        MapCamera mapCamera;
        MapController mapController = this.mapController;
        if (!mapController.destroyed && (mapCamera = mapController.mapCamera) != null) {
            return MapModelConverter.toFacebookCameraPosition(mapCamera.getCameraPosition());
        }
        return null;
    }

    public final ImmutableList currentLayers() {
        return ((MapState) this.mapController.mapStates.peek()).mLayerIds;
    }

    /**
     * Acts on whatever sheet is on top, the root included, so it works with a single sheet.
     */
    public final void collapseSheet() {
        if (!this.destroyed && this.sheetStack.peek() != null) {
            ((SheetState) this.sheetStack.peek()).showDefaultAnchor(false);
        }
    }

    /**
     * The duration check follows the destroyed check, so a destroyed controller ignores a zero or
     * negative duration instead of throwing; null bounds or a missing container skip silently.
     */
    public final void animateToBounds(LatLngBounds latLngBounds, int padding, int durationMs) {
        MapViewContainer mapViewContainer;
        if (!this.destroyed) {
            if (durationMs <= 0) {
                throw new IllegalArgumentException("duration must be non-zero positive");
            }
            MapController mapController = this.mapController;
            if (!mapController.destroyed && (mapViewContainer = mapController.viewContainer) != null && latLngBounds != null) {
                mapViewContainer.onMapReady(new AnimateBoundsEvent(latLngBounds, padding, durationMs));
            }
        }
    }

    /**
     * Like the other dispatch methods, builds one event and hands it to onMapReady, skipped when
     * either controller is destroyed, the container is absent or the input is null.
     */
    public final void dispatchBounds(LatLngBounds latLngBounds) {
        MapViewContainer mapViewContainer;
        if (!this.destroyed) {
            MapController mapController = this.mapController;
            if (!mapController.destroyed && (mapViewContainer = mapController.viewContainer) != null && latLngBounds != null) {
                mapViewContainer.onMapReady(new BoundsEvent(mapController, latLngBounds));
            }
        }
    }

    public final void dispatchCameraPosition(CameraPosition cameraPosition) {
        MapViewContainer mapViewContainer;
        if (!this.destroyed) {
            MapController mapController = this.mapController;
            if (!mapController.destroyed && (mapViewContainer = mapController.viewContainer) != null && cameraPosition != null) {
                mapViewContainer.onMapReady(new CameraMoveEvent(mapController, cameraPosition));
            }
        }
    }

    /**
     * Unlike the other dispatch methods, a null location is still passed to LocationCameraSetup.
     */
    public final void dispatchLocation(Location location) {
        MapViewContainer mapViewContainer;
        if (!this.destroyed) {
            MapController mapController = this.mapController;
            if (!mapController.destroyed && (mapViewContainer = mapController.viewContainer) != null) {
                mapViewContainer.onMapReady(new LocationCameraSetup(mapController, true, location));
            }
        }
    }

    /**
     * Needs at least two sheets, so the root is never popped, and logs the close before any
     * change.
     */
    public final void popSheet() {
        if (!this.destroyed && this.sheetStack.size() >= 2) {
            SocalMapLogger socalMapLogger = this.eventLogger;
            Integer num = VisibilityState2.CLOSE_DRAWER;
            socalMapLogger.mFunnelLogger.appendAction(AnalyticsEvent5.SOCAL_MAP, EventValue.of(num));
            ((SheetCallback) this.listenerStack.pop()).onComplete();
            SheetState poppedDrawer = (SheetState) this.sheetStack.pop();
            SheetState topDrawer = (SheetState) this.sheetStack.peek();
            SheetDrawerView bottomSheetLayout = topDrawer.drawerView;
            if (bottomSheetLayout != null) {
                // Re-enables the revealed sheet, which pushSheet made non-interactable when
                // covering it.
                bottomSheetLayout.setInteractable(true);
            }
            // The header follows the revealed drawer. Without one the overlay is INVISIBLE.
            if (topDrawer.lithoView != null) {
                this.overlayContainer.removeView(this.headerView);
                this.headerView = topDrawer.lithoView;
                this.overlayContainer.addView(this.headerView);
                this.overlayContainer.setVisibility(View.VISIBLE);
            } else {
                LithoView lithoView = this.headerView;
                if (lithoView != null) {
                    this.overlayContainer.removeView(lithoView);
                    this.headerView = null;
                }
                this.overlayContainer.setVisibility(View.INVISIBLE);
            }
            MapController mapController = this.mapController;
            // Map padding follows the revealed sheet's nearest anchor, the same value
            // SheetStateListener applies on anchor changes.
            int intValue = ((Integer) SheetState.findNearestAnchor(topDrawer).second).intValue();
            if (!mapController.destroyed) {
                MapViewContainer mapViewContainer = mapController.viewContainer;
                if (mapViewContainer != null) {
                    mapViewContainer.onMapReady(new BottomPaddingEvent(intValue));
                }
            }
            SnapCallback currentAnchor = poppedDrawer.drawerView.anchor;
            SnapCallback targetAnchor = topDrawer.currentAnchor;
            // With a shared anchor or a failed check, the popped sheet hides and stays in
            // bottomContainer with DrawerSwapCallback queued on it; otherwise it is removed and
            // destroyed at once.
            if (currentAnchor == targetAnchor || !poppedDrawer.isAnchorAboveCurrent(targetAnchor, topDrawer, this.bottomContainer.getHeight())) {
                topDrawer.show(false);
                poppedDrawer.hide(false);
                poppedDrawer.pendingCallbacks.add(new DrawerSwapCallback(this, poppedDrawer, topDrawer));
                return;
            }
            topDrawer.show(false);
            this.bottomContainer.removeView(poppedDrawer.drawerView);
            this.bottomContainer.removeView(poppedDrawer.headerView);
            poppedDrawer.destroy();
            // Only this immediate path repoints pinnedView to the revealed sheet's hidden view.
            this.pinnedView = topDrawer.headerView;
        }
    }

    /**
     * Listeners are dropped when the map controller is destroyed or has no container; this
     * controller's destroyed flag is not consulted. The first accepted listener triggers one
     * CameraChangeRegistrar via mapReadyRequested; later ones only join cameraListeners.
     */
    public final void addCameraListener(CameraListener cameraListener) {
        MapController mapController = this.mapController;
        if (!mapController.destroyed && mapController.viewContainer != null) {
            mapController.cameraListeners.add(cameraListener);
            if (!mapController.mapReadyRequested) {
                mapController.mapReadyRequested = true;
                ((MapViewContainer) mapController.viewContainer).onMapReady(new CameraChangeRegistrar(mapController));
            }
        }
    }

    /**
     * Null or empty keys and values are ignored. Each accepted pair is logged; with z set and
     * overlay properties on the container, it is also set there.
     */
    public final void addProperty(String key, String value, boolean z) {
        MapSourceConfig mapSourceConfig;
        if (!Strings.isNullOrEmpty(key) && !Strings.isNullOrEmpty(value)) {
            this.eventLogger.logDetail(key, value);
            MapController mapController = this.mapController;
            if (z && (mapSourceConfig = mapController.viewContainer) != null) {
                OverlayProperties overlayProperties = mapSourceConfig.overlayProperties;
                if (overlayProperties != null) {
                    overlayProperties.setProperty(key, value);
                }
            }
        }
    }

    /**
     * Pops only when the top sheet is live and its config closes on tap; popSheet then refuses if
     * that sheet is the root.
     */
    private void maybeCollapse() {
        boolean z;
        if (!this.destroyed && this.sheetStack.peek() != null) {
            SheetState drawer = (SheetState) this.sheetStack.peek();
            if (drawer.destroyed) {
                z = false;
            } else {
                z = drawer.config.closeOnTap;
            }
            if (z) {
                popSheet();
            }
        }
    }

    /**
     * The callback is pushed before the sheet to keep both stacks paired, and the covered sheet is
     * read before the new one is pushed.
     */
    public final void pushSheet(SheetParams drawerConfig, DrawerAdapter lithoSection, SheetCallback sheetCallback) {
        if (!this.destroyed) {
            SocalMapLogger socalMapLogger = this.eventLogger;
            Integer num = VisibilityState2.OPEN_DRAWER;
            socalMapLogger.logEvent(num, "drawer_adapter_class_name", lithoSection.getClass().getSimpleName());
            if (sheetCallback == null) {
                sheetCallback = NOOP_LISTENER;
            }
            this.listenerStack.push(sheetCallback);
            SheetState currentDrawer = (SheetState) this.sheetStack.peek();
            LithoView lithoView = this.headerView;
            if (lithoView != null) {
                this.overlayContainer.removeView(lithoView);
                this.headerView = null;
            }
            // Stays INVISIBLE unless attachSheet finds a header for the new sheet.
            this.overlayContainer.setVisibility(View.INVISIBLE);
            this.transitioning = true;
            SheetState newDrawer = this.drawerControllerProvider.create(this, drawerConfig, lithoSection);
            this.sheetStack.push(newDrawer);
            attachSheet(this, newDrawer);
            newDrawer.pendingCallbacks.add(this.stateListener);
            // A drawer without a view has nothing on screen to close or hide.
            if (currentDrawer.drawerView == null) {
                return;
            }
            // The covered sheet takes no input until popSheet re-enables it.
            currentDrawer.drawerView.setInteractable(false);
            SnapCallback currentAnchor = currentDrawer.drawerView.anchor;
            SnapCallback targetAnchor = drawerConfig.defaultAnchor;
            // With the same anchor or a target above, the old drawer closes through
            // SheetSettleListener on the new drawer. Otherwise the old drawer hides now, with
            // SheetAnimationListener queued on it.
            if (currentAnchor == targetAnchor || currentDrawer.isAnchorAboveCurrent(targetAnchor, newDrawer, this.bottomContainer.getHeight())) {
                newDrawer.pendingCallbacks.add(new SheetSettleListener(currentDrawer));
                return;
            }
            currentDrawer.pendingCallbacks.add(new SheetAnimationListener(currentDrawer));
            currentDrawer.hide(false);
        }
    }

    /**
     * Builds or reuses a point feature for featureId, optionally adds it to the data source and
     * the map, then selects it as a tap would.
     */
    public final void showFeature(String featureId, String title, double latitude, double longitude, String categoryIconName, String previewIdentifier, MemoryDataSource memoryDataSource, SheetCallback sheetCallback) {
        boolean z;
        Feature feature;
        if (memoryDataSource != null) {
            z = true;
        } else {
            z = false;
        }
        PinInfo pinInfo = new PinInfo(this, memoryDataSource, title, latitude, longitude, categoryIconName, previewIdentifier);
        if (!this.destroyed) {
            this.eventLogger.logEvent(VisibilityState2.SELECT_FEATURE, "feature_id", featureId);
            // A cached feature is reused as is, so a repeat call with the same id ignores the new
            // title, coordinates and icon.
            if (pinInfo.controller.features.containsKey(featureId)) {
                feature = (Feature) pinInfo.controller.features.get(featureId);
            } else {
                // Both branches build the same feature; only one for the map's own source is
                // cached.
                if (pinInfo.controller.mapController.featureSource.equals(pinInfo.dataSource)) {
                    String pinTitle = pinInfo.id;
                    double pinLatitude = pinInfo.latitude;
                    double pinLongitude = pinInfo.longitude;
                    String iconName = pinInfo.title;
                    String previewId = pinInfo.description;
                    // Longitude comes first: latitude 51.5 with longitude -0.1 gives coordinates
                    // (-0.1, 51.5).
                    Point fromLngLat = Point.fromLngLat(pinLongitude, pinLatitude);
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("category_icon_name", iconName);
                    jsonObject.addProperty("title", pinTitle);
                    jsonObject.addProperty("id", featureId);
                    jsonObject.addProperty("entity_preview_identifier", previewId);
                    feature = Feature.fromGeometry(fromLngLat, jsonObject);
                    pinInfo.controller.features.put(featureId, feature);
                } else {
                    String otherPinTitle = pinInfo.id;
                    double otherLatitude = pinInfo.latitude;
                    double otherLongitude = pinInfo.longitude;
                    String otherIconName = pinInfo.title;
                    String otherPreviewId = pinInfo.description;
                    Point fromLngLat2 = Point.fromLngLat(otherLongitude, otherLatitude);
                    JsonObject jsonObject2 = new JsonObject();
                    jsonObject2.addProperty("category_icon_name", otherIconName);
                    jsonObject2.addProperty("title", otherPinTitle);
                    jsonObject2.addProperty("id", featureId);
                    jsonObject2.addProperty("entity_preview_identifier", otherPreviewId);
                    feature = Feature.fromGeometry(fromLngLat2, jsonObject2);
                }
            }
            // With a data source, the feature goes into it and onto the map with defaultState's
            // anchorScale, or 0 before any default state exists.
            if (memoryDataSource != null) {
                memoryDataSource.addFeature(feature);
            }
            if (z) {
                MapController mapController = this.mapController;
                float f = 0.0f;
                SheetParams drawerConfig = this.defaultState;
                if (drawerConfig != null) {
                    f = drawerConfig.anchorScale;
                }
                mapController.addFeatureToMap(feature, true, f);
            }
            SheetCallback sheetCallback2 = sheetCallback;
            if (sheetCallback == null) {
                sheetCallback2 = NOOP_LISTENER;
            }
            selectFeature(this, feature, sheetCallback2);
        }
    }

    /**
     * Starts the funnel and logs source, surface and initial layers, with layers a and b logged as
     * "a,b". The root sheet is pushed without a callback; overlayContainer is created here but
     * bottomContainer is not.
     */
    public MapSheetController(InjectorContext injectorContext, SheetInitParams params) {
        this.mapControllerProvider = new AssistedProviderShape(injectorContext, 1340);
        this.drawerControllerProvider = new AssistedProviderShape(injectorContext, 1339);
        SocalMapLogger socalMapLogger = new SocalMapLogger(injectorContext);
        this.eventLogger = socalMapLogger;
        this.context = ContextProvider.get(injectorContext);
        SocalMapLogger socalMapLogger2 = this.eventLogger;
        MapState mapState = params.initialMapState;
        socalMapLogger2.mFunnelLogger.startFunnel(AnalyticsEvent5.SOCAL_MAP);
        socalMapLogger2.logDetail("source", mapState.mOptions.mapSourceType.toString());
        socalMapLogger2.logDetail("surface", mapState.mOptions.surface);
        socalMapLogger2.logDetail("initial_layers", TextUtils.join(",", mapState.mLayerIds));
        this.overlay = params.layoutParams;
        // mapController receives this controller before the root sheet and overlayContainer exist,
        // plus whether an overlay was supplied.
        this.mapController = new MapController(this.mapControllerProvider, this, params.initialMapState, params.mapCallbacks, this.overlay != null, ImmutableList.copyOf(params.stateListeners), params.initialDelayMs);
        this.eventLogger.logEvent(VisibilityState2.OPEN_DRAWER, "drawer_adapter_class_name", params.adapter.getClass().getSimpleName());
        this.sheetStack.push(this.drawerControllerProvider.create(this, params.config, params.adapter));
        this.states = params.callbacks;
        this.pinEnabled = params.animated;
        this.overlayContainer = new FrameLayout(this.context);
    }
}
