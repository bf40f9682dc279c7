package app.livingroom;

import android.os.Bundle;

/** The props of the settings surface, which hold no values of their own. */
public final class SettingsSurfaceProps extends ModuleProvider2 {
    public SettingsSurfaceProps() {
        super("SettingsSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final SettingsSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        SettingsSurfaceProps props = new SettingsSurfaceProps();
        props.context = context;
        return props;
    }
}
