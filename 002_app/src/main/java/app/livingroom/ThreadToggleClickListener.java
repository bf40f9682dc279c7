/*
 * On click, hands the model's mute flag, context, thread id and thread key to a MuteNotifier from
 * the host injector, then signals the optional callback.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

public final class ThreadToggleClickListener implements View.OnClickListener {
    public final ThreadViewHost host;
    public final ThreadViewModel model;
    public final Context context;
    public final CompletionCallback3 callback;

    public ThreadToggleClickListener(ThreadViewHost host, ThreadViewModel model, Context context, CompletionCallback3 callback) {
        this.host = host;
        this.model = model;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        MuteNotifier notifier = (MuteNotifier) ServiceLocator.getInstance(0, 10244, this.host.injector);
        Boolean muted = this.model.muteFlag;
        // A null muteFlag throws a NullPointerException before setMuted runs or the callback
        // fires.
        Preconditions.checkNotNull(muted);
        // The flag is passed to setMuted unchanged; this listener does not invert it.
        boolean shouldMute = muted.booleanValue();
        notifier.setMuted(shouldMute, this.context, this.model.threadId, this.model.threadKey);
        CompletionCallback3 callback = this.callback;
        if (callback != null) {
            callback.onDone();
        }
    }
}
