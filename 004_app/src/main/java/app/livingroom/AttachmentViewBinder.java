package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * What a tap on an attachment's call-to-action of one kind does: the caller's listener hears it
 * first, then the action's link opens in the tapped view's context.
 */
public final class AttachmentViewBinder {
    public final StoryAttachmentKind kind;

    public AttachmentViewBinder(StoryAttachmentKind kind) {
        this.kind = kind;
    }

    /** False when there is no link or nothing opens it. */
    public final boolean onClick(View view, String url, View.OnClickListener listener) {
        if (listener != null) {
            listener.onClick(view);
        }
        if (view == null || url == null || url.isEmpty()) {
            return false;
        }
        return IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), view.getContext());
    }
}
