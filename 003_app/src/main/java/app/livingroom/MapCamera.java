package app.livingroom;

import com.mapbox.mapboxsdk.camera.CameraPosition;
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
    private final List<OnStyleLoadedListener> styleLoadedListeners = new ArrayList<>();
    private final List<CameraChangeListener> cameraChangeListeners = new ArrayList<>();

    public MapCamera(NativeMapView nativeMap, VisibleRegionCalculator visibleRegionCalculator) {
        this.nativeMap = nativeMap;
        this.visibleRegionCalculator = visibleRegionCalculator;
    }

    public CameraPosition getCameraPosition() {
        return nativeMap.getCameraPosition();
    }

    public void moveCamera(MapCameraUpdate update) {
        CameraPosition position = update.apply(this);
        if (position == null || position.equals(nativeMap.getCameraPosition())) {
            return;
        }
        nativeMap.jumpTo(position);
        CameraPosition moved = nativeMap.getCameraPosition();
        for (CameraChangeListener listener : new ArrayList<>(cameraChangeListeners)) {
            listener.onCameraChanged(moved);
        }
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
}
