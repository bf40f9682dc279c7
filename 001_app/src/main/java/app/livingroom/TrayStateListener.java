/*
 * Logs tray open and close events for a StickerSettingsController through the analytics event
 * logger; progress updates are ignored.
 */
package app.livingroom;

public final class TrayStateListener implements TrayConfig {
  public final StickerSettingsController owner;

  public TrayStateListener(StickerSettingsController controller) {
    owner = controller;
  }

  @Override
  public void onTrayProgress(int progress) {
    // no-op
  }

  @Override
  public void onTrayEvent(int event) {
    // Only the two codes below are logged, each under its own name; any other code is dropped.
    if (event == 11927592) {
      ((Analytics) ServiceLocator.getService(6, 18126, owner.injectorContext))
          .getEventLogger().logEvent(11927592, "tray_opened");
    } else if (event == 11927593) {
      ((Analytics) ServiceLocator.getService(6, 18126, owner.injectorContext))
          .getEventLogger().logEvent(11927593, "tray_closed");
    }
  }
}
