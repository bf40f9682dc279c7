/*
 * Logs tray open and close events for a LyricsStickerController through the analytics event
 * logger; progress updates are ignored.
 */
package app.livingroom;

public final class TrayEventListener implements TrayConfig {
  public final LyricsStickerController tray;

  public TrayEventListener(LyricsStickerController tray) {
    this.tray = tray;
  }

  @Override
  public void onTrayProgress(int progress) {
    // No action required
  }

  @Override
  public void onTrayEvent(int state) {
    // Only the two codes below are logged, each under its own name; any other code is dropped.
    if (state == 11927592) {
      ((Analytics) ServiceLocator.getService(1, 18126, tray.injector))
          .getEventLogger().logEvent(11927592, "tray_opened");
    } else if (state == 11927593) {
      ((Analytics) ServiceLocator.getService(1, 18126, tray.injector))
          .getEventLogger().logEvent(11927593, "tray_closed");
    }
  }
}
