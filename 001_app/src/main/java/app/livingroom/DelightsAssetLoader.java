/*
 * Adds nothing to DelightsAwareView; it only forwards the injector, context and fetch event logger
 * to it.
 */
package app.livingroom;

import android.content.Context;

/** The light story tray's fetch hooks. */
public final class DelightsAssetLoader extends DelightsAwareView {
    public DelightsAssetLoader(InjectorContext injector, Context context, FetchEventLogger fetchEventLogger) {
        super(injector, context, fetchEventLogger);
    }
}
