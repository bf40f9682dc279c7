/*
 * Wraps an announcement model so that its performAction call can be handed off and run as a
 * Runnable.
 */
package app.livingroom;

public final class AnnouncementActionRunnable implements Runnable {
  public final AnnouncementEventModel action;

  public AnnouncementActionRunnable(AnnouncementEventModel action) {
    this.action = action;
  }

  @Override
  public final void run() {
    action.performAction();
  }
}
