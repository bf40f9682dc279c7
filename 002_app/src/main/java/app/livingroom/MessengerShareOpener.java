package app.livingroom;

import android.content.Context;
import android.content.Intent;

/** Opens the screen that sends a story's link as a message, from the given context. */
public final class MessengerShareOpener {
    public final Context context;

    public MessengerShareOpener(Context context) {
        this.context = context;
    }

    /** kind says what is sent (a story, a video...), passed along with the link. */
    public final boolean open(FeedProps storyProps, Integer kind) {
        Intent intent = ShareIntentFactory.createIntent(StoryUtil.getShareUrl(storyProps));
        intent.putExtra("share_kind", String.valueOf(kind));
        return IntentLauncher.startActivity(Intent.createChooser(intent, null), this.context);
    }
}
