package app.livingroom;

import android.os.Bundle;

/** The props of the feed surface, which hold no values of their own. */
public final class FeedSurfaceProps extends ModuleProvider2 {
    public FeedSurfaceProps() {
        super("FeedSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final FeedSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        FeedSurfaceProps props = new FeedSurfaceProps();
        props.context = context;
        return props;
    }
}
