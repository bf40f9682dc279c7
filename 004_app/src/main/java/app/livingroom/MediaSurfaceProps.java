package app.livingroom;

import android.os.Bundle;

/** The props of the media surface, which hold no values of their own. */
public final class MediaSurfaceProps extends ModuleProvider2 {
    public MediaSurfaceProps() {
        super("MediaSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final MediaSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        MediaSurfaceProps props = new MediaSurfaceProps();
        props.context = context;
        return props;
    }
}
