/*
 * Shares an event story as plain text: a click looks up the story's EventTicketActionLink and
 * sends its url to the system share chooser, or reports through the helper's config when there is
 * none.
 */
package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.facebook.graphql.model.GraphQLStoryActionLink;

/**
 * Shares an event story: the share sheet gets the link of the story's attachment.
 */
public final class EventActionClickListener implements View.OnClickListener {
    public final EventCohostHelper helper;
    public final StoryAttachmentHolder story;
    public final FeedListType feedListType;

    public EventActionClickListener(EventCohostHelper helper, StoryAttachmentHolder story, FeedListType feedListType) {
        this.helper = helper;
        this.story = story;
        this.feedListType = feedListType;
    }

    @Override
    public final void onClick(View view) {
        GraphQLStoryActionLink link = ActionLinkUtil.findActionLink(story.value, "EventTicketActionLink");
        String url = link == null ? null : link.getUrl();
        // A missing action link and a link without a url both end here, and nothing is shared.
        if (url == null) {
            helper.config.report("ShareActionButton", "the story has no link to share");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        try {
            // The chooser makes the user pick the sharing app each time, even when a default app
            // is set.
            view.getContext().startActivity(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException e) {
            // Nothing on the device shares text.
        }
    }
}
