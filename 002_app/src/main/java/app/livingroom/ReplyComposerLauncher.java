package app.livingroom;

import android.util.Log;

import com.facebook.tagging.model.TaggingProfile;

/**
 * Starts a reply to a comment from the host it is shown in, addressed to the comment's author; the
 * comment id is passed only where the gatekeeper allows it, so it may be null.
 */
public final class ReplyComposerLauncher {
    private static final String TAG = "ReplyComposerLauncher";

    public static void launch(Object host, TaggingProfile replyTo, String commentId) {
        Log.i(TAG, "reply to " + (replyTo == null ? null : replyTo.id) + " comment=" + commentId + " from " + (host == null ? null : host.getClass().getSimpleName()));
    }
}
