package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.events.tickets.modal.EventStartSelectTicketsActivity;

/**
 * Runs the action a finished ticket flow leaves behind, once the flow's close animation is over:
 * opens the URI it names, if any.
 */
public final class DelayedFinishRunnable implements Runnable {
    private final Context context;
    private final EventStartSelectTicketsActivity activity;
    private final String uri;

    public DelayedFinishRunnable(Context context, EventStartSelectTicketsActivity activity, String uri) {
        this.context = context;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void run() {
        if (StringUtil.isNullOrEmpty(uri)) {
            return;
        }
        activity.intentHandler.getLauncher().launch(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), context);
    }
}
