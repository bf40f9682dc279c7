/*
 * Holds the injector, Android context, feed props and tracking node it is built with; all four are
 * set once in the constructor and read through public final fields.
 */
package app.livingroom;

import android.content.Context;

public class FeedAttachmentStore {
    public final InjectorLike injector;
    public final Context context;
    public final FeedProps feedProps;
    public final TrackingNode trackingNode;

    public FeedAttachmentStore(InjectorLike injector, Context context, FeedProps feedProps, TrackingNode trackingNode) {
        this.injector = injector;
        this.context = context;
        this.feedProps = feedProps;
        this.trackingNode = trackingNode;
    }
}
