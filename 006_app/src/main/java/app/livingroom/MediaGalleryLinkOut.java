package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The link-out button of a gallery of a music story. */
public final class MediaGalleryLinkOut {
    public final SpotifyRegistry linkRegistry;
    public final Object displayInfo;

    public MediaGalleryLinkOut(SpotifyRegistry linkRegistry, DisplayInfo displayInfo) {
        this.linkRegistry = linkRegistry;
        this.displayInfo = displayInfo;
    }

    public static MediaGalleryLinkOut getInstance(InjectorLike injector) {
        return new MediaGalleryLinkOut(new SpotifyRegistry(), new DisplayInfo(ContextProvider.getAppContext(injector)));
    }

    /** Opens the link in the app that handles it, or the browser. */
    public final void open(Context context, Uri link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, link);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
