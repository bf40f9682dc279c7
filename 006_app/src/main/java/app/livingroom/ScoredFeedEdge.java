package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;

/**
 * A feed edge queued for a photo grid, with the score that decides whether it is shown large.
 */
public final class ScoredFeedEdge extends MediaItem {
    public final CharSequence title;
    public final String cursor;

    public ScoredFeedEdge(Object node, double score, CharSequence title, String cursor) {
        super((LocalMediaData) null);
        this.node = node;
        this.score = score;
        this.title = title;
        this.cursor = cursor;
        this.label = title == null ? null : title.toString();
    }
}
