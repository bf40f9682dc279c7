/*
 * Hosts one map view inside a FrameLayout and forwards lifecycle, visibility, touch and
 * state-saving calls to it. onCreate picks a FacebookMapView or a MapboxMapView from the
 * MapSourceType in mapOptions, so mapOptions must be set (through a constructor or setMapOptions)
 * before onCreate, which throws otherwise. The lifecycle and visibility methods check
 * facebookMapView first and fall back to mapboxMapView, so a non-null facebookMapView wins.
 * Listeners passed to onMapReady before any view exists wait in pendingCallbacks. onStart and
 * onStop share a network receiver and file source among Mapbox views through a reference count.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.maps.delegate.MapOptions;
import com.facebook.maps.mapbox.FbMapboxMapOptions;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;
import com.mapbox.mapboxsdk.maps.NativeMapView;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;
import com.mapbox.mapboxsdk.storage.FileSource;

import java.io.ByteArrayOutputStream;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Callers set mapOptions, then call onCreate and the other lifecycle methods in the host's order;
 * onCreate adds the view it creates as a child of this layout.
 */
public class MapViewContainer extends FrameLayout {

  /**
   * Created by onCreate when the source is FACEBOOK or UNSPECIFIED; when non-null, the forwarding
   * methods use it and ignore mapboxMapView.
   */
  public FacebookMapView facebookMapView;
  /**
   * Created by onCreate only when the source is MAPBOX; most teardown and lifecycle work in this
   * class is done directly on its fields.
   */
  public MapboxMapView mapboxMapView;
  /**
   * When non-null, setMapReporterLauncher pushes each new reporter into this layer.
   */
  public MapLayer mapLayer;
    public MapboxMapView getMapboxMapView() {
        return this.mapboxMapView;
    }
  /**
   * Must be non-null before onCreate; its mapSourceType picks the view type and is also written
   * into the saved Bundle under state_map_source.
   */
  public MapOptions mapOptions;
  /**
   * Only its target's touchIntercepted flag is used, and it is set on every intercept call.
   */
  private MapTouchInterceptor onInterceptTouchEventListener;
  public MapReadyEvent eventSource;

  /**
   * Kept here and copied into mapLayer by setMapReporterLauncher.
   */
  public MapReporter mapReporter;
    /**
     * Leaves mapOptions null, so setMapOptions must be called before onCreate or it throws
     * IllegalStateException.
     */
    public MapViewContainer(final Context context) {
        super(context);
        this.mapOptions = null;
    }
  /**
   * Filled by onMapReady only while neither map view exists yet.
   */
  public final Queue<MapTapListener> pendingCallbacks = new LinkedList<>();
    public FacebookMapView getFacebookMapView() {
        return this.facebookMapView;
    }

    /**
     * Enabled here means visible: false when no view exists, and false when the chosen view is
     * INVISIBLE or GONE.
     */
    @Override
    public final boolean isEnabled() {
        // Looks at the existing view, facebookMapView first, matching setEnabled.
        if (this.facebookMapView != null) {
            return this.facebookMapView.getVisibility() == View.VISIBLE;
        }
        return this.mapboxMapView != null && this.mapboxMapView.getVisibility() == View.VISIBLE;
    }

    /**
     * Never consumes the event: returning false lets touches keep reaching the map child, and the
     * listener's target is only marked as having seen an intercepted touch.
     */
    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {

        if (this.onInterceptTouchEventListener != null) {
            this.onInterceptTouchEventListener.target.touchIntercepted = true;
        }
        return false;
    }

    /**
     * For Mapbox the native map is told only when the native view and camera exist and the view is
     * not marked destroyed, so a call after onDestroy does nothing.
     */
    public final void onLowMemory() {
        if (this.facebookMapView != null) {
            facebookMapView.onLowMemory();
        } else {
            MapEventDispatcher mapboxView = mapboxMapView;
            if (mapboxView != null) {
                NativeMapView nativeMapView = mapboxView.nativeMapView;
                if (nativeMapView != null && mapboxView.mapCamera != null && !mapboxView.destroyed) {
                    nativeMapView.onLowMemory();
                }
            }
        }
    }

