/*
 * Opens a story's comments by starting an activity for a feedback link built from the feedback id.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;

/** Opens a story's comments on a screen of their own. */
public final class CommentNavigator {
    private final Context context;

    public CommentNavigator(InjectorLike injector) {
        this.context = ContextProvider.provide(injector);
    }

    public final void openComments(FeedProps story, GraphQLFeedback feedback, View view) {
        // Nothing opens without a feedback id. Uri.encode keeps characters such as a slash inside
        // one path segment.
        if (feedback == null || feedback.getId() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://feedback/" + Uri.encode(feedback.getId())));
        // The tapped view's context is used when there is a view, otherwise the injected context.
        ActivityLauncher.startActivity(view != null ? view.getContext() : this.context, intent, null);
    }
}
