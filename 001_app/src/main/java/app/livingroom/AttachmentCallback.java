package app.livingroom;

import android.view.View;

/** Told when the view shown for an attachment is dismissed. */
public interface AttachmentCallback {
    void onDismissed(View view);
}
