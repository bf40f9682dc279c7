package app.livingroom;

import android.content.Context;

import com.facebook.common.lsplugins.config.PluginsConfig;

/**
 * Delegate of the null state plugin interface: keeps the context, the global plugin logger and
 * kill-switch overrider, and what each implementation (marketplace, group chat room, gemstone)
 * found once: whether it is needed, and the holders it keeps.
 */
public final class NullStateDelegate {
    private static final String SPEC = "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec";
    private static final String GEMSTONE = "com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.gemstone.MibGemstoneNullState";
    private static final String GEMSTONE_SWITCH = "com.facebook.messaginginblue.threadview.features.nullstate.plugins.gemstone.GemstoneKillSwitch";

    public final Context context;
    public final PluginPartInterfaceLogger logger = PluginsConfig.getGlobalPluginPartInterfaceLogger();
    public final KillSwitchOverrider killSwitchOverrider = PluginsConfig.getKillSwitchOverrider();
    public Boolean marketplaceState = null;
    public Boolean groupChatRoomState = null;
    public Boolean gemstoneState = null;
    public ViewerContextHolder2 viewerContextHolder;
    public GemstoneStateHolder gemstoneStateHolder;

    public NullStateDelegate(Context context) {
        this.context = context;
    }

    /**
     * Whether the gemstone implementation is needed: an override decides, else its kill switch. The
     * answer is kept; an Exception while asking counts as not needed and is passed on.
     */
    public static boolean isGemstoneNeeded(NullStateDelegate delegate) {
        if (delegate.gemstoneState == null) {
            int callId = SpecRegistry.counter.getAndIncrement();
            delegate.logger.isImplementationNeededStart(GEMSTONE, SPEC, callId);
            try {
                Boolean override = delegate.killSwitchOverrider == null ? null : delegate.killSwitchOverrider.isNeeded(GEMSTONE_SWITCH);
                boolean enabled = override != null ? override : GemstoneKillSwitch.isEnabled(delegate.logger);
                delegate.gemstoneState = enabled ? SpecRegistry.NEEDED : SpecRegistry.NOT_NEEDED;
            } catch (RuntimeException e) {
                delegate.gemstoneState = SpecRegistry.NOT_NEEDED;
                delegate.logger.isImplementationNeededEnd(GEMSTONE, SPEC, false, e, callId);
                throw e;
            }
            delegate.logger.isImplementationNeededEnd(GEMSTONE, SPEC, delegate.gemstoneState, null, callId);
        }
        return delegate.gemstoneState;
    }
}
