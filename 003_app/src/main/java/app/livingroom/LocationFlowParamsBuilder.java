package app.livingroom;

import androidx.fragment.app.Fragment;

/** Builds the params of a location flow; the flow's result goes to fragment under requestCode. */
public final class LocationFlowParamsBuilder extends LocationFlowParamsBase {
    public Fragment fragment;

    public final void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public final void setSkippable(Boolean skippable) {
        this.skippable = skippable;
    }

    public final void setForced(Boolean forced) {
        this.forced = forced;
    }
}
