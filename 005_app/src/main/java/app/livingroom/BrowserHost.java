package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/** The browser's own extension: its progress bar, and the context and thread its bridges work on. */
public class BrowserHost extends BrowserExtension {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ProgressBar progressBar;

    public final Context getContext() {
        return this.context;
    }

    /** Runs the task on the main thread. */
    public final void post(Runnable runnable) {
        this.mainHandler.post(runnable);
    }

    public final String getCurrentUrl() {
        BrowserWebView webView = this.webViewHolder == null ? null : this.webViewHolder.getCurrentWebView();
        return webView == null ? null : webView.getUrl();
    }
}
