package app.livingroom;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;

/** Starts the sticker's animation once its image is set, where it is to play at once. */
public final class LiveStickerAnimationListener extends BaseControllerListener {
    public final StickerAnimation animation;
    public final boolean playOnSet;

    public LiveStickerAnimationListener(StickerAnimation animation, boolean playOnSet) {
        this.animation = animation;
        this.playOnSet = playOnSet;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        if (this.playOnSet && animatable != null) {
            animatable.start();
        }
    }
}
