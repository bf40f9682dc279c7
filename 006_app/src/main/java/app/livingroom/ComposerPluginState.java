/*
 * Mutable record that groups a context, a photo tools entry point, a plugin config, an enabled
 * flag and a plugin list.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.ipc.composer.model.SerializedComposerPluginConfig;
import com.google.common.collect.ImmutableList;

public final class ComposerPluginState {
    public SerializedComposerPluginConfig composerPluginConfig;
    public Context context;
    public PhotoToolsEntryPoint entryPoint;
    public boolean enabled;
    public ImmutableList pluginList;

    /**
     * Only context and entry point are set here; the config, flag and list stay null, false and
     * null until assigned.
     */
    public ComposerPluginState(Context context, PhotoToolsEntryPoint entryPoint) {
        this.context = context;
        this.entryPoint = entryPoint;
    }
}
