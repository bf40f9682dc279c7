/*
 * On click, opens url through an ACTION_VIEW intent that carries the actor id and tracking
 * metadata as the extras actor_id and tracking_metadata.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the story's messenger action link for the actor, with the story's tracking metadata. */
public final class PhotosFeedActionLinkClickListener implements View.OnClickListener {
    public final PhotosFeedFragment fragment;
    public final String actorId;
    public final String metadata;
    public final String url;

    public PhotosFeedActionLinkClickListener(PhotosFeedFragment fragment, String actorId, String metadata, String url) {
        this.fragment = fragment;
        this.actorId = actorId;
        this.metadata = metadata;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // A null url makes the click do nothing rather than parse null.
        if (this.url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
        intent.putExtra("actor_id", this.actorId);
        intent.putExtra("tracking_metadata", this.metadata);
        // The activity starts from the clicked view's own context.
        view.getContext().startActivity(intent);
    }
}
