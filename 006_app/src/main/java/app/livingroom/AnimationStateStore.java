package app.livingroom;

import com.facebook.ipc.stories.model.KeyFrameInfo;
import com.google.common.collect.ImmutableList;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The keyframe animations of the animated stickers in the composer, by sticker id, and the
 * drawables they play through, which the key frame cache holds once they are loaded.
 */
public final class AnimationStateStore {
    public final ScopeSnapshot scope;
    public final Map<String, StickerAnimationAssets> animators = new ConcurrentHashMap<>();

    public AnimationStateStore(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    /**
     * A drawable loaded for the key frame that is not playing, to play the animation once more;
     * null when every one of them is playing or none is loaded.
     */
    public final AnimatableDrawable createAnimator(KeyFrameInfo keyFrameInfo) {
        KeyFrameCache cache = (KeyFrameCache) ServiceLocator.get(0, 33417, this.scope);
        Object drawables = cache.drawablesByStory.get(keyFrameInfo.storyId);
        if (drawables == null) {
            return null;
        }
        for (Object item : (ImmutableList) drawables) {
            AnimatableDrawable drawable = (AnimatableDrawable) item;
            if (!drawable.animator.isRunning()) {
                return drawable;
            }
        }
        return null;
    }
}
