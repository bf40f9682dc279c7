package app.livingroom;

import com.facebook.common.lsplugins.config.PluginsConfig;

/**
 * Delegate of the integrity plugin interface: keeps the global plugin logger and kill-switch
 * overrider. The cached plugin starts null.
 */
public final class MibIntegrityDelegate {
    public Object mCachedPluginImpl = null;
    public final PluginPartInterfaceLogger mInterfaceLogger = PluginsConfig.getGlobalPluginPartInterfaceLogger();
    public final KillSwitchOverrider mKillSwitchOverrider = PluginsConfig.getKillSwitchOverrider();
}
