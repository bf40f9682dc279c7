/*
 * Runs the action of the model carried by an AnnouncementHolder2, reaching it through the holder
 * at run time.
 */
package app.livingroom;

public final class AnnouncementNestedRunnable implements Runnable {
  public final AnnouncementHolder2 holder;

  public AnnouncementNestedRunnable(AnnouncementHolder2 holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    holder.action.performAction();
  }
}
