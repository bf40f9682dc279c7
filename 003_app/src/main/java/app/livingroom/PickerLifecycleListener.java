package app.livingroom;

import android.location.Location;

import java.util.Map;

/** Hears the place picker's location and search-bar changes. */
public interface PickerLifecycleListener {
    void onLocationUpdated(Location location);

    void onLocationCleared();

    void onLocationUnavailable();

    void onDismiss();

    void updateViewState();

    Map getDebugInfo();
}
