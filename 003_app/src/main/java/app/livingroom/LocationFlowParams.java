package app.livingroom;

import androidx.fragment.app.Fragment;

/** The params a location history or settings flow is opened with. */
public final class LocationFlowParams extends LocationFlowParamsBase {
    public final Fragment fragment;

    public LocationFlowParams(LocationFlowParamsBuilder builder) {
        this.surface = builder.surface;
        this.mechanism = builder.mechanism;
        this.requestCode = builder.requestCode;
        this.skippable = builder.skippable;
        this.forced = builder.forced;
        this.fragment = builder.fragment;
    }
}
