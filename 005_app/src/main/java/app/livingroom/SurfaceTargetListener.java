package app.livingroom;

import android.view.Surface;

/** Hears when the surface of a player's target comes and goes. */
public interface SurfaceTargetListener {
    void onSurfaceAvailable(Surface surface, boolean checkLastReleased);

    void onSurfaceUnavailable(SurfaceCallback surfaceReleaseCallback, String reason);
}
