/*
 * Builds an event's link text from a story action link and may also write notification extras into
 * a caller's bundle. Nothing is written unless the link has an event and a bundle is passed. The
 * nested permalink bundle appears only when the link has stories.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLEvent;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class StoryNotificationExtras implements ActionLinkTextResolver {
  public static StoryNotificationExtras create() {
    return new StoryNotificationExtras();
  }

  /** Returns the event link and, when given a bundle, adds the notification
   *  extras for the permalink screen (story ids and destination tab). */
  @Override
  public String getLinkText(GraphQLStoryActionLink link,
      GraphQLStoryAttachment attachment, Bundle extra) {
    GraphQLEvent event = link != null ? link.getEvent() : null;
    // A null link or event returns null and leaves the bundle untouched.
    if (event == null) return null;
    if (extra != null) {
      extra.putString("extra_ref_module", "notifications");
      ImmutableList<GraphQLStory> stories = link.getStories();
      // With a null or empty story list, only the ref module is added and the nested permalink
      // bundle is left out.
      if (stories != null && !stories.isEmpty()) {
        ArrayList<String> ids = new ArrayList<>();
        for (GraphQLStory story : stories) {
          String id = story != null ? story.getId() : null;
          // Null stories and null ids are skipped. Three stories with one null id give a list of
          // two, and the list can end up empty.
          if (id != null) ids.add(id);
        }
        Bundle permalink = new Bundle();
        permalink.putStringArrayList(
            "permalink_post_stories_notification_story_id", ids);
        permalink.putString("permalink_post_stories_notification_permalink_tab",
            link.getPermalinkTab().toString());
        extra.putBundle("permalink_post_stories_notification_bundle", permalink);
      }
    }
    // The returned text is the event permalink format filled with the event's short name.
    return StringFormatUtil.formatStrLocaleSafe(
        StringResources2.EVENT_PERMALINK_FORMAT, event.getShortName());
  }
}
