package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.StateContainer;

/** The state of the sticker search components: the media height and the rounded background, set once. */
public final class StickerSearchState extends StateContainer {
    public int mediaHeight;
    public Drawable roundedCornerBackground;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
