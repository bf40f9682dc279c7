/*
 * Makes a group name clickable. A tap builds an explicit intent whose component comes from the
 * service locator and adds a fixed target fragment extra plus the group id read from the story
 * profile's owner model. The intent is then started from the header builder's context.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

public final class GroupFeedClickSpan extends ClickableSpan {
    public final NewsfeedStoryHeaderBuilder headerBuilder;
    public final GraphQLStory story;

    public GroupFeedClickSpan(NewsfeedStoryHeaderBuilder newsfeedStoryHeaderBuilder, GraphQLStory story) {
        this.headerBuilder = newsfeedStoryHeaderBuilder;
        this.story = story;
    }

    @Override
    public final void onClick(View view) {
        IntentLauncher.start(new Intent().setComponent((ComponentName) ServiceLocator.getService(9, 33825, this.headerBuilder.injector)).putExtra("target_fragment", 62).putExtra("group_feed_id", this.story.getProfile().getOwnerModel().getString(398)), this.headerBuilder.context);
    }
}
