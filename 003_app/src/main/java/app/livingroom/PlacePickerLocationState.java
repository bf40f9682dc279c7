/*
 * Adds a preset flag, a refreshing flag and a pending flag to the location session. A preset
 * location survives clearState, setState records whatever location arrives and marks the state
 * pending when it is null, and reset clears all three flags after the session's own reset.
 */
package app.livingroom;

import android.location.Location;

/** The location the place picker searches around: a device fix or a preset one, and whether one is on its way. */
public final class PlacePickerLocationState extends LocationSession {
    public final ScopeSnapshot injector;
    public boolean isPreset;
    public boolean isRefreshing;
    public boolean pending;

    public PlacePickerLocationState(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    public boolean isPending() {
        return pending;
    }

    public void setPresetLocation(Location location) {
        this.location = location;
        // Marking it preset protects this location from clearState.
        this.isPreset = true;
        this.pending = false;
    }

    @Override
    public void reset() {
        super.reset();
        this.isPreset = false;
        this.isRefreshing = false;
        this.pending = false;
    }

    public static void clearState(PlacePickerLocationState state) {
        // Only a non-preset location is dropped; the flags are cleared either way.
        if (!state.isPreset) {
            state.location = null;
        }
        state.isRefreshing = false;
        state.pending = false;
    }

    public static void setState(PlacePickerLocationState state, Location location) {
        state.location = location;
        // A null location means one is still awaited, so isPending answers true until a non-null
        // location, a preset, a clear or a reset.
        state.pending = location == null;
    }
}
