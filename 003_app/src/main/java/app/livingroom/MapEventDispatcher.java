package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.maps.mapbox.FbMapboxMapOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.NativeMapView;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * The Mapbox map view. Its map is created once the view has a size, like the native map on its
 * render surface; actions queued before that run then, in order.
 */
public class MapEventDispatcher extends FrameLayout {
    public final FbMapboxMapOptions options;
    public NativeMapView nativeMapView;
    public MapCamera mapCamera;
    /** Told when the map regroups its markers. */
    public ClusterListener clusterListener;
    public boolean destroyed;
    private final List<OnMapReadyCallback> pendingActions = new ArrayList<>();
    public final MapEventRegistry eventRegistry = new MapEventRegistry();
    /** Who hears the map's camera moves and taps. */
    public final MapListeners listeners = new MapListeners();
    public final LayerListener layerListener;
    public final RenderStartListener cameraListener;
    public final MapGestureDetector gestureDetector;
    public final DialogLauncher dialogLauncher = new DialogLauncher(new DialogPresenter());
    public final CompassView compassView;
    public final ImageView logoView;
    public final ImageView attributionsView;
    /** Draws the map surface; null while the map draws without a renderer of its own. */
    public MapRenderer mapRenderer;
    /** True between onStart and onStop, while the view counts itself as an active map. */
    public boolean started;
    /** State saved by an earlier view of this map; applied when the map is created. */
    public Bundle savedState;

    public MapEventDispatcher(Context context, FbMapboxMapOptions options) {
        super(context);
        this.options = options;
        MapLibrary.init(context);
        this.layerListener = new LayerListener(this);
        this.cameraListener = new RenderStartListener(this);
        this.gestureDetector = new MapGestureDetector(this);
        this.compassView = new CompassView(context);
        addView(compassView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        this.logoView = new ImageView(context);
        addView(logoView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        this.attributionsView = new ImageView(context);
        addView(attributionsView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public void queueAction(OnMapReadyCallback action) {
        if (mapCamera != null) {
            action.onMapReady(mapCamera);
        } else {
            pendingActions.add(action);
        }
    }

    public MapCamera getMapboxMap() {
        return mapCamera;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (destroyed || w == 0 || h == 0) {
            return;
        }
        if (nativeMapView != null) {
            nativeMapView.resizeView(w, h);
            return;
        }
        nativeMapView = new NativeMapView();
        nativeMapView.resizeView(w, h);
        mapCamera = new MapCamera(nativeMapView, new VisibleRegionCalculator(nativeMapView, this));
        mapCamera.events.value = this;
        MapboxSettings settings = new MapboxSettings(compassView, logoView, attributionsView, options);
        mapCamera.uiSettings = settings;
        Bundle state = savedState;
        if (state != null) {
            CameraPosition position = state.getParcelable("mapbox_cameraPosition");
            if (position != null) {
                nativeMapView.jumpTo(position);
            }
            mapCamera.debugActive = state.getBoolean("mapbox_debugActive");
            settings.zoomEnabled = state.getBoolean("mapbox_zoomEnabled", settings.zoomEnabled);
            settings.scrollEnabled = state.getBoolean("mapbox_scrollEnabled", settings.scrollEnabled);
            settings.rotateEnabled = state.getBoolean("mapbox_rotateEnabled", settings.rotateEnabled);
            settings.tiltEnabled = state.getBoolean("mapbox_tiltEnabled", settings.tiltEnabled);
            settings.doubleTapEnabled = state.getBoolean("mapbox_doubleTapEnabled", settings.doubleTapEnabled);
            settings.zoomRate = state.getFloat("mapbox_zoomRate", settings.zoomRate);
            compassView.setEnabled(state.getBoolean("mapbox_compassEnabled", compassView.isEnabled()));
            savedState = null;
        }
        List<OnMapReadyCallback> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (OnMapReadyCallback action : actions) {
            action.onMapReady(mapCamera);
        }
    }

    /** The listeners of the map's camera moves and of taps on the map (each a Runnable). */
    public static final class MapListeners {
        public final java.util.List<MapCamera.CameraChangeListener> cameraChangeListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
        public final java.util.List<Runnable> clickListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    }
}