    /**
     * The source type is written first so onCreate can restore an UNSPECIFIED source later; a null
     * mapOptions throws here. Facebook then saves its own state, while for Mapbox the camera,
     * debug flag and UI settings go under mapbox_ keys, and only when the map camera exists.
     */
    public final void saveInstanceState(final Bundle bundle) {
        bundle.putString("state_map_source", mapOptions.mapSourceType.toString());
        if (this.facebookMapView != null) {
            facebookMapView.onSaveInstanceState(bundle);
            return;
        }
        MapEventDispatcher eventDispatcher = mapboxMapView;
        if (eventDispatcher != null) {
            if (eventDispatcher.mapCamera != null) {
                MapCamera mapCamera = eventDispatcher.mapCamera;
                bundle.putBoolean("mapbox_savedState", true);
                // The camera position is computed lazily and cached in cameraState, so saving also
                // fills that cache.
                if (mapCamera.cameraState.cachedPosition == null) {
                    mapCamera.cameraState.cachedPosition = mapCamera.cameraState.computePosition();
                }
                bundle.putParcelable("mapbox_cameraPosition", mapCamera.cameraState.cachedPosition);
                bundle.putBoolean("mapbox_debugActive", mapCamera.debugActive);
                MapboxSettings mapboxSettings = mapCamera.uiSettings;
                bundle.putBoolean("mapbox_zoomEnabled", mapboxSettings.zoomEnabled);
                bundle.putBoolean("mapbox_scrollEnabled", mapboxSettings.scrollEnabled);
                bundle.putBoolean("mapbox_rotateEnabled", mapboxSettings.rotateEnabled);
                bundle.putBoolean("mapbox_tiltEnabled", mapboxSettings.tiltEnabled);
                bundle.putBoolean("mapbox_doubleTapEnabled", mapboxSettings.doubleTapEnabled);
                bundle.putBoolean("mapbox_scaleAnimationEnabled", mapboxSettings.scaleAnimationEnabled);
                bundle.putBoolean("mapbox_rotateAnimationEnabled", mapboxSettings.rotateAnimationEnabled);
                bundle.putBoolean("mapbox_flingAnimationEnabled", mapboxSettings.flingAnimationEnabled);
                bundle.putBoolean("mapbox_increaseRotateThreshold", mapboxSettings.increaseRotateThreshold);
                bundle.putBoolean("mapbox_increaseScaleThreshold", mapboxSettings.increaseScaleThreshold);
                bundle.putBoolean("mapbox_quickZoom", mapboxSettings.quickZoomEnabled);
                bundle.putFloat("mapbox_zoomRate", mapboxSettings.zoomRate);
                bundle.putBoolean("mapbox_compassEnabled", mapboxSettings.compassView.isEnabled());
                bundle.putInt("mapbox_compassGravity", ((LayoutParams) mapboxSettings.compassView.getLayoutParams()).gravity);
                // compassMargins is ordered left, top, right, bottom, so index 3 goes to the
                // bottom key and index 2 to the right key; the logo and attribution arrays use the
                // same order.
                bundle.putInt("mapbox_compassMarginLeft", mapboxSettings.compassMargins[0]);
                bundle.putInt("mapbox_compassMarginTop", mapboxSettings.compassMargins[1]);
                bundle.putInt("mapbox_compassMarginBottom", mapboxSettings.compassMargins[3]);
                bundle.putInt("mapbox_compassMarginRight", mapboxSettings.compassMargins[2]);
                bundle.putBoolean("mapbox_compassFade", mapboxSettings.compassView.fadeWhenFacingNorth);
                final Drawable drawable = mapboxSettings.compassView.getDrawable();
                Bitmap compassBitmap = null;
                // The labelled block leaves compassBitmap null unless the compass has a drawable
                // that converts to a non-null bitmap.
                Label_0286:
                {
                    if (drawable != null) {
                        compassBitmap = BitmapUtils.toBitmap(drawable);
                        if (compassBitmap != null) {
                            break Label_0286;
                        }
                    }
                    compassBitmap = null;
                }
                final String s = "mapbox_compassImage";
                byte[] byteArray;
                if (compassBitmap == null) {
                    byteArray = null;
                }
                else {
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 100 does not change the output; with
                    // no compass image a null array is stored under the key.
                    compassBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    byteArray = byteArrayOutputStream.toByteArray();
                }
                bundle.putByteArray(s, byteArray);
                bundle.putInt("mapbox_logoGravity", ((FrameLayout.LayoutParams) mapboxSettings.logoView.getLayoutParams()).gravity);
                bundle.putInt("mapbox_logoMarginLeft", mapboxSettings.logoMargins[0]);
                bundle.putInt("mapbox_logoMarginTop", mapboxSettings.logoMargins[1]);
                bundle.putInt("mapbox_logoMarginRight", mapboxSettings.logoMargins[2]);
                bundle.putInt("mapbox_logoMarginBottom", mapboxSettings.logoMargins[3]);
                bundle.putBoolean("mapbox_logoEnabled", mapboxSettings.logoView.getVisibility() == View.VISIBLE);
                bundle.putInt("mapbox_attrGravity", ((FrameLayout.LayoutParams) mapboxSettings.attributionsView.getLayoutParams()).gravity);
                bundle.putInt("mapbox_attrMarginLeft", mapboxSettings.attributionsMargins[0]);
                bundle.putInt("mapbox_attrMarginTop", mapboxSettings.attributionsMargins[1]);
                bundle.putInt("mapbox_attrMarginRight", mapboxSettings.attributionsMargins[2]);
                bundle.putInt("mapbox_atrrMarginBottom", mapboxSettings.attributionsMargins[3]);
                bundle.putBoolean("mapbox_atrrEnabled", mapboxSettings.attributionsView.getVisibility() == View.VISIBLE);
                bundle.putBoolean("mapbox_deselectMarkerOnTap", mapboxSettings.deselectMarkerOnTap);
                bundle.putParcelable("mapbox_userFocalPoint", mapboxSettings.userFocalPoint);
            }
        }
    }

