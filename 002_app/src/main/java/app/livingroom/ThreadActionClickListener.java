/*
 * On click, navigates to the model's thread through a ThreadNavigator from the host's injector,
 * then signals the optional completion callback.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class ThreadActionClickListener implements View.OnClickListener {
    public final ThreadViewHost host;
    public final Context context;
    public final ThreadViewModel model;
    public final CompletionCallback3 callback;

    public ThreadActionClickListener(ThreadViewHost host, Context context, ThreadViewModel model, CompletionCallback3 callback) {
        this.host = host;
        this.context = context;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ThreadNavigator navigator = (ThreadNavigator) ServiceLocator.getInstance(2, 17812, this.host.injector);
        Context context = this.context;
        // The numeric thread id is passed as its decimal string, with null as the third argument.
        navigator.navigateTo(context, String.valueOf(this.model.threadId), null);
        CompletionCallback3 callback = this.callback;
        // A null callback is allowed and just skips the signal, which runs only after navigateTo
        // returns.
        if (callback != null) {
            callback.onDone();
        }
    }
}
