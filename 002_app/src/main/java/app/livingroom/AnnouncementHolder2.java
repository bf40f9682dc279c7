/*
 * Carries an announcement model so that AnnouncementNestedRunnable can later run its action.
 */
package app.livingroom;

public final class AnnouncementHolder2 {
  public final AnnouncementEventModel action;
    
  public AnnouncementHolder2(AnnouncementEventModel action) {

    this.action = action;
  }
}
