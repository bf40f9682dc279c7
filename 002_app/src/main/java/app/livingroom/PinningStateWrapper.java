/*
 * Holds one AnnouncementController reference and has no other state.
 */
package app.livingroom;

public final class PinningStateWrapper {
  public final AnnouncementController controller;

  public PinningStateWrapper(AnnouncementController controller) {
    this.controller = controller;
  }
}
