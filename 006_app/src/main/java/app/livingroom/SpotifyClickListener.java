/*
 * Opens a fixed link through MediaGalleryLinkOut, using the clicked view's context rather than one
 * kept by the listener.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;

/** Opens a gallery's music link. */
public final class SpotifyClickListener implements View.OnClickListener {
    public final MediaGalleryLinkOut linkOut;
    public final Uri link;

    public SpotifyClickListener(MediaGalleryLinkOut linkOut, Uri link) {
        this.linkOut = linkOut;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        this.linkOut.open(view.getContext(), this.link);
    }
}
