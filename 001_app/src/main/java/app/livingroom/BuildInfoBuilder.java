package app.livingroom;

import android.content.Context;

/** Builds the app's build info from its package; the first one built is kept in instance. */
public final class BuildInfoBuilder {
    public static BuildInfo2 instance;

    public final Context context;
    public final BuildInfoSource source;

    public BuildInfoBuilder(Context context, BuildInfoSource source) {
        this.context = context;
        this.source = source;
    }

    public BuildInfo2 build() {
        return new BuildInfo2(this.source.getBuildTimeMs(this.context.getPackageName()));
    }
}