    /**
     * Runs the listener once a map is ready: Facebook receives it through getMapAsync and Mapbox
     * through its action queue, each wrapped in an adapter bound to this container; with no view
     * yet it is only queued in pendingCallbacks.
     */
    public final void onMapReady(final MapTapListener mapTapListener) {
        if (this.facebookMapView != null) {
            facebookMapView.getMapAsync(new TapListenerAdapter(this, mapTapListener));
        } else if (this.mapboxMapView != null) {
            mapboxMapView.queueAction(new MapboxTapListenerAdapter(this, mapTapListener));
        } else {
            this.pendingCallbacks.add(mapTapListener);
        }
    }

    /**
     * Tears down only a Mapbox view; a Facebook view is left untouched here. The steps run in
     * order: mark the view destroyed, clear every event listener list, detach the layer and
     * render-start listeners, reset the compass, clear style and pending callbacks, then destroy
     * the native map and the renderer.
     */
    public void onDestroy() {
        if (facebookMapView != null) {
            return;
        }
        MapEventDispatcher mapboxView = this.mapboxMapView;
        if (mapboxView == null) {
            return;
        }
        // Setting this before the teardown is what makes onLowMemory skip the native map from here
        // on.
        mapboxView.destroyed = true;
        MapEventRegistry registry = mapboxView.eventRegistry;
        registry.cameraDidChangeListeners.clear();
        registry.cameraIsChangingListeners.clear();
        registry.cameraWillChangeListeners.clear();
        registry.sourceChangedListeners.clear();
        registry.willStartRenderingFrameListeners.clear();
        registry.didFailLoadingMapListeners.clear();
        registry.styleImageMissingListeners.clear();
        registry.willStartRenderingMapListeners.clear();
        registry.canRemoveUnusedStyleImageListeners.clear();
        registry.didFinishRenderingMapListeners.clear();
        registry.didFinishLoadingMapListeners.clear();
        registry.didFinishRenderingFrameListeners.clear();
        registry.didBecomeIdleListeners.clear();
        registry.didFinishLoadingStyleListeners.clear();
        registry.willStartLoadingMapListeners.clear();
        // The layer listener clears its own entries and is then removed from each registry list it
        // joined.
        LayerListener layerListener = mapboxView.layerListener;
        layerListener.entries.clear();
        layerListener.owner.eventRegistry.didFinishRenderingFrameListeners.remove(layerListener);
        layerListener.owner.eventRegistry.willStartRenderingMapListeners.remove(layerListener);
        layerListener.owner.eventRegistry.willStartRenderingFrameListeners.remove(layerListener);
        layerListener.owner.eventRegistry.cameraIsChangingListeners.remove(layerListener);
        layerListener.owner.eventRegistry.cameraWillChangeListeners.remove(layerListener);
        layerListener.owner.eventRegistry.didFailLoadingMapListeners.remove(layerListener);
        RenderStartListener cameraListener = mapboxView.cameraListener;
        cameraListener.owner.eventRegistry.willStartRenderingMapListeners.remove(cameraListener);
        if (mapboxView.compassView != null) {
            mapboxView.compassView.resetAnimation();
        }
        if (mapboxView.mapCamera != null) {
            MapCamera cam = mapboxView.mapCamera;
            StyleState style = cam.style;
            if (style != null) {
                style.clear();
            }
            MapCallbackDispatcher callbackDispatcher = cam.callbackDispatcher;
            // A null token removes every callback and message posted to this handler, so no queued
            // map callback runs after teardown.
            callbackDispatcher.handler.removeCallbacksAndMessages(null);
            callbackDispatcher.idleCallbacks.clear();
            callbackDispatcher.frameCallbacks.clear();
            callbackDispatcher.styleCallbacks.clear();
            callbackDispatcher.cameraCallbacks.clear();
        }
        if (mapboxView.nativeMapView != null) {
            mapboxView.nativeMapView.destroy();
            // Nulling the field after destroy means later onLowMemory calls see no native map.
            mapboxView.nativeMapView = null;
        }
        MapRenderer mapRenderer2 = mapboxView.mapRenderer;
        if (mapRenderer2 != null) {
            mapRenderer2.onDestroy();
        }
    }

