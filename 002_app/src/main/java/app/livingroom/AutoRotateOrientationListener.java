/*
 * One-shot sensor listener that waits for the device to reach a target orientation, then removes
 * the plugin's orientation lock and stops itself. AutoRotateToggleButtonPlugin enables it. Each
 * reading is bucketed into one of four orientation codes, and the reverse flag picks which pair of
 * codes ends the wait.
 */
package app.livingroom;

import android.view.OrientationEventListener;

public final class AutoRotateOrientationListener extends OrientationEventListener {
  private final boolean reverseOrientation;
  public final AutoRotateToggleButtonPlugin plugin;

  public AutoRotateOrientationListener(
      AutoRotateToggleButtonPlugin plugin,
      boolean reverseOrientation) {
    super(plugin.getContext(), 3);

    this.plugin = plugin;
    this.reverseOrientation = reverseOrientation;
  }

  @Override
  public final void onOrientationChanged(int orientationDegrees) {
    Integer screenOrientation;
    // Each window is 41 degrees wide. Readings in the gaps, such as 30 or 130, and the unknown
    // value -1 give null and are ignored.
    if (orientationDegrees >= 70 && orientationDegrees <= 110) {
      screenOrientation = VisibilityState2.ROTATED_90;
    } else if (orientationDegrees >= 160 && orientationDegrees <= 200) {
      screenOrientation = VisibilityState2.ROTATED_180;
    } else if (orientationDegrees >= 250 && orientationDegrees <= 290) {
      screenOrientation = VisibilityState2.ROTATED_270;
    } else if (orientationDegrees >= 340 || (orientationDegrees >= 0 && orientationDegrees <= 20)) {
      screenOrientation = VisibilityState2.ROTATED_0;
    } else {
      screenOrientation = null;
    }

    if (screenOrientation != null) {
      boolean shouldDisable;

      // With reverseOrientation false, only codes 0 and 2 end the wait; with it true, only codes 1
      // and 3 do. Any other code keeps listening.
      switch (screenOrientation) {
        case 1:
        case 3:
          shouldDisable = reverseOrientation;
          break;
        case 0:
        case 2: {
          if (reverseOrientation) {
            shouldDisable = false;
          } else {
            shouldDisable = true;
          }

          break;
        }
        default:
          shouldDisable = false;
      }

      if (shouldDisable) {
        AutoRotateToggleButtonPlugin plugin = this.plugin;
        ((OrientationLockManager) ServiceLocator.getService(
            0,
            25190,
            plugin.injector)).removeLock(plugin);
        // Disabling stops further readings, so a later reading does not remove the lock again.
        disable();
      }
    }
  }
}
