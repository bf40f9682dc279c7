/*
 * Shared screencast state that ScreencastFragment uses to hand a MediaProjection to the
 * DisplayRecorder, whichever of start() and the projection result comes first.
 */
package app.livingroom;

import android.media.projection.MediaProjection;

import javax.inject.Singleton;

/** Manager for Screencast */
@Singleton
public final class ScreencastManager {

  public static volatile ScreencastManager instance;

  public final DisplayRecorder displayRecorder;
  public boolean awaitingPermission;
  public boolean projectionReady;
  public MediaProjection mediaProjection;

  public ScreencastManager(InjectorContext injector) {
    displayRecorder = DisplayRecorder.create(injector);
  }

  public final void start() {
    awaitingPermission = true;
    // If a projection has already arrived, recording starts at once and the handoff is cleared;
    // otherwise awaitingPermission stays true until the result handler starts recording.
    boolean requesting = projectionReady && mediaProjection != null;
    if (requesting) {
      displayRecorder.start(mediaProjection);
      awaitingPermission = false;
      projectionReady = false;
      mediaProjection = null;
    }
  }
}
