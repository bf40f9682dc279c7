package app.livingroom;

import com.facebook.compass.surface.CompassSurfaceFragment;

/** Tells the compass fragment when its surface starts a fetch and what the fetch answers. */
public final class FragmentSurfaceListener {
    public final CompassSurfaceFragment fragment;

    public FragmentSurfaceListener(CompassSurfaceFragment fragment) {
        this.fragment = fragment;
    }

    public void onFetchStarted() {
        CompassSurfaceFragment.markFetchStarted(this.fragment);
    }

    /** A failed fetch shows the error view when there is no network. */
    public void onResponse(BadgeSelectorResponse response) {
        CompassSurfaceFragment.markFetchSuccessful(this.fragment, response);
        if (response.error != null) {
            CompassSurfaceFragment.showLoadingState(this.fragment);
        }
    }
}
