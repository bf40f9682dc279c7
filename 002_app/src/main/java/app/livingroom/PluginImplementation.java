package app.livingroom;

import android.content.Context;

import com.facebook.common.lsplugins.config.PluginsConfig;

/**
 * Delegate of the message rendering interface: the context, the global plugin logger and
 * kill-switch overrider, and whether the gemstone implementation is enabled, found once.
 */
public final class PluginImplementation {
    private static final String SPEC = "com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.interfaces.render.MibMessageRenderingInterfaceSpec";
    private static final String GEMSTONE = "com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.implementations.gemstone.GemstoneMessageRendering";
    private static final String GEMSTONE_SWITCH = "com.facebook.messaginginblue.threadview.features.nullstate.plugins.gemstone.GemstoneKillSwitch";

    public final Context context;
    public final PluginPartInterfaceLogger logger = PluginsConfig.getGlobalPluginPartInterfaceLogger();
    public final KillSwitchOverrider killSwitchOverrider = PluginsConfig.getKillSwitchOverrider();
    public Boolean gemstoneState = null;

    public PluginImplementation(Context context) {
        this.context = context;
    }

    /**
     * Whether the gemstone implementation runs: an override decides, else the gemstone kill switch.
     * The answer is kept; an Exception while asking counts as disabled and is passed on.
     */
    public static boolean isImplementationEnabled(PluginImplementation implementation) {
        if (implementation.gemstoneState == null) {
            int callId = SpecRegistry.counter.getAndIncrement();
            implementation.logger.isImplementationNeededStart(GEMSTONE, SPEC, callId);
            try {
                Boolean override = implementation.killSwitchOverrider == null ? null : implementation.killSwitchOverrider.isNeeded(GEMSTONE_SWITCH);
                boolean enabled = override != null ? override : GemstoneKillSwitch.isEnabled(implementation.logger);
                implementation.gemstoneState = enabled ? SpecRegistry.NEEDED : SpecRegistry.NOT_NEEDED;
            } catch (RuntimeException e) {
                implementation.gemstoneState = SpecRegistry.NOT_NEEDED;
                implementation.logger.isImplementationNeededEnd(GEMSTONE, SPEC, false, e, callId);
                throw e;
            }
            implementation.logger.isImplementationNeededEnd(GEMSTONE, SPEC, implementation.gemstoneState, null, callId);
        }
        return implementation.gemstoneState;
    }
}