    public void onPause() {
        if (this.facebookMapView == null) {
            MapEventDispatcher mapboxView = this.mapboxMapView;
            if (mapboxView != null) {
                MapRenderer mapRenderer = mapboxView.mapRenderer;
            }
        }
    }

    public void onResume() {
        if (this.facebookMapView == null) {
            MapEventDispatcher mapboxView = this.mapboxMapView;
            if (mapboxView != null) {
                MapRenderer mapRenderer = mapboxView.mapRenderer;
            }
        }
    }

    /**
     * Starts a Mapbox view. The started flag makes the network receiver and file source setup run
     * once per start/stop pair, while the location layer and the renderer are started on each
     * call.
     */
    public void onStart() {
        if (this.facebookMapView != null) {
            return;
        }
        MapEventDispatcher mapboxView = this.mapboxMapView;
        if (mapboxView == null) {
            return;
        }
        if (!mapboxView.started) {
            NetworkReceiver instance = NetworkReceiver.getInstance(mapboxView.getContext());
            // The shared receiver is registered only on the 0 to 1 transition: two started views
            // give activeCount 2 with one registration, and onStop unregisters only when the count
            // falls back to 0.
            if (instance.activeCount == 0) {
                instance.context.registerReceiver(instance, new IntentFilter(StringConstants2.get(2)));
            }
            int count = instance.activeCount;
            instance.activeCount = count + 1;
            FileSource.getInstance(mapboxView.getContext()).activate();
            mapboxView.started = true;
        }
        if (mapboxView.mapCamera != null) {
            LocationLayerController layerController = mapboxView.mapCamera.locationLayerController;
            layerController.started = true;
            LocationLayerController.start(layerController);
        }
        MapRenderer mapRenderer = mapboxView.mapRenderer;
        if (mapRenderer != null) {
            mapRenderer.onStart();
        }
    }

