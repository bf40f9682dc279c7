package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.maps.mapbox.FbMapboxMapOptions;
import com.mapbox.mapboxsdk.maps.NativeMapView;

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
    public boolean destroyed;
    private final List<OnMapReadyCallback> pendingActions = new ArrayList<>();

    public MapEventDispatcher(Context context, FbMapboxMapOptions options) {
        super(context);
        this.options = options;
        MapLibrary.init(context);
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
        List<OnMapReadyCallback> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (OnMapReadyCallback action : actions) {
            action.onMapReady(mapCamera);
        }
    }
}
