/*
 * Holds one AnnouncementController reference and has no other state.
 */
package app.livingroom;

public final class PinningStateHolder {
  public final AnnouncementController controller;

  public PinningStateHolder(AnnouncementController controller) {
    this.controller = controller;
  }
}
