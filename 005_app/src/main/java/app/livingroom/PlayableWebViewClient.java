package app.livingroom;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.neko.playables.NekoPlayableAdActivity;

/**
 * Runs every URL the playable tries to open through the handler chain, and logs when the playable
 * finished loading.
 */
public final class PlayableWebViewClient extends WebViewClient {
    public final NekoPlayableAdActivity activity;
    public final HandlerChain handlerChain;

    public PlayableWebViewClient(NekoPlayableAdActivity activity, HandlerChain handlerChain) {
        this.activity = activity;
        this.handlerChain = handlerChain;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handlerChain.handle(view.getContext(), Uri.parse(url));
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        NekoPlayableAdActivity.logPlayableEvent(activity, "page_loaded", null, true);
    }
}
