package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;

import java.util.concurrent.Callable;

/** The story key of the photos feed's header story: opens a feedback's comments from the header. */
public final class PhotosFeedStoryKey implements StoryKey {
    public final Context context;
    public final StoryKeySource source;
    public final PhotosFeedHelper photosFeedHelper;
    public final Runnable onOpen;
    public final Callable storyCallable;

    public PhotosFeedStoryKey(Context context, StoryKeySource source, PhotosFeedHelper photosFeedHelper, Runnable onOpen, Callable storyCallable, Object unused) {
        this.context = context;
        this.source = source;
        this.photosFeedHelper = photosFeedHelper;
        this.onOpen = onOpen;
        this.storyCallable = storyCallable;
    }

    @Override
    public void openFeedback(GraphQLFeedback feedback, View view, int source) {
        // Without an id there is no link to open, so nothing runs, not even onOpen.
        if (feedback == null || feedback.getId() == null) {
            return;
        }
        this.onOpen.run();
        // The id is URI-encoded, so an id such as a/b becomes a%2Fb and stays a single path
        // segment.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://feedback/" + Uri.encode(feedback.getId())));
        intent.putExtra("feedback_source", source);
        // Starts from the tapped view's context when there is a view, otherwise from the context
        // given at construction.
        ActivityLauncher.startActivity(view != null ? view.getContext() : this.context, intent, null);
    }
}
