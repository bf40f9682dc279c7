package app.livingroom;

import android.content.Context;

import com.facebook.common.lsplugins.config.PluginsConfig;

/**
 * Delegate of the banner plugin interface: keeps the context plus the global plugin logger and
 * kill-switch overrider. The cached plugin starts null.
 */
public final class MibBannerDelegate {
    public Object mCachedPluginImpl = null;
    public final Context mContext;
    public final PluginPartInterfaceLogger mInterfaceLogger = PluginsConfig.getGlobalPluginPartInterfaceLogger();
    public final KillSwitchOverrider mKillSwitchOverrider = PluginsConfig.getKillSwitchOverrider();

    public MibBannerDelegate(Context context) {
        this.mContext = context;
    }
}
