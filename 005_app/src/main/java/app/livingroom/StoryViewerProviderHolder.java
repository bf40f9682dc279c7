/*
 * Wraps a provider built from the injector context with a fixed id. The constructor is private, so
 * create is the only way to obtain a holder.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class StoryViewerProviderHolder {
    public final APAProviderShape0S0000000 provider;

    private StoryViewerProviderHolder(InjectorContext injectorContext) {
        this.provider = new APAProviderShape0S0000000(injectorContext, 2103);
    }

    public static final StoryViewerProviderHolder create(InjectorContext injectorContext) {
        return new StoryViewerProviderHolder(injectorContext);
    }
}
