/*
 * Holds the application context, the system MediaProjectionManager, and slots for a projection,
 * virtual display and surface, which construction leaves null.
 */
package app.livingroom;

import android.content.Context;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.view.Surface;

/** Class that contains projection objects. */
public final class ProjectionHolder {

  public Context context;

  public final MediaProjectionManager projectionManager;
  public MediaProjection mediaProjectionHandle;
  public VirtualDisplay virtualDisplay;
  public Surface surface;

  public static final ProjectionHolder create(InjectorContext injector) {
    // The only way to build one; it takes the application context from the injector, and the
    // constructor looks up the projection service from it.
    return new ProjectionHolder(ContextProvider.appContextFor(injector));
  }

  private ProjectionHolder(Context context) {
    this.context = context;
    projectionManager =
        (MediaProjectionManager)
            context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
  }
}
