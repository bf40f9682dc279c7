package app.livingroom;

import android.os.Bundle;

/** The props of the picker surface, which hold no values of their own. */
public final class PickerSurfaceProps extends ModuleProvider2 {
    public PickerSurfaceProps() {
        super("PickerSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final PickerSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        PickerSurfaceProps props = new PickerSurfaceProps();
        props.context = context;
        return props;
    }
}
