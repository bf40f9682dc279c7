package app.livingroom;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.ipc.feed.PermalinkStoryIdParams;

/** Builds the intents that open a story or profile screen in a host activity. */
public final class ProfileIntentFactory {
    private ProfileIntentFactory() {
    }

    public static ProfileIntentFactory get(InjectorLike injector) {
        return new ProfileIntentFactory();
    }

    /** The extras that open a story's permalink: its parameters and its id. */
    public static Bundle extrasFor(PermalinkStoryIdParams params) {
        Bundle extras = new Bundle();
        extras.putParcelable(PermalinkIntentFactory.EXTRA_PERMALINK_PARAMS, params);
        extras.putString("story_id", params.storyId);
        return extras;
    }

    /**
     * An intent for the target activity with the extras; newTask starts it in a task of its own,
     * clearTop brings an earlier instance of it to the top.
     */
    public static Intent createIntent(ProfileIntentFactory factory, ComponentName target, Bundle extras, boolean newTask, boolean clearTop) {
        Intent intent = new Intent();
        if (target != null) {
            intent.setComponent(target);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }
}