    /**
     * Requires mapOptions, and restores an UNSPECIFIED source from the saved Bundle. It then
     * creates a view if neither exists, lets that view restore its state, adds it as a child and
     * registers a ViewReadyListener through onMapReady.
     */
    public void onCreate(Bundle bundle) {
        if (this.mapOptions == null) {
            throw new IllegalStateException("Need to set map options");
        } else if (this.mapOptions.mapSourceType == MapSourceType.UNSPECIFIED) {
            if (bundle != null) {
                MapOptions restoredOptions = this.mapOptions;
                restoredOptions.mapSourceType = MapSourceType.fromString(bundle.getString("state_map_source", MapSourceType.UNSPECIFIED.toString()));
            }
        }

        FrameLayout newMapView = null;
        if (this.facebookMapView == null && this.mapboxMapView == null) {
            // UNSPECIFIED takes the Facebook branch, so a fresh start without saved state uses the
            // Facebook view.
            if ((this.mapOptions.mapSourceType == MapSourceType.FACEBOOK) || this.mapOptions.mapSourceType == MapSourceType.UNSPECIFIED)
            {
                Context context = this.getContext();
                MapOptions delegateOptions = this.mapOptions;
                FacebookMapOptions facebookOptions;
                if (delegateOptions == null) {
                    facebookOptions = null;
                } else {
                    // The shared options are copied field by field into Facebook options; fields
                    // such as textureMode and mapboxStyleUri are not carried over.
                    facebookOptions = new FacebookMapOptions();
                    facebookOptions.cameraPosition = delegateOptions.cameraPosition;
                    facebookOptions.compassEnabled = delegateOptions.compassEnabled;
                    facebookOptions.mapType = delegateOptions.mapType;
                    facebookOptions.rotateGesturesEnabled = delegateOptions.rotateGesturesEnabled;
                    facebookOptions.scrollGesturesEnabled = delegateOptions.scrollGesturesEnabled;
                    facebookOptions.tiltGesturesEnabled = delegateOptions.tiltGesturesEnabled;
                    facebookOptions.liteModeEnabled = delegateOptions.liteMode;
                    facebookOptions.zOrderOnTop = delegateOptions.zOrderOnTop;
                    facebookOptions.zoomGesturesEnabled = delegateOptions.zoomGesturesEnabled;
                    facebookOptions.minZoom = delegateOptions.minZoom;
                    facebookOptions.maxZoom = delegateOptions.maxZoom;
                    facebookOptions.styleUrl = delegateOptions.styleUrl;
                }
                FacebookMapView facebookMapView = new FacebookMapView(context, facebookOptions);
                this.facebookMapView = facebookMapView;
                newMapView = this.facebookMapView;
            }
            else if (this.mapOptions.mapSourceType == MapSourceType.MAPBOX)
            {
                Context context = this.getContext();
                MapOptions delegateOptions = this.mapOptions;
                FbMapboxMapOptions mapboxOptions;
                if (delegateOptions == null) {
                    mapboxOptions = null;
                } else {
                    // Mapbox accepts only mapType == 1, with liteMode and zOrderOnTop both off.
                    // Any other combination throws before a view is made.
                    if (delegateOptions.mapType != 1 || delegateOptions.liteMode || delegateOptions.zOrderOnTop) {
                        throw new UnsupportedOperationException("t21835936");
                    }
                    // The camera position is converted to the Mapbox camera type, and both the
                    // Mapbox style URI and the Facebook style URL are passed on.
                    mapboxOptions = new FbMapboxMapOptions();
                    mapboxOptions.styleUri = delegateOptions.mapboxStyleUri;
                    mapboxOptions.facebookStyleUrl = delegateOptions.styleUrl;
                    mapboxOptions.cameraPosition = MapModelConverter.toMapboxCameraPosition(delegateOptions.cameraPosition);
                    mapboxOptions.compassEnabled = delegateOptions.compassEnabled;
                    mapboxOptions.scrollGesturesEnabled = delegateOptions.scrollGesturesEnabled;
                    mapboxOptions.rotateGesturesEnabled = delegateOptions.rotateGesturesEnabled;
                    mapboxOptions.tiltGesturesEnabled = delegateOptions.tiltGesturesEnabled;
                    mapboxOptions.zoomGesturesEnabled = delegateOptions.zoomGesturesEnabled;
                    mapboxOptions.A0J = delegateOptions.textureMode;
                    ((MapboxMapOptions) mapboxOptions).A00 = delegateOptions.minZoom;
                    ((MapboxMapOptions) mapboxOptions).A01 = delegateOptions.maxZoom;
                }
                // A null myLocationButtonPosition becomes ButtonPosition.DEFAULT inside MapboxMapView.
                MapboxMapView mapboxMapView = new MapboxMapView(context, mapboxOptions, delegateOptions.myLocationButtonPosition);
                this.mapboxMapView = mapboxMapView;
                newMapView = this.mapboxMapView;
            }
            else
            {
                // Any other source value throws before a view is made.
                throw new IllegalStateException("Expected a Facebook map view");
            }
        }

        // Also runs when the view already existed before this call, so a second onCreate repeats
        // the Facebook onCreate and the async registration.
        if ( this.facebookMapView != null)
        {
            facebookMapView.onCreate(bundle);
            facebookMapView.getMapAsync(new FacebookCallbackAdapter(this));
        } else if (this.mapboxMapView == null) {
            throw new MapSetupException("You MUST set a MapLibrarySelector on the MapViewDelegate before the MapView is created!");
        } else if (bundle == null) {
            if (MapLibrary.libraryDetails.streamFunction != null) {
            }
        } else if (bundle.getBoolean("mapbox_savedState")) {
            // Mapbox keeps the Bundle only when saveInstanceState wrote mapbox_savedState, which
            // happens only if the camera existed at save time.
            this.mapboxMapView.savedState = bundle;
        }

        // newMapView is set only when this call created the view, so repeated onCreate calls do
        // not add the view a second time.
        if (newMapView != null) {
            addView(newMapView);
        }

        // A view exists at this point (otherwise an exception was thrown above), so this listener
        // goes to the view and never into pendingCallbacks.
        onMapReady(new ViewReadyListener(this));

    }

