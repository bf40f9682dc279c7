package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

/**
 * Holds the story a game show result card shows and the context it shows in, from bind until the
 * card clears or is closed. The live video's plugins also have it decode a media's image ahead of
 * its showing.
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

    /** Closes the card: it shows no story any more. */
    public final void close() {
        clear();
    }

    /** Decodes the image at uri into the memory cache; a null uri is skipped. */
    public final void prefetch(Context context, Uri uri) {
        if (uri != null) {
            ((ImageFetcher) ServiceLocator.getById(41651, ServiceLocator.get(context))).prefetch(uri, new CallerContext("ResultCardBinder", null, null, null));
        }
    }
}
