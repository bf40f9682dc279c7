/*
 * Holds two executor factories and a list of data sources in public fields for building a pin
 * LayerManager.
 */
package app.livingroom;

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;
import com.facebook.maps.pins.LayerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the executors and data sources of a pin LayerManager.
 */
public final class MapLayerManagerBuilder {
    public AndroidAsyncExecutorFactory executorFactory;
    public AndroidAsyncExecutorFactory secondaryExecutorFactory;
    public final List<Object> dataSources = new ArrayList<>();

    /**
     * Each call makes a new LayerManager from the fields as they stand then, passing this
     * builder's own list object.
     */
    public final LayerManager build() {
        return new LayerManager(this.executorFactory, this.secondaryExecutorFactory, this.dataSources);
    }
}
