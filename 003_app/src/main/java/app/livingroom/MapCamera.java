package app.livingroom;

import android.animation.ValueAnimator;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.NativeMapView;

import java.util.ArrayList;
import java.util.List;

/**
 * The map shown by a MapEventDispatcher: moves its camera, loads its style and tells the listeners
 * waiting on either.
 */
public final class MapCamera {
    public interface CameraChangeListener {
        void onCameraChanged(CameraPosition position);
    }

    public final NativeMapView nativeMap;
    public final VisibleRegionCalculator visibleRegionCalculator;
    public StyleState style;
    public boolean myLocationEnabled;
    public final LocationLayerController locationLayerController;
    private final List<OnStyleLoadedListener> styleLoadedListeners = new ArrayList<>();
    private final List<CameraChangeListener> cameraChangeListeners = new ArrayList<>();
    private ValueAnimator cameraAnimator;
    public final MapCameraState cameraState;
    private Runnable idleListener;
    public final MapCallbackDispatcher callbackDispatcher = new MapCallbackDispatcher();
    /** The map view this camera belongs to, once the view has made it. */
    public final ViewRef events = new ViewRef();
    public boolean debugActive;
    /** Set by the map view once the map exists. */
    public MapboxSettings uiSettings;

    public MapCamera(NativeMapView nativeMap, VisibleRegionCalculator visibleRegionCalculator) {
        this.nativeMap = nativeMap;
        this.visibleRegionCalculator = visibleRegionCalculator;
        this.locationLayerController = new LocationLayerController(visibleRegionCalculator.viewport.getContext());
        this.locationLayerController.mapCamera = this;
        this.cameraState = new MapCameraState(nativeMap);
    }

    /** Stops a running camera animation where it is. */
    public void cancelAnimation() {
        if (cameraAnimator != null) {
            cameraAnimator.cancel();
            cameraAnimator = null;
        }
    }

    public CameraPosition getCameraPosition() {
        return nativeMap.getCameraPosition();
    }

    public void moveCamera(MapCameraUpdate update) {
        if (cameraAnimator != null) {
            cameraAnimator.cancel();
            cameraAnimator = null;
        }
        jumpTo(update);
    }

    /** Moves the camera in steps over durationMs; onFinished, when given, runs once it arrives. */
    public void animateCamera(MapCameraUpdate update, int durationMs, final Runnable onFinished) {
        final CameraPosition from = nativeMap.getCameraPosition();
        final CameraPosition to = update.apply(this);
        if (to == null || durationMs <= 0) {
            moveCamera(update);
            if (onFinished != null) {
                onFinished.run();
            }
            return;
        }
        if (cameraAnimator != null) {
            cameraAnimator.cancel();
        }
        final LatLng fromTarget = from.target;
        final LatLng toTarget = to.target != null ? to.target : fromTarget;
        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(durationMs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (cameraAnimator != animator) {
                    return;
                }
                double f = animation.getAnimatedFraction();
                if (f >= 1.0d) {
                    cameraAnimator = null;
                }
                LatLng target = new LatLng(fromTarget.latitude + (toTarget.latitude - fromTarget.latitude) * f,
                        fromTarget.longitude + (toTarget.longitude - fromTarget.longitude) * f);
                jumpTo(new CameraPositionUpdate(from.bearing + (to.bearing - from.bearing) * f, target,
                        from.tilt + (to.tilt - from.tilt) * f, from.zoom + (to.zoom - from.zoom) * f));
                if (f >= 1.0d) {
                    if (onFinished != null) {
                        onFinished.run();
                    }
                }
            }
        });
        cameraAnimator = animator;
        animator.start();
    }

    private void jumpTo(MapCameraUpdate update) {
        CameraPosition position = update.apply(this);
        if (position == null || position.equals(nativeMap.getCameraPosition())) {
            return;
        }
        nativeMap.jumpTo(position);
        cameraState.cachedPosition = null;
        CameraPosition moved = nativeMap.getCameraPosition();
        for (CameraChangeListener listener : new ArrayList<>(cameraChangeListeners)) {
            listener.onCameraChanged(moved);
        }
        if (events.value instanceof MapEventDispatcher) {
            for (CameraChangeListener listener : ((MapEventDispatcher) events.value).listeners.cameraChangeListeners) {
                listener.onCameraChanged(moved);
            }
        }
        Runnable idle = this.idleListener;
        if (idle != null && cameraAnimator == null) {
            idle.run();
        }
    }

    /** The one listener told each time the camera comes to rest at a new position. */
    public void setListener(Runnable listener) {
        this.idleListener = listener;
    }

    public void addCameraChangeListener(CameraChangeListener listener) {
        cameraChangeListeners.add(listener);
    }

    public void removeCameraChangeListener(CameraChangeListener listener) {
        cameraChangeListeners.remove(listener);
    }

    /** Left, top, right, bottom in pixels: the part of the view that counts as the visible region. */
    public void setPadding(int left, int top, int right, int bottom) {
        visibleRegionCalculator.padding = new int[]{left, top, right, bottom};
    }

    /** The loaded style, or null while none is. */
    public StyleState getStyle() {
        return style != null && style.loaded ? style : null;
    }

    /** Loads the inline JSON when given, else the url; the previous style becomes invalid. */
    public void setStyle(String url, String json) {
        if (style != null) {
            style.clear();
        }
        StyleState next = new StyleState(nativeMap, url, json);
        style = next;
        if (json != null) {
            nativeMap.setStyleJson(json);
        } else {
            nativeMap.setStyleUrl(url);
        }
        next.loaded = true;
        List<OnStyleLoadedListener> waiting = new ArrayList<>(styleLoadedListeners);
        styleLoadedListeners.clear();
        for (OnStyleLoadedListener listener : waiting) {
            listener.onMapReady(next);
        }
    }

    /** Runs the listener on the loaded style now, or once the next style has loaded. */
    public void addOnStyleLoadedListener(OnStyleLoadedListener listener) {
        StyleState loaded = getStyle();
        if (loaded != null) {
            listener.onMapReady(loaded);
        } else {
            styleLoadedListeners.add(listener);
        }
    }

    /** Holds what the camera belongs to, set once it is there. */
    public static final class ViewRef {
        public Object value;
    }
}
