/*
 * Holds the tray controller so PlaybackProgressController can reach its state and call back into
 * it.
 */
package app.livingroom;

public final class MusicControllerHolder {
  public final MusicEditingBottomTrayController controller;

  public MusicControllerHolder(MusicEditingBottomTrayController musicEclipseController) {
    controller = musicEclipseController;
  }
}