    /**
     * Reverses onStart for a Mapbox view: it dismisses a showing dialog, cancels gesture
     * animators, stops the location layer and the renderer. The network receiver and file source
     * are released only if onStart had marked the view started.
     */
    public void onStop() {
        if (this.facebookMapView == null && this.mapboxMapView != null) {
            MapEventDispatcher eventDispatcher = mapboxMapView;
            DialogLauncher dialogLauncher = eventDispatcher.dialogLauncher;
            if (dialogLauncher != null) {
                DialogPresenter presenter = dialogLauncher.presenter;
                AlertDialog dialog = presenter.dialog;
                if (dialog != null && dialog.isShowing()) {
                    presenter.dialog.dismiss();
                }
            }
            if (eventDispatcher.mapCamera != null) {
                eventDispatcher.gestureDetector.cancelAnimators();
                LocationLayerController layerController = eventDispatcher.mapCamera.locationLayerController;
                LocationLayerController.stop(layerController);
                layerController.started = false;
            }
            MapRenderer mapRenderer = eventDispatcher.mapRenderer;
            if (mapRenderer != null) {
                mapRenderer.onStop();
            }
            if (eventDispatcher.started) {
                NetworkReceiver receiver = NetworkReceiver.getInstance(eventDispatcher.getContext());
                // Counting down pairs with onStart counting up; the receiver is unregistered when
                // the last started view stops.
                receiver.activeCount--;
                if (receiver.activeCount == 0) {
                    receiver.context.unregisterReceiver(NetworkReceiver.sInstance);
                }
                FileSource.getInstance(eventDispatcher.getContext()).deactivate();
                eventDispatcher.started = false;
            }
        }
    }

