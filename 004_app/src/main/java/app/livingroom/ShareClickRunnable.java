package app.livingroom;

import android.view.View;

/**
 * The share a tap on a story's share button starts, run at once or after the reshare warning:
 * hands the listener to the dispatcher and opens the share sheet.
 */
public final class ShareClickRunnable implements Runnable {
    public final ActionDispatcher dispatcher;
    public final FeedProps holder;
    public final View view;
    public final ActionContextInfo hostSession;
    public final Integer visibility;
    public final ShareItemSelectedListener listener;
    public final String tag;

    public ShareClickRunnable(ActionDispatcher dispatcher, FeedProps holder, View view, ActionContextInfo hostSession, Integer visibility, ShareItemSelectedListener listener, String tag) {
        this.dispatcher = dispatcher;
        this.holder = holder;
        this.view = view;
        this.hostSession = hostSession;
        this.visibility = visibility;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public final void run() {
        if (this.listener != null) {
            this.dispatcher.listener = this.listener;
        }
        MentionTextHelper mentionTextHelper = (MentionTextHelper) ServiceLocator.get(7, 10256, this.dispatcher.provider);
        mentionTextHelper.show(this.holder, this.view, this.hostSession, false, null, this.visibility, this.dispatcher.listener, this.tag, null, null);
    }
}
