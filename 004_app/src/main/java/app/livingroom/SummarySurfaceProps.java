package app.livingroom;

import android.os.Bundle;

/** The props of the summary surface, which hold no values of their own. */
public final class SummarySurfaceProps extends ModuleProvider2 {
    public SummarySurfaceProps() {
        super("SummarySurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final SummarySurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        SummarySurfaceProps props = new SummarySurfaceProps();
        props.context = context;
        return props;
    }
}
