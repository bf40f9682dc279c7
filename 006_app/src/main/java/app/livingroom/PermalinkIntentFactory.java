/*
 * Builds intents for a story's permalink screen from either of two parameter types. Each intent is
 * aimed at the component ActivityResolver returns for the injector; when none resolves, the intent
 * has no target and carries only its extras.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Intent;

import com.facebook.ipc.feed.PermalinkStoryIdParams;

/** Opens a story's permalink in the fragment host, carrying the permalink parameters. */
public final class PermalinkIntentFactory {
    public static final String EXTRA_PERMALINK_PARAMS = "permalink_params";
    private final InjectorContext injector;

    public PermalinkIntentFactory(InjectorContext injector) {
        this.injector = injector;
    }

    public Intent createIntent(PermalinkStoryIdParams params) {
        ComponentName host = ActivityResolver.resolve(injector);
        Intent intent = host == null ? new Intent() : new Intent().setComponent(host);
        // The whole params object goes under permalink_params and its story id is also copied to
        // story_id, so a reader can use either key.
        return intent.putExtra(EXTRA_PERMALINK_PARAMS, params).putExtra("story_id", params.storyId);
    }

    public Intent createIntent(com.facebook.ipc.feed.ViewPermalinkParams params) {
        ComponentName host = ActivityResolver.resolve(injector);
        Intent intent = host == null ? new Intent() : new Intent().setComponent(host);
        // This form carries no permalink_params, only story_id and comment_id.
        return intent.putExtra("story_id", params.storyId).putExtra("comment_id", params.commentId);
    }
}
