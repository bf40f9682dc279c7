package app.livingroom;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers a URL a web page tries to open to each handler in turn. A URL none takes loads only when
 * the policy lets it; a refused one is reported to the listener.
 */
public final class HandlerChain {
    public final List<UrlHandler> handlers;
    public final boolean allowUnhandled;
    public final FileStorageListener listener;

    public HandlerChain(List<UrlHandler> handlers, boolean allowUnhandled, FileStorageListener listener) {
        this.handlers = new ArrayList<>(handlers);
        this.allowUnhandled = allowUnhandled;
        this.listener = listener;
    }

    /** True when the URL must not load in the web view. */
    public final boolean handle(Context context, Uri uri) {
        for (UrlHandler handler : handlers) {
            if (handler.handleUrl(context, uri)) {
                return true;
            }
        }
        if (allowUnhandled) {
            return false;
        }
        listener.onRefused(uri);
        return true;
    }
}
