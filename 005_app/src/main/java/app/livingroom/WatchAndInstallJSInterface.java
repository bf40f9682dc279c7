package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;

/** Lets a watch-and-browse page start the app install its call to action offers. */
public final class WatchAndInstallJSInterface {
    public final View.OnClickListener installClickListener;
    public final Context context;

    public WatchAndInstallJSInterface(View.OnClickListener installClickListener, Context context) {
        this.installClickListener = installClickListener;
        this.context = context;
    }

    /** Called by the page off the main thread; the click runs on it. */
    @JavascriptInterface
    public final void install() {
        new Handler(Looper.getMainLooper()).post(() -> this.installClickListener.onClick(null));
    }
}
