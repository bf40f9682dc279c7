package app.livingroom;

import android.net.Uri;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * One row of the thread picker: a thread or a person the story can be sent to, with its name,
 * picture and whether the story was already sent there in this showing.
 */
public final class ThreadRow {
    public final ThreadKey threadKey;
    public final String name;
    public final Uri pictureUri;
    public final boolean sent;
    public final ThreadPickerCallbacks callbacks;
    public final String sourceName;
    public final boolean showSendButton;
    /** Shown without the picture, on one short line. */
    public final boolean compact;
    /** Set apart from the other rows, as the story's own author is. */
    public final boolean highlighted;

    public ThreadRow(ThreadKey threadKey, String name, Uri pictureUri, boolean sent, ThreadPickerCallbacks callbacks,
            String sourceName, boolean showSendButton, boolean compact, boolean highlighted) {
        this.threadKey = threadKey;
        this.name = name;
        this.pictureUri = pictureUri;
        this.sent = sent;
        this.callbacks = callbacks;
        this.sourceName = sourceName;
        this.showSendButton = showSendButton;
        this.compact = compact;
        this.highlighted = highlighted;
    }
}
