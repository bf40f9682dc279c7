package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Starts a message to a user or a page (service 17801): opens the thread with them, named by name. */
public final class MessagingLauncher {
    public final void startMessage(Context context, long recipientId, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://messenger_user_thread/" + recipientId));
        intent.putExtra("name", name);
        IntentLauncher.launch(intent, context);
    }
}
