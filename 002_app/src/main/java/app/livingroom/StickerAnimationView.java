package app.livingroom;

import android.content.Context;

/** The view an animated sticker plays in, laid over the window. */
public class StickerAnimationView extends ControllerImageView {

    public StickerAnimationView(Context context) {
        super(context);
    }
}
