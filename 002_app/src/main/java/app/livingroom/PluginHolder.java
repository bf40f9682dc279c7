/*
 * Keeps a context, the global interface logger and the kill-switch overrider, both fetched from
 * PluginsConfig at construction. The factory, instance, plugin and config caches all start null.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.lsplugins.config.PluginsConfig;

public final class PluginHolder {
    public final Context mContext;
    public Object mFactory = null;
    public Object mCachedInstance = null;
    public MibPluginPlaceholder mCachedPluginImpl = null;
    public Object mCachedPluginConfig = null;
    public final PluginPartInterfaceLogger mInterfaceLogger = PluginsConfig.getGlobalPluginPartInterfaceLogger();
    public final KillSwitchOverrider mKillSwitchOverrider = PluginsConfig.getKillSwitchOverrider();

    public PluginHolder(Context context) {
        this.mContext = context;
    }
}
