package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Opens the share sheet: for a live video, with its link and the tracking of the story it was
 * shared from; or for a plain link. The injector binds it as id 17019.
 */
public final class ShareLauncher {
    public final Context context;

    public ShareLauncher(InjectorLike injector) {
        this.context = ContextProvider.provide(injector);
    }

    public final void launch(String liveVideoId, boolean isBroadcaster, Object composerConfig, Object shareable, Object target, String source, ArrayNode tracking, Object extras) {
        Intent intent = shareIntent("https://www.facebook.com/watch/?v=" + liveVideoId);
        intent.putExtra("share_source", source);
        intent.putExtra("is_broadcaster", isBroadcaster);
        if (tracking != null) {
            intent.putExtra("tracking", tracking.toString());
        }
        IntentLauncher.launch(Intent.createChooser(intent, null), this.context);
    }

    public final void shareLink(String url, Context context) {
        if (url != null) {
            IntentLauncher.launch(Intent.createChooser(shareIntent(url), null), context);
        }
    }

    private static Intent shareIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }
}
