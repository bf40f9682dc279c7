/*
 * Receives the final image of a keyframe load and, when it wraps an animatable drawable, records
 * that drawable in the owning cache under the story named by its KeyFrameKey, starting it only if
 * autoStart is set.
 */
package app.livingroom;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.google.common.collect.ImmutableList;

public final class KeyFrameImageListener extends BaseControllerListener {
    public final boolean autoStart;
    public final KeyFrameKey keyFrameKey;

    public KeyFrameImageListener(KeyFrameKey keyFrameKey, boolean autoStart) {
        this.keyFrameKey = keyFrameKey;
        this.autoStart = autoStart;
    }

    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        if (animatable instanceof DrawableWrapper2) {
            Drawable current = ((DrawableWrapper2) animatable).getCurrent();
            if ((Object) current instanceof AnimatableDrawable) {
                KeyFrameKey key = this.keyFrameKey;
                AnimatableDrawable animatableDrawable = (AnimatableDrawable) (Object) current;
                // The stored list is immutable, so a new one is built from the existing entries
                // plus this drawable and replaces the map entry; two loads for one story leave two
                // entries.
                ImmutableList.Builder builder = ImmutableList.builder();
                if (key.cache.drawablesByStory.containsKey(key.storyId)) {
                    builder.addAll((Iterable) key.cache.drawablesByStory.get(key.storyId));
                }
                builder.add(animatableDrawable);
                key.cache.drawablesByStory.put(key.storyId, builder.build());
                if (this.autoStart) {
                    ((DrawableWrapper2) animatable).start();
                }
            }
        }
    }
}
