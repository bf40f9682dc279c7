/*
 * Runs the permission steps for screen casting: first make sure the app may draw overlays, then
 * request a screen-capture MediaProjection and hand it to the shared ScreencastManager. A22
 * fetches or creates that manager, and A1I starts the flow with one of two activity requests.
 * onActivityResult either continues the chain, or starts or stops the manager's recorder and
 * finishes the hosting activity. The manager's awaitingPermission, projectionReady and
 * mediaProjection fields carry the handoff between start() and the projection result.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

/** Object that listens for permission result for Screencast feature. */
public final class ScreencastFragment extends BaseFragment {
  private static final int PROJECTION_REQUEST_CODE = 1;
  private static final int OVERLAY_REQUEST_CODE = 2;

  /**
   * Assigned in A22, so A22 must run before A1I or onActivityResult use it.
   */
  public ScreencastManager ccManager;

  /** Ask for overlay permission. */
  @Override
  public void A1I(Bundle savedInstanceState) {
    super.A1I(savedInstanceState);
    Context context = getContext();
    // Overlays need no runtime grant before API 23.
    boolean hasSaw19 =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    // start() is called before the capture prompt so the manager is waiting when the projection
    // arrives; without overlay permission, the settings screen is opened instead.
    if (hasSaw19) {
      ccManager.start();
      startActivityForResult(
          ((MediaProjectionManager)
                  getContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE))
              .createScreenCaptureIntent(),
          PROJECTION_REQUEST_CODE);
    } else {
      startActivityForResult(
          new Intent(
              Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
              Uri.parse("package:" + getContext().getPackageName())),
          OVERLAY_REQUEST_CODE);
    }
  }

  @Override
  public void A22(Bundle savedInstanceState) {
    super.A22(savedInstanceState);
    InjectorContext injector = ServiceLocator.get(getContext());
    // Created under the class lock from the application injector; if ScopeGuard.enter returns
    // null, nothing is created and ccManager takes whatever instance holds.
    if (ScreencastManager.instance == null) {
      synchronized (ScreencastManager.class) {
        ScopeGuard guard = ScopeGuard.enter(ScreencastManager.instance, injector);
        if (guard != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            ScreencastManager.instance = new ScreencastManager(applicationInjector);
          } finally {
            guard.exit();
          }
        }
      }
    }
    ccManager = ScreencastManager.instance;
  }

  /** Ask for media project permission. */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case PROJECTION_REQUEST_CODE:
        if (resultCode == FragmentActivity.RESULT_OK) {
          MediaProjection mediaProjection =
              ((MediaProjectionManager)
                      getContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                  .getMediaProjection(resultCode, data);
          ScreencastManager manager = ccManager;
          manager.projectionReady = true;
          manager.mediaProjection = mediaProjection;
          // If the manager is already waiting, recording starts now and the handoff state is
          // cleared; otherwise the projection stays stored for a later start() call.
          if (manager.awaitingPermission && mediaProjection != null) {
            manager.displayRecorder.start(mediaProjection);
            manager.awaitingPermission = false;
            manager.projectionReady = false;
            manager.mediaProjection = null;
          }
        } else {
          // A declined capture stops the recorder and clears all handoff state.
          ScreencastManager manager = ccManager;
          manager.projectionReady = false;
          manager.displayRecorder.stop();
          manager.awaitingPermission = false;
          manager.projectionReady = false;
          manager.mediaProjection = null;
        }
        break;
      case OVERLAY_REQUEST_CODE:
        Context context = getContext();
        boolean hasSaw19 =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);

        ScreencastManager manager = ccManager;
        // Granted in settings: go on to the capture prompt and return early, so the activity is
        // not finished yet.
        if (hasSaw19) {
          manager.start();
          startActivityForResult(
              ((MediaProjectionManager)
                      getContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                  .createScreenCaptureIntent(),
              PROJECTION_REQUEST_CODE);
          return;
        }
        // Overlay still refused: stop and reset the manager, then fall through to finishing the
        // activity.
        manager.awaitingPermission = false;
        manager.displayRecorder.stop();
        manager.awaitingPermission = false;
        manager.projectionReady = false;
        manager.mediaProjection = null;
        break;
      default:
        // Unknown request codes leave the activity open.
        return;
    }
    // Reached after a capture result or a refused overlay; ends the flow by finishing the activity
    // returned by A0t().
    A0t().finish();
  }
}
