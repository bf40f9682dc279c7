package app.livingroom;

import android.os.Binder;

import com.facebook.facecast.display.debugoverlay.FacecastDebugOverlayService;

/**
 * Hands the running debug overlay service to the component that binds to it, so it can reach the
 * overlay view.
 */
public final class DebugOverlayBinder extends Binder {
    public final FacecastDebugOverlayService service;

    public DebugOverlayBinder(FacecastDebugOverlayService service) {
        this.service = service;
    }
}
