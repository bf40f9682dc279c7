/*
 * Bundles the callbacks with the component context, as FullSizeImageSubscriber passes them to
 * saveMediaItemBitmap, so the receiver can reach both.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class MediaCallbackPair {
    public final MediaComponentCallbacks callbacks;
    public final ComponentContext component;

    public MediaCallbackPair(MediaComponentCallbacks mediaComponentCallbacks, ComponentContext componentContext) {
        this.callbacks = mediaComponentCallbacks;
        this.component = componentContext;
    }
}
