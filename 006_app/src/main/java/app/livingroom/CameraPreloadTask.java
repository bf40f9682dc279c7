/*
 * Preload task registered by createLaunchIntent; its preloadClasses does nothing.
 */
package app.livingroom;

public final class CameraPreloadTask extends PreloadTask {
   public static final CameraPreloadTask create() {
      return new CameraPreloadTask();
   }

   public final void preloadClasses() {
   }
}
