package app.livingroom;

import android.widget.LinearLayout;

/**
 * Moves the brush controller's view above the reported keyboard height and, in text mode, shows the tray.
 */
public final class ComposerKeyboardCallback implements KeyboardHeightCallback {
  public final BrushController owner;

  public ComposerKeyboardCallback(BrushController controller) {
    owner = controller;
  }

  @Override
  public void onKeyboardHeightChanged(int height) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) owner.view.getLayoutParams();
    // Compared first because setLayoutParams starts a new layout, and that reports the height
    // again.
    if (height != params.bottomMargin) {
      params.setMargins(0, 0, 0, height);
      owner.view.setLayoutParams(params);
    }

    // In text mode, show the tray when it is hidden and the height matches the known bottom inset.
    if (BrushController.getMode(owner) == ComposerMode.TEXT) {
      // The height is non-zero and equal to the configured bottom inset
      boolean isComposerShown = height != 0
          && height == ((ComposerConfig) ServiceLocator.getService(1, 25368, owner.injectorContext)).bottomInset;
      // Only show the tray if it is not already visible
      if (isComposerShown
          && !owner.view.isShown()
          && !((InspirationExperiments) ServiceLocator.getService(5, 18118, owner.injectorContext)).isEnabled()) {
        // Reached only in text mode, with the height equal to a non-zero inset, the view off
        // screen and the experiment off.
        BrushController.showTray(owner);
      }
    }
  }
}
