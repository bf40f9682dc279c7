/*
 * Reports a kill switch as enabled and caches the answer in a static field, so only the first call
 * brackets the lookup with killSwitchStart and killSwitchEnd on the given logger.
 */
package app.livingroom;

public final class GemstoneKillSwitch {
    /**
     * Stays null until the first isEnabled call; only that call assigns it.
     */
    private static Boolean mCachedValue = null;

    public static boolean isEnabled(PluginPartInterfaceLogger pluginPartInterfaceLogger) {
        if (mCachedValue == null) {
            // The first lookup is reported to the logger, with any failure passed on
            pluginPartInterfaceLogger.killSwitchStart("com.facebook.messaginginblue.threadview.features.nullstate.plugins.gemstone.GemstoneKillSwitch");
            Exception th = null;
            Boolean value;
            try {
                value = mCachedValue = true;
            } catch (Throwable th2) {
                // Only Exception subclasses reach the logger; an Error is logged with a null
                // exception and still rethrown.
                if (th2 instanceof Exception) {
                    th = (Exception) th2;
                }
                pluginPartInterfaceLogger.killSwitchEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.gemstone.GemstoneKillSwitch", mCachedValue, th);
                throw th2;
            }
            pluginPartInterfaceLogger.killSwitchEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.gemstone.GemstoneKillSwitch", value, null);
        }
        // Later calls skip the logging block and return the cached value.
        return mCachedValue.booleanValue();
    }
}
