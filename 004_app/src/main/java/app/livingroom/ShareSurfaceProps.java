package app.livingroom;

import android.os.Bundle;

/** The props of the share surface, which hold no values of their own. */
public final class ShareSurfaceProps extends ModuleProvider2 {
    public ShareSurfaceProps() {
        super("ShareSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final ShareSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        ShareSurfaceProps props = new ShareSurfaceProps();
        props.context = context;
        return props;
    }
}
