package app.livingroom;

import android.content.Context;

/** A composer plugin built for a context, reading the composer's state through its model provider. */
public abstract class AbstractComposerPlugin extends ComposerPluginBase {
    public final Context context;
    public final CompositeModelProvider modelProvider;

    protected AbstractComposerPlugin(Context context, CompositeModelProvider modelProvider) {
        this.context = context;
        this.modelProvider = modelProvider;
    }

    /** Told of composer events; a plugin that reacts to none ignores them. */
    public void onPluginEvent(ComposerEvent composerEvent) {
    }
}
