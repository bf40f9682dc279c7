package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a message thread by its id: a group thread, or the one-to-one thread with a user. */
public final class ThreadOpener {
    public void openGroupThread(Context context, String threadId, String source) {
        open(context, Uri.parse("fb://messenger_group_thread/" + threadId), source);
    }

    public void openUserThread(Context context, String userId, String source) {
        open(context, Uri.parse("fb://messenger_user_thread/" + userId), source);
    }

    private static void open(Context context, Uri uri, String source) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("trigger", source);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
