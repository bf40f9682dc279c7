/*
 * Wraps an AnnouncementController so CommentUpdateListener can reach its pinning controller.
 */
package app.livingroom;

public final class ControllerHolder6 {
   public final AnnouncementController player;

   public ControllerHolder6(AnnouncementController player) {
      this.player = player;
   }
}
