package app.livingroom;

import android.content.Context;

/**
 * Holds the story a game show result card shows and the context it shows in, from bind until the
 * card clears.
 */
public final class ResultCardBinder {
    public Context context;
    public FeedProps storyProps;

    public final void bind(Context context, FeedProps storyProps) {
        this.context = context;
        this.storyProps = storyProps;
    }

    public final void clear() {
        this.context = null;
        this.storyProps = null;
    }
}
