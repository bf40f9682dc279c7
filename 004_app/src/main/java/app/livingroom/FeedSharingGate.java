package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Shares a story's attachment from the feed, when the story may be shared. */
public final class FeedSharingGate {
    public FeedSharingGate() {
    }

    public FeedSharingGate(InjectorLike injector) {
        this();
    }

    /** The story an attachment's props stand under, or the story the props hold. */
    private static GraphQLStory storyOf(FeedProps props) {
        for (FeedProps current = props; current != null; current = current.parent) {
            if (current.value instanceof GraphQLStory) {
                return (GraphQLStory) current.value;
            }
        }
        return null;
    }

    public boolean canShare(FeedProps props) {
        GraphQLStory story = storyOf(props);
        return story != null && StoryUtil.canShare(story);
    }

    /** Hands the attachment's link to the apps that share text; nothing when the story may not be shared. */
    public void share(View view, FeedProps props) {
        if (!canShare(props) || !(props.value instanceof GraphQLStoryAttachment)) {
            return;
        }
        String url = ((GraphQLStoryAttachment) props.value).getUrl();
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        IntentLauncher.launch(Intent.createChooser(intent, null), view.getContext());
    }
}
