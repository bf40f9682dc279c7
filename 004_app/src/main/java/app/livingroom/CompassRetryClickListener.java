package app.livingroom;

import android.view.View;

import com.facebook.compass.surface.CompassSurfaceFragment;

/** A tap on the error view's retry button refreshes the surface. */
public final class CompassRetryClickListener implements View.OnClickListener {
    public final CompassSurfaceFragment fragment;

    public CompassRetryClickListener(CompassSurfaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CompassSurfaceFragment.refreshSurface(this.fragment, false);
    }
}
