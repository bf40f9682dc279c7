/*
 * Holds the single RenderListener it is given, and is marked @Singleton for injection.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class RenderListenerDispatcher {
    public final RenderListener renderListener;

    public RenderListenerDispatcher(RenderListener renderListener) {
        this.renderListener = renderListener;
    }
}
