package app.livingroom;

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.maps.pins.GraphQLConfigLoader;
import com.facebook.maps.pins.LayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a map's pins: the pins of each place and marker, the pins added in the open transaction
 * (queued as PendingPin when the map has a camera, otherwise as marker options with their places
 * in two lists of the same length), the map layers, and the selected place.
 */
public final class PinManager {
    public final APAProviderShape0S0000000 injector;
    public final PinManagerConfig config;
    public final APAProviderShape0S0000000 loadingDelegateProvider;
    public final AndroidAsyncExecutorFactory executorFactory;
    public final AndroidAsyncExecutorFactory uiExecutorFactory;
    public final GraphQLConfigLoader configLoader;
    public final LayerManager layerManager;
    public final MainThreadExecutor2 executor;
    public final Map<Object, Object> pinsByMarker = new HashMap<>();
    public final Map<Object, MapPin> pinsByPlace = new HashMap<>();
    public final List<PendingPin> pendingPins = new ArrayList<>();
    public final List<Object> pinPlaces = new ArrayList<>();
    public final List<PinMarkerOptions> markerOptions = new ArrayList<>();
    public OverlayProperties overlay;
    public boolean initialized;
    public boolean inTransaction;
    public MapReadyEvent mapReady;
    public MapCamera camera;
    public MapEventDispatcher mapView;
    public Object selectedPlace;

    public PinManager(APAProviderShape0S0000000 injector, PinManagerConfig config, APAProviderShape0S0000000 loadingDelegateProvider,
            AndroidAsyncExecutorFactory executorFactory, AndroidAsyncExecutorFactory uiExecutorFactory, GraphQLConfigLoader configLoader) {
        this.injector = injector;
        this.config = config;
        this.loadingDelegateProvider = loadingDelegateProvider;
        this.executorFactory = executorFactory;
        this.uiExecutorFactory = uiExecutorFactory;
        this.configLoader = configLoader;
        config.layerManagerBuilder.executorFactory = executorFactory;
        config.layerManagerBuilder.secondaryExecutorFactory = uiExecutorFactory;
        this.layerManager = config.layerManagerBuilder.build();
        this.executor = MainThreadExecutor.getInstance();
    }

    /** Selects the place's pin (null selects none) and tells the view which marker was picked. */
    public final void selectPlace(Object place) {
        this.selectedPlace = place;
        if (place == null || this.config.view == null) {
            return;
        }
        Object marker = null;
        for (Map.Entry<Object, Object> entry : this.pinsByMarker.entrySet()) {
            if (entry.getValue() == place) {
                marker = entry.getKey();
                break;
            }
        }
        this.config.view.onMarkerSelected(marker, place);
    }
}
