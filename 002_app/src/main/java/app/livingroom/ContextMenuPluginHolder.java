/*
 * Holds the context plus the global interface logger and kill-switch overrider, both read from
 * PluginsConfig when the instance is created; the cached plugin slot starts null.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.lsplugins.config.PluginsConfig;

public final class ContextMenuPluginHolder {
    public Object mCachedPluginImpl = null;
    public final Context mContext;
    public final PluginPartInterfaceLogger mInterfaceLogger = PluginsConfig.getGlobalPluginPartInterfaceLogger();
    public final KillSwitchOverrider mKillSwitchOverrider = PluginsConfig.getKillSwitchOverrider();

    public ContextMenuPluginHolder(Context context) {
        this.mContext = context;
    }
}
