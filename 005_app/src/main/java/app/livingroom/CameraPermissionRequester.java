/*
 * Finds the FbFragmentActivity behind the injected context and gets a permission checker for it.
 * It then asks for the camera permission. The result goes to a CameraPickerHandler built from this
 * requester and the caller's callback.
 */
package app.livingroom;

import android.Manifest;
import android.content.Context;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.runtimepermissions.RequestPermissionsConfig;

/** Requests the camera permission from the hosting activity. */
public final class CameraPermissionRequester {
  public final Context context;
  private final PermissionManager permissionManager;
  public final ErrorReporter errorReporter;

  public CameraPermissionRequester(InjectorContext injector) {
    context = ContextProvider.get(injector);
    permissionManager = new PermissionManager(injector);
    errorReporter = ErrorReporterProvider.get(injector);
  }

  /**
   * Requests the camera permission when the context belongs to an {@link FbFragmentActivity};
   * otherwise does nothing.
   */
  public void requestCamera(final PickerCallback callback) {
    FbFragmentActivity activity =
        (FbFragmentActivity)
            ContextInstanceFinder.findContextOfType(context, FbFragmentActivity.class);
    // With no such activity, nothing is requested and the callback is never handed on, so the
    // caller gets no result at all.
    if (activity == null) {
      return;
    }

    PermissionChecker permissionChecker = permissionManager.getChecker(activity);

    String[] permissions;
    PermissionRequestOptions options = new PermissionRequestOptions();
    // The mode value is passed unchanged into the RequestPermissionsConfig built below.
    options.setMode(2);

    permissions = new String[] {Manifest.permission.CAMERA};

    permissionChecker.requestPermissions(
        permissions, new RequestPermissionsConfig(options), new CameraPickerHandler(this, callback));
  }
}
