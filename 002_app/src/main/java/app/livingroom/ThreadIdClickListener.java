/*
 * On click, opens the thread id through a LinkHandler from the host's injector, then signals the
 * optional completion callback.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class ThreadIdClickListener implements View.OnClickListener {
    public final ThreadViewHost host;
    public final Context context;
    public final long threadId;
    public final CompletionCallback3 callback;

    public ThreadIdClickListener(ThreadViewHost host, Context context, long threadId, CompletionCallback3 callback) {
        this.host = host;
        this.context = context;
        this.threadId = threadId;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        LinkHandler linkHandler = (LinkHandler) ServiceLocator.getInstance(3, 16540, this.host.injector);
        Context context = this.context;
        long j = this.threadId;
        // The long id goes to open as its decimal string; for example, 42 becomes "42".
        linkHandler.open(context, String.valueOf(j));
        CompletionCallback3 callback = this.callback;
        // The callback may be null, and it fires only after open returns.
        if (callback != null) {
            callback.onDone();
        }
    }
}
