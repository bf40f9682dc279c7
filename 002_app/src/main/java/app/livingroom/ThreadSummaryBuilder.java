package app.livingroom;

import android.net.Uri;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

/** Collects a thread's key, name, picture, participants and folder; build() makes the ThreadSummary. */
public final class ThreadSummaryBuilder {
    public ThreadKey threadKey;
    public String name;
    public Uri imageUri;
    public ImmutableList participants = ImmutableList.of();
    public ThreadFolder folder;

    /** The participants are also the summary's ordered participants, in the order given. */
    public final ThreadSummary build() {
        ThreadSummary summary = new ThreadSummary(this.threadKey, this.name, this.imageUri, this.participants, this.participants);
        summary.folder = this.folder;
        return summary;
    }
}
