/*
 * Keeps, per story id, an immutable list of the animated keyframe drawables loaded for that story,
 * and starts those loads. loadKeyFrames fills the KeyframeLoadHelper with the story and asset and
 * builds an image controller whose KeyFrameImageListener appends each loaded drawable to
 * drawablesByStory. It then shows the controller through a new DrawableSource.
 * countStoppedDrawables afterwards counts a story's drawables whose animators are not running.
 */
package app.livingroom;

import com.facebook.ipc.stories.model.KeyFrameInfo;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class KeyFrameCache {
    private ScopeSnapshot injector;
    public Map drawablesByStory;

    public KeyFrameCache(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.drawablesByStory = new HashMap();
    }

    /**
     * Returns 0 for a story with no recorded drawables; three stored drawables with one running
     * animator give 2.
     */
    public static int countStoppedDrawables(KeyFrameCache keyFrameCache,
                                            KeyFrameInfo keyFrameInfo) {
        int i = 0;
        if (keyFrameCache.drawablesByStory.containsKey(keyFrameInfo.storyId)) {
            Iterator it = ((ImmutableList) keyFrameCache.drawablesByStory.get(
                    keyFrameInfo.storyId)).iterator();
            while (it.hasNext()) {
                if (!((AnimatableDrawable) it.next()).animator.isRunning()) {
                    i++;
                }
            }
        }
        return i;
    }

    public static void loadKeyFrames(KeyFrameCache keyFrameCache,
                                     KeyFrameInfo keyFrameInfo) {
        String storyId = keyFrameInfo.storyId;
        KeyframeLoadHelper keyframeLoadHelper = (KeyframeLoadHelper)
                ServiceLocator.get(0, 33418,
                        keyFrameCache.injector);
        String assetName = keyFrameInfo.assetName;
        // The key routes the listener's result back to this cache under this story id.
        KeyFrameKey keyFrameKey = new KeyFrameKey(keyFrameCache, storyId);
        // These parameters are fields on the helper and are set for this story right before build
        // reads them.
        keyframeLoadHelper.requestParams.feedbackType = "story_feedback";
        keyframeLoadHelper.requestParams.storyId = storyId;
        keyframeLoadHelper.requestParams.assetName = assetName;
        KeyframesSession keyframesSession = keyframeLoadHelper.requestParams.build();
        // With autoStart false, loaded drawables are stored but their animation is not started.
        KeyFrameImageListener keyFrameImageListener = new KeyFrameImageListener(keyFrameKey, false);
        // The builder is reset before this request's context, holder, image request and listener
        // are applied.
        keyframeLoadHelper.requestBuilder.reset();
        keyframeLoadHelper.requestBuilder.setCallerContext(
                KeyframeLoadHelper.callerContext);
        keyframeLoadHelper.requestBuilder.setDrawableHolder(
                new SparkleDrawableHolder(keyframesSession, true));
        keyframeLoadHelper.requestBuilder.setImageRequest(
                keyframesSession.createImageRequest());
        keyframeLoadHelper.requestBuilder.setImageListener(
                keyFrameImageListener);
        ImageController controller =
                keyframeLoadHelper.requestBuilder.build();
        DrawableSource sparkleDrawable = DrawableSource.of(keyframeLoadHelper.cacheProvider.build());
        sparkleDrawable.setController(controller);
        sparkleDrawable.show();
    }
}
