/*
 * Sets up the location component once a map style has loaded. It reads the location puck's options
 * from a style resource into an OptionsBuilder and builds them. It then derives a second set of
 * options with fixed tint colours and the padding of the camera's visible region. That second set
 * drives the LocationLayerController held by the MapCamera. On the first call the controller's
 * tracker, layer, sensors and compass updater are created and started; on each call that passes
 * the checks, the location engine is swapped and the options are pushed to every component.
 * MapSourceConfig supplies the context and the location engine.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.WindowManager;

import com.mapbox.mapboxsdk.location.LocationComponentOptions;

/**
 * Serves as the style-loaded listener; both fields are fixed at construction and read on every
 * onMapReady call.
 */
public final class LocationActivator implements OnStyleLoadedListener {
    public final MapSourceConfig mapView;
    public final MapCamera mapState;

    public LocationActivator(MapSourceConfig mapView, MapCamera mapState) {
        this.mapView = mapView;
        this.mapState = mapState;
    }

    @Override
    public final void onMapReady(StyleState styleState) {
        // Marks the map source as location-enabled before any setup below runs, so the flag stays
        // set even if a later step throws.
        mapView.locationEnabled = true;
        LocationLayerController layerController = mapState.locationLayerController;
        Context activity = mapView.getContext();
        LocationUpdateSource locationEngine = mapView.locationEngine;
        Context context = mapView.getContext();
        // Reads the attributes listed in LocationComponentAttrs.ATTRS from a fixed style resource;
        // the indices passed to the getters below are positions in that attribute array, so
        // reordering ATTRS changes what each index reads.
        final TypedArray typedArray = context.obtainStyledAttributes(2132412046, LocationComponentAttrs.ATTRS);
        OptionsBuilder builder = new OptionsBuilder();
        // Defaults set before the style is read: stale state on, a timeout of 30000, and icon
        // scales of 1.0 and 0.6. The style can override each of them below.
        builder.enableStaleState = true;
        builder.staleStateTimeout = 30000L;
        builder.maxZoomIconScale = 1.0f;
        builder.minZoomIconScale = 0.6f;
        int[] iArr = LocationComponentOptions.A0X;
        // The static default padding must be non-null, or setup stops with a NullPointerException;
        // the padding read from the style later replaces this value.
        if (iArr == null) {
            throw new NullPointerException("Null padding");
        }
        builder.padding = iArr;

        final OptionsBuilder optionsBuilder = builder;

        // Values read from the style, by attribute index
        optionsBuilder.foregroundDrawable = typedArray.getResourceId(12, -1);

        if (typedArray.hasValue(15)) {
            optionsBuilder.foregroundTintColor = typedArray.getColor(15, -1);
        }
        optionsBuilder.backgroundDrawable = typedArray.getResourceId(3, -1);

        if (typedArray.hasValue(6)) {
            optionsBuilder.backgroundTintColor = typedArray.getColor(6, -1);
        }
        optionsBuilder.foregroundDrawableStale = typedArray.getResourceId(13, -1);

        if (typedArray.hasValue(14)) {
            optionsBuilder.foregroundStaleTintColor = typedArray.getColor(14, -1);
        }
        optionsBuilder.backgroundDrawableStale = typedArray.getResourceId(4, -1);

        if (typedArray.hasValue(5)) {
            optionsBuilder.backgroundStaleTintColor = typedArray.getColor(5, -1);
        }
        optionsBuilder.bearingDrawable = typedArray.getResourceId(7, -1);

        if (typedArray.hasValue(8)) {
            optionsBuilder.bearingTintColor = typedArray.getColor(8, -1);
        }
        if (typedArray.hasValue(11)) {
            // Stale state and its timeout keep the defaults above unless the style sets them. For
            // example, with no value at index 25 the timeout stays 30000L, and a style value of
            // 15000 becomes 15000L.
            optionsBuilder.enableStaleState = typedArray.getBoolean(11, true);
        }
        if (typedArray.hasValue(25)) {
            optionsBuilder.staleStateTimeout = (long) typedArray.getInteger(25, 30000);
        }
        optionsBuilder.gpsDrawable = typedArray.getResourceId(16, -1);
        optionsBuilder.elevation = typedArray.getDimension(10, 0.0f);
        optionsBuilder.accuracyColor = typedArray.getColor(2, -1);
        optionsBuilder.accuracyAlpha = typedArray.getFloat(0, 0.15f);
        optionsBuilder.trackingGesturesManagement = typedArray.getBoolean(27, false);
        // Both tracking move thresholds fall back to a dimension from the app resources when the
        // style omits them.
        optionsBuilder.trackingInitialMoveThreshold = typedArray.getDimension(
                28,
                context.getResources().getDimension(2132082724)
        );
        optionsBuilder.trackingMultiFingerMoveThreshold = typedArray.getDimension(
                29,
                context.getResources().getDimension(2132082824)
        );
        // Replaces the static default padding with four style integers, each 0 when absent. The
        // array order is index 18, 20, 19, 17, and setPadding receives the entries positionally in
        // that order.
        optionsBuilder.padding = new int[]{
                typedArray.getInt(18, 0),
                typedArray.getInt(20, 0),
                typedArray.getInt(19, 0),
                typedArray.getInt(17, 0),
        };

        optionsBuilder.layerAbove = typedArray.getString(21);
        optionsBuilder.layerBelow = typedArray.getString(22);

        // These override the icon scale defaults set earlier, using the same fallback values 0.6
        // and 1.0.
        optionsBuilder.minZoomIconScale = typedArray.getFloat(24, 0.6f);
        optionsBuilder.maxZoomIconScale = typedArray.getFloat(23, 1.0f);

        optionsBuilder.trackingAnimationDurationMultiplier = typedArray.getFloat(26, 1.1f);
        optionsBuilder.compassAnimationEnabled = typedArray.getBoolean(9, true);
        optionsBuilder.accuracyAnimationEnabled = typedArray.getBoolean(1, true);
        // Comes after the last read; the TypedArray must not be used once recycled.
        typedArray.recycle();

        // Throws IllegalStateException if a required field is null, and IllegalArgumentException
        // for a style value out of range: accuracy alpha outside 0 to 1, negative elevation, or
        // both layerAbove and layerBelow set.
        LocationComponentOptions options = optionsBuilder.build();
        // Copy of the styled options with fixed colours and the visible region's padding
        OptionsBuilder builder1 = new OptionsBuilder(options);
        // All four overrides use one colour and replace the style's accuracy, foreground, bearing
        // and stale-foreground tints; the background tints keep their style values.
        builder1.accuracyColor = -12888163;
        builder1.foregroundTintColor = -12888163;
        builder1.bearingTintColor = -12888163;
        builder1.foregroundStaleTintColor = -12888163;
        VisibleRegionCalculator renderer = mapState.visibleRegionCalculator;
        int[] iArr1 = renderer.padding;
        // The visible-region padding is required and replaces the style padding. When it is null
        // the method throws a NullPointerException instead of configuring the controller.
        if (iArr1 != null) {
            final OptionsBuilder optionsBuilder1 = builder1;

            optionsBuilder1.padding = iArr1;
            LocationComponentOptions componentOptions = optionsBuilder1.build();
            // The block below runs only the first time per controller; later calls go straight to
            // the engine swap and the option updates.
            if (!layerController.initialized) {
                layerController.initialized = true;
                // Building the components needs a loaded style; an unloaded one throws
                // IllegalStateException.
                if (styleState.loaded) {
                    // Registers the controller's camera-change and click listeners on the
                    // dispatcher held in mapCamera.events.value, so the controller receives camera
                    // moves and map clicks.
                    layerController.options = componentOptions;
                    ((MapEventDispatcher) layerController.mapCamera.events.value)
                            .listeners.cameraChangeListeners.add(layerController.cameraChangeListener);
                    ((MapEventDispatcher) layerController.mapCamera.events.value)
                            .listeners.clickListeners.add(layerController.mapClickListener);
                    new CompassHelper();
                    new ViewRenderer();
                    LocationRenderer locationRenderer = new LocationRenderer(activity);
                    MapCamera mapCamera = layerController.mapCamera;
                    LocationAnimator animator = layerController.animator;
                    layerController.cameraController = new LocationCameraTracker(
                            mapCamera, styleState, locationRenderer, componentOptions,
                            animator
                    );
                    layerController.layerRenderer = new UserLocationLayer(
                            activity, layerController.mapCamera, layerController.eventListener,
                            layerController.trackingPolicy, componentOptions, layerController.zoomProvider
                    );
                    VisibleRegionCalculator visibleRegionProvider = layerController.mapCamera.visibleRegionCalculator;
                    // Creates the shared provider and sensor instances lazily, only when no
                    // earlier call has created them.
                    if (LocationProviders.instance == null) {
                        LocationProviders.instance = new LocationProviders();
                    }
                    if (LocationSensors.instance == null) {
                        LocationSensors.instance = new LocationSensors();
                    }
                    layerController.trackingModeHandler = new TrackingModeHandler(visibleRegionProvider);
                    // The handler's threshold takes the options' A04 value, which OptionsBuilder
                    // fills from trackingAnimationDurationMultiplier.
                    layerController.trackingModeHandler.threshold = componentOptions.A04;
                    WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
                    // getSystemService can return null. The compass engine is created only when
                    // both services exist; otherwise sensorCompassEngine is not assigned here.
                    if (windowManager != null && sensorManager != null) {
                        layerController.sensorCompassEngine = new SensorCompassEngine(windowManager, sensorManager);
                    }
                    layerController.compassUpdater = new CompassUpdater(layerController.trackingStateProvider, componentOptions);
                    int[] padding = componentOptions.A0W;
                    if (padding != null) {
                        layerController.mapCamera.setPadding(padding[0], padding[1], padding[2], padding[3]);
                    }
                    // Puts the layer into a fixed state: camera mode 18, compass and accuracy on,
                    // render mode 8. start runs after every component above has been assigned.
                    LocationLayerController.refresh(layerController);
                    layerController.cameraController.setCameraMode(18);
                    LocationLayerController.setCompassEnabled(layerController, true);
                    LocationLayerController.setAccuracyEnabled(layerController, true);
                    layerController.setRenderMode(8);
                    LocationLayerController.start(layerController);
                } else {
                    throw new IllegalStateException("Style is invalid, provide the most recently loaded one.");
                }
            }

            // Runs on each call: an engine already attached stops sending to the controller's
            // callback and is detached before a new one is attached, so at most one engine feeds
            // the callback.
            LocationLayerController.refresh(layerController);
            LocationUpdateSource engine = layerController.locationEngine;
            if (engine != null) {
                engine.removeLocationUpdates(layerController.locationCallback);
                layerController.locationEngine = null;
            }

            // With a new engine, staleTimeout takes the location request's timestamp. Updates are
            // requested right away only if the controller is both started and ready; otherwise
            // nothing is requested here. With no engine, staleTimeout is reset to 0.
            if (locationEngine != null) {
                layerController.staleTimeout = layerController.locationRequest.timestamp;
                layerController.locationEngine = locationEngine;
                if (layerController.started && layerController.ready) {
                    LocationLayerController.enableTracking(layerController);
                    Looper.getMainLooper();
                    locationEngine.requestLocationUpdates(
                            layerController.locationRequest, layerController.locationCallback
                    );
                }
            } else {
                layerController.staleTimeout = 0L;
            }

            LocationLayerController.refresh(layerController);
            layerController.options = componentOptions;
            // Options reach the tracker, layer, compass and tracking handler only while the camera
            // has a style. They are already stored above, so a call without a style just records
            // them.
            if (layerController.mapCamera.getStyle() != null) {
                layerController.cameraController.applyOptions(componentOptions);
                layerController.layerRenderer.applyOptions(componentOptions);
                CompassUpdater compassUpdater = layerController.compassUpdater;
                // Compass updates are switched by the options' A0U value, which OptionsBuilder
                // fills from enableStaleState.
                boolean enabled = componentOptions.A0U;
                if (enabled) {
                    CompassUpdater.start(compassUpdater, compassUpdater.source);
                } else if (compassUpdater.enabled) {
                    compassUpdater.handler.removeCallbacksAndMessages(null);
                    compassUpdater.sensorEngine.setEnabled(false);
                }
                compassUpdater.enabled = enabled;
                CompassUpdater compassUpdater2 = layerController.compassUpdater;
                compassUpdater2.interval = componentOptions.A0E;
                // The interval comes from A0E, staleStateTimeout in OptionsBuilder. A pending
                // message 1 is rescheduled so the new interval applies now instead of after the
                // old delay.
                if (compassUpdater2.handler.hasMessages(1)) {
                    compassUpdater2.handler.removeCallbacksAndMessages(null);
                    compassUpdater2.handler.sendEmptyMessageDelayed(
                            1, compassUpdater2.interval
                    );
                }
                layerController.trackingModeHandler.threshold = componentOptions.A04;
                layerController.trackingModeHandler.compassAnimation = componentOptions.A0T;
                layerController.trackingModeHandler.accuracyAnimation = componentOptions.A0S;
                int[] padding2 = componentOptions.A0W;
                if (padding2 != null) {
                    layerController.mapCamera.setPadding(
                            padding2[0], padding2[1], padding2[2], padding2[3]
                    );
                }
            }

            return;
        } else {
            throw new NullPointerException("Null padding");
        }
    }
}
