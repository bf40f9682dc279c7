package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Opens the story of a story card (service 9632) on a tap on the card, carrying the action the
 * card stands for so the story screen can log where it was opened from.
 */
public class StoryCardClickHandler {
    private final InjectorLike injector;

    public StoryCardClickHandler(InjectorLike injector) {
        this.injector = injector;
    }

    public boolean handleClick(FeedProps storyProps, View view, PageAction action) {
        if (storyProps == null || !(storyProps.value instanceof GraphQLStory) || ((GraphQLStory) storyProps.value).getId() == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, new Uri.Builder().scheme("fb").authority("story").appendPath(((GraphQLStory) storyProps.value).getId()).build());
        intent.putExtra("page_action", action == null ? null : action.name());
        return IntentLauncher.launch(intent, view.getContext());
    }
}
