/*
 * Holds a story model with a title and subtitle; ReactionFooterBinder reads the story for its
 * footer and passes the title and subtitle to the click action.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ReactionStoryInfo {
  public final String subtitle;
  public final String title;
  public final GSTModelShape1S0000000 story;

  public ReactionStoryInfo(GSTModelShape1S0000000 story, String title, String subtitle)
  {
    this.story = story;
    this.title = title;
    this.subtitle = subtitle;
  }
}
