/*
 * A click sends the "group_report_post" mutation, keyed by the story's id under "story_id",
 * through the user context of the builder's controller. It returns true so the click counts as
 * handled.
 */
package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLStory;

/** The report item of a group post's menu: reports the post to the group's admins. */
public final class GroupReportClickListener implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuBuilder2 builder;
    private final GraphQLStory story;
    private final Context context;

    public GroupReportClickListener(StoryMenuBuilder2 builder, GraphQLStory story, Context context) {
        this.builder = builder;
        this.story = story;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        StoryMenuMutation.send(this.builder.controller.userContext, "group_report_post", "story_id", this.story.getId());
        return true;
    }
}
