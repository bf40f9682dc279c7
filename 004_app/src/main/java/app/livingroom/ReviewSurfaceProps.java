package app.livingroom;

import android.os.Bundle;

/** The props of the review surface, which hold no values of their own. */
public final class ReviewSurfaceProps extends ModuleProvider2 {
    public ReviewSurfaceProps() {
        super("ReviewSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final ReviewSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        ReviewSurfaceProps props = new ReviewSurfaceProps();
        props.context = context;
        return props;
    }
}
