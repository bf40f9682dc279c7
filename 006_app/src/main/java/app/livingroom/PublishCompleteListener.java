package app.livingroom;

import android.content.Context;
import android.content.Intent;

/** A post was published: photos added to the album show once its list loads again. */
public final class PublishCompleteListener implements BroadcastReceiverCallback {
    public final AlbumFragment fragment;

    public PublishCompleteListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        if (this.fragment.adapter != null) {
            this.fragment.adapter.refresh();
        }
    }
}
