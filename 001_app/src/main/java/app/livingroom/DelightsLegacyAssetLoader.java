/*
 * Hands the injector, context and fetch event logger unchanged to SecondaryAwareView and adds
 * nothing of its own.
 */
package app.livingroom;

import android.content.Context;

/** The full story tray's fetch hooks. */
public final class DelightsLegacyAssetLoader extends SecondaryAwareView {
    public DelightsLegacyAssetLoader(InjectorContext injector, Context context, FetchEventLogger fetchEventLogger) {
        super(injector, context, fetchEventLogger);
    }
}
