/*
 * Logs a plugin order validation record. When run executes, it builds the base event through the
 * shared logger. If sampling kept the event, it attaches three string lists, the missing plugins,
 * the plugins in the wrong order and the plugins actually present, and then logs it. Nothing is
 * added or sent when the logger returns null.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class PluginOrderTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.fbgrootplayer.validation.GrootValidationLogger$6";
    public final PluginOrderData pluginData;
    public final String validationName;
    public final GrootValidationLogger validationLogger;

    public PluginOrderTask(GrootValidationLogger grootValidationLogger, PluginOrderData pluginOrderData, String str) {
        this.validationLogger = grootValidationLogger;
        this.pluginData = pluginOrderData;
        this.validationName = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        USLEBaseShape0S0000000 createValidationEvent = GrootValidationLogger.createValidationEvent(this.validationLogger, this.pluginData, this.validationName);
        if (createValidationEvent != null) {
            createValidationEvent.addStringList("lack_plugins", this.pluginData.lackPlugins);
            createValidationEvent.addStringList("wrong_order_plugins", this.pluginData.wrongOrderPlugins);
            createValidationEvent.addStringList("actual_plugins", this.pluginData.actualPlugins);
            createValidationEvent.log();
        }
    }
}
