package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.StateContainer;

/** GifPluginComponent's state: the media loader and the rounded background, built once. */
public final class MediaComponentState extends StateContainer {
    public MessengerExternalMediaLoader messengerExternalMediaLoader;
    public Drawable roundedCornerBackground;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
