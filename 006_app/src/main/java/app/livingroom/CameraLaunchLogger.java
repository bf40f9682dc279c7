/*
 * Application-wide singleton that times a camera launch on a QuickPerformanceLogger marker chosen
 * by markerId, and copies points and annotations onto an optional PerformanceMarker listener.
 * startLaunchLogging in InspirationCameraLauncher picks markerId, restarts the marker and sets the
 * listener. CameraWarmUpListener then adds warm-up points here or reports failures. reset drops
 * the marker, cancels the listener and clears the main tab time kept in CameraLaunchState.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import javax.inject.Singleton;

@Singleton
public final class CameraLaunchLogger {
   private static volatile CameraLaunchLogger instance;
   public PerformanceMarker listener;
   /**
    * This is the same id startLaunchLogging picks when there is no initial media, and it is
    * reassigned on every launch.
    */
   public int markerId = 11927569;
   public ScopeSnapshot scope;

   private CameraLaunchLogger(InjectorContext injectorContext) {
      this.scope = new ScopeSnapshot(3, injectorContext);
   }

   /**
    * Double-checked locking: the volatile field lets the unlocked null test skip the lock once an
    * instance is built. The guard is closed in finally even if the constructor throws.
    */
   public static final CameraLaunchLogger getInstance(InjectorContext injectorContext) {
      if (instance == null) {
         synchronized (CameraLaunchLogger.class) {
            ScopeGuard guard = ScopeGuard.acquire(instance, injectorContext);
            if (guard != null) {
               try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  instance = new CameraLaunchLogger(applicationInjector);
               } finally {
                  guard.close();
               }
            }
         }
      }

      return instance;
   }

   /**
    * markerEnd runs only while the marker is on, so a failure reported after the marker has
    * already ended does not end it a second time.
    */
   public static void endMarkerIfOn(CameraLaunchLogger logger, int marker, short action) {
      if (((QuickPerformanceLogger)ServiceLocator.getServiceAt(0, 41587, logger.scope)).isMarkerOn(marker)) {
         ((QuickPerformanceLogger)ServiceLocator.getServiceAt(0, 41587, logger.scope)).markerEnd(marker, action);
      }

   }

   public static void endMarker(CameraLaunchLogger logger, int marker, short action) {
      ((QuickPerformanceLogger)ServiceLocator.getServiceAt(0, 41587, logger.scope)).markerEnd(marker, action);
   }

   /**
    * Each point goes first to the performance logger under markerId, then to the listener if one
    * is set. With no listener, only the first step happens.
    */
   public static void pointMarker(CameraLaunchLogger logger, String point) {
      ((QuickPerformanceLogger)ServiceLocator.getServiceAt(0, 41587, logger.scope)).markerPoint(logger.markerId, point);
      PerformanceMarker marker = logger.listener;
      if (marker != null) {
         marker.markPoint(point);
      }

   }

   public static void annotateMarker(CameraLaunchLogger logger, String key, String value) {
      ((QuickPerformanceLogger)ServiceLocator.getServiceAt(0, 41587, logger.scope)).markerAnnotate(logger.markerId, key, value);
      PerformanceMarker marker = logger.listener;
      if (marker != null) {
         marker.annotate(key, value);
      }

   }

   public static void annotateMarkerFlag(CameraLaunchLogger logger, String key, boolean value) {
      ((QuickPerformanceLogger)ServiceLocator.getServiceAt(0, 41587, logger.scope)).markerAnnotate(logger.markerId, key, value);
      PerformanceMarker marker = logger.listener;
      if (marker != null) {
         marker.annotate(key, value);
      }

   }

   /**
    * Setting mainTabOpenTime back to -1 makes the next launch annotate time_since_main_tab as
    * INVALID until a new time is stored.
    */
   public final void reset() {
      ((QuickPerformanceLogger)ServiceLocator.getServiceAt(0, 41587, this.scope)).markerDrop(this.markerId);
      PerformanceMarker marker = this.listener;
      if (marker != null) {
         marker.cancel();
         this.listener = null;
      }

      ((CameraLaunchState)ServiceLocator.getServiceAt(1, 18130, this.scope)).mainTabOpenTime = -1L;
   }

   public final void annotateCancelReason(String reason) {
      ((QuickPerformanceLogger)ServiceLocator.getServiceAt(0, 41587, this.scope)).markerAnnotate(this.markerId, "CAMERA_TTI_CANCEL_REASON", reason);
   }

   public final void annotateMediaRequestState(String requestState) {
      ((QuickPerformanceLogger)ServiceLocator.getServiceAt(0, 41587, this.scope)).markerAnnotate(this.markerId, "MEDIA_REQUEST_STATE", requestState);
   }

   /**
    * The reason is annotated before the marker ends. The listener is then failed and cleared, so
    * later points and annotations on this logger skip it.
    */
   public final void reportInitializationFailure(String reason) {
      ((QuickPerformanceLogger)ServiceLocator.getServiceAt(0, 41587, this.scope)).markerAnnotate(this.markerId, "CAMERA_INITIALIZATION_FAILURE_REASON", reason);
      endMarkerIfOn(this, this.markerId, (short)3);
      PerformanceMarker marker = this.listener;
      if (marker != null) {
         marker.fail("CAMERA_INITIALIZATION_FAILURE_REASON:" + reason);
         this.listener = null;
      }

   }
}