    /**
     * Builds a MapLayer from the spec, the location button position and a drawable resource. A
     * MapSourceConfig subclass supplies its own report launcher, while a plain container makes a
     * new MapReporter on each call; the result is not stored in mapLayer here.
     */
    public final MapLayer createLayer(LayerSpec layerSpec) {
        if (!(this instanceof MapSourceConfig)) {
            Context context = getContext();
            ButtonPosition buttonPosition = mapOptions.myLocationButtonPosition;
            Drawable drawable = getResources().getDrawable(2131232952);
            MapReporter reporter = new MapReporter(context);
            return new MapLayer(layerSpec, buttonPosition, reporter, drawable);
        }
        MapSourceConfig mapSourceConfig = (MapSourceConfig) this;
        return new MapLayer(layerSpec, ((MapViewContainer) mapSourceConfig).mapOptions.myLocationButtonPosition, mapSourceConfig.reportLauncher, mapSourceConfig.getResources().getDrawable(2131232952));
    }

    @Override
    public void setEnabled(boolean z) {
        // Only the existing view is toggled, between VISIBLE and GONE, with
        // facebookMapView first.
        if (z) {
            if (this.facebookMapView != null) {
                this.facebookMapView.setVisibility(View.VISIBLE);
            } else if (this.mapboxMapView != null) {
                this.mapboxMapView.setVisibility(View.VISIBLE);
            }
        } else if (this.facebookMapView != null) {
            this.facebookMapView.setVisibility(View.GONE);
        } else if (this.mapboxMapView != null) {
            this.mapboxMapView.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before onCreate when the context-only constructor was used; a later call does
     * not rebuild an existing view.
     */
    public void setMapOptions(final MapOptions mapOptions) {
        this.mapOptions = mapOptions;
    }

    /**
     * Stores the reporter and updates mapLayer only if a layer is already set; a layer assigned
     * afterwards does not get it from here.
     */
    public void setMapReporterLauncher(final MapReporter mapReporter) {
        this.mapReporter = mapReporter;
        if (this.mapLayer != null) {
            this.mapLayer.mapReporter = mapReporter;
        }
    }

    /**
     * Delivered through onMapReady, so the callback waits for the map, or sits in pendingCallbacks
     * if no view exists yet.
     */
    public void setOnFirstTileLoadedCallback(final OverlayProperties overlayProperties) {
        this.onMapReady(new FirstTileCallback(overlayProperties));
    }

    public void setOnInterceptTouchEventListener(final MapTouchInterceptor onInterceptTouchEventListener) {
        this.onInterceptTouchEventListener = onInterceptTouchEventListener;
    }

    /**
     * Reads map options from the XML attributes, so an inflated container can go straight to
     * onCreate.
     */
    public MapViewContainer(final Context context, final AttributeSet set) {
        super(context, set);
        this.mapOptions = MapOptions.fromAttributeSet(set);
    }

    public MapViewContainer(final Context context, final MapOptions mapOptions) {
        super(context);
        this.mapOptions = mapOptions;
    }
}
