/*
 * Extends the fullscreen toggle so that each fullscreen change adds an orientation lock, chosen
 * from the requested orientation. When a Settings.System value equals 1, it also starts an
 * AutoRotateOrientationListener that removes the lock once the device reaches a matching
 * orientation.
 */
package app.livingroom;

import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;

public final class AutoRotateToggleButtonPlugin extends FullScreenToggleButtonPlugin {
  private AutoRotateOrientationListener orientationListener;
  /**
   * This is separate from the parent's injector field, and every lookup in this class goes through
   * this one.
   */
  public ScopeSnapshot injector;

  public AutoRotateToggleButtonPlugin(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    this.injector = new ScopeSnapshot(3, serviceLocator);
  }

  @Override
  public final void onReset() {
    super.onReset();
    // The lock is removed here only when a listener exists.
    if (orientationListener != null) {
      ((OrientationLockManager) ServiceLocator.getService(
          0,
          25190,
          injector)).removeLock(this);
      orientationListener.disable();
      orientationListener = null;
    }
  }

  @Override
  public final void onFullscreenChanged(boolean isFullscreen) {
    super.onFullscreenChanged(isFullscreen);
    int requestedOrientation = ((ScreenOrientationController) ServiceLocator.getService(
        1,
        25811,
        injector)).getRequestedOrientation();

    final boolean isOrientationOnly;
    // Requested orientation 0 or 8 gives lock mode 1 and a non-reversed listener; any other value
    // gives mode 2 and a reversed listener. Example: requested 1 adds mode 2, and the listener
    // waits for code 1 or 3.
    switch (requestedOrientation) {
      case 0:
      case 8:
        isOrientationOnly = true;
        break;
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      default:
        isOrientationOnly = false;
        break;
    }

    ((OrientationLockManager) ServiceLocator.getService(
        0,
        25190,
        injector)).addLock(this, isOrientationOnly ? 1 : 2);

    int userEnableRotation = Settings.System.getInt(
        ((ScreenOrientationController) ServiceLocator.getService(
            1,
            25811,
            injector)).context.getContentResolver(),
        StringTable.getString(23),
        0);

    // Any value other than exactly 1, including the default 0, leaves the lock with no listener.
    boolean autoRotateTurnedOn = userEnableRotation == 1;
    if (autoRotateTurnedOn) {
      AutoRotateOrientationListener prevListener = orientationListener;
      // The old listener is disabled before it is replaced, so only one listener acts on the lock.
      if (prevListener != null) {
        prevListener.disable();
      }

      orientationListener = new AutoRotateOrientationListener(this, !isOrientationOnly);
      orientationListener.enable();
    }
  }

  public final void resetOrientation() {
  }

  public void setToggleButtonVisibility(int visibility) {
    if (toggleButton != null) {
      toggleButton.setVisibility(visibility);
    }
  }
}
