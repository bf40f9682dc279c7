/*
 * Player event carrying the video id that is posted when a prompt is requested.
 */
package app.livingroom;

public final class SuicidePreventionVideoIdEvent extends BasePlayerEvent {
   public String videoId;

   public SuicidePreventionVideoIdEvent(String videoId) {
      this.videoId = videoId;
   }
}
