/*
 * Listens for an animated tab-bar image to finish loading and then plays it and counts how often
 * it was shown. onFinalImageSet acts only on sticker drawables. It sizes the inner drawable to
 * 44dp, stores it in the owner's drawables map by thread id, and starts it with a loop count read
 * from the gatekeeper store. It then increments that thread's count in a preference-backed map and
 * writes the whole map back. Load failures are only logged.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.HashMap;
import java.util.Set;

public final class SparkleImageListener extends BaseControllerListener {
    /**
     * Supplies the TabbarAnimationManager and the thread id that the loaded drawable is registered
     * under.
     */
    public final SparkleRunnable owner;

    public SparkleImageListener(SparkleRunnable sparkleRunnable) {
        this.owner = sparkleRunnable;
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        Logger2.logFormatWithThrowable(TabbarAnimationManager.TAG, th, "Failed to load animation %s", new Object[]{TabbarAnimationManager.KEYFRAME_ANIMATION_NAME});
    }

    @Override
    public final void onFinalImageSet(String str, Object obj, Animatable animatable) {
        if (animatable instanceof AnimatableStickerDrawable) {
            SparkleRunnable sparkleRunnable = this.owner;
            TabbarAnimationManager tabbarAnimationManager = sparkleRunnable.owner;
            Long l = sparkleRunnable.threadId;
            int dpToPx = DensityUtil.dpToPx((Context) ServiceLocator.get(8, 41360, tabbarAnimationManager.injectorContext), 44.0f);
            AnimatableDrawable animatedDrawable = ((AnimatableStickerDrawable) animatable).animatedDrawable;
            animatedDrawable.setBounds(0, 0, dpToPx, dpToPx);
            animatedDrawable.setScale(12.0f);
            tabbarAnimationManager.drawables.put(l, animatedDrawable);
            if (tabbarAnimationManager.drawables != null && tabbarAnimationManager.drawables.containsKey(l) && tabbarAnimationManager.drawables.get(l) != null) {
                int i = ((GatekeeperStore) ServiceLocator.get(0, 41425, ((ServiceHolderC) ServiceLocator.get(2, 8451, tabbarAnimationManager.injectorContext)).provider)).getInt(564998656099322L, 0);
                AnimatableDrawable animatableDrawable = (AnimatableDrawable) tabbarAnimationManager.drawables.get(l);
                // A configured count of 0 is treated as looping without end, using
                // Integer.MAX_VALUE. Any other value is the exact loop count.
                if (i == 0) {
                    animatableDrawable.setLoopCount(Integer.MAX_VALUE);
                    animatableDrawable.start();
                } else {
                    animatableDrawable.setLoopCount(i);
                    animatableDrawable.start();
                }
                TargetedTabsNuxStore targetedTabsNuxStore = (TargetedTabsNuxStore) ServiceLocator.get(0, 16996, tabbarAnimationManager.injectorContext);
                long threadId = l;
                SerializedPrefsMap sparkleCountStore = targetedTabsNuxStore.sparkledTabsStore;
                // The map is loaded lazily on first use. The read-modify-write of the count
                // happens under the map's own lock, so concurrent increments are not lost.
                synchronized (sparkleCountStore) {
                    if (sparkleCountStore.map == null) {
                        SerializedPrefsMap.load(sparkleCountStore);
                    }
                    HashMap counts = sparkleCountStore.map;
                    Long key = threadId;
                    // The first sparkle for a thread stores 1, and later ones add 1. For example,
                    // {42:1} becomes {42:2}.
                    int newCount = counts.containsKey(key) ? ((Integer) sparkleCountStore.map.get(key)).intValue() + 1 : 1;
                    sparkleCountStore.map.put(key, newCount);
                    // Re-entering the same monitor is allowed, since Java locks are reentrant.
                    synchronized (sparkleCountStore) {
                        if (sparkleCountStore.map != null && !sparkleCountStore.map.isEmpty()) {
                            PrefsEditor editor = ((FbSharedPreferences) ServiceLocator.get(0, 25872, sparkleCountStore.services)).edit();
                            PrefKey2 prefKey = sparkleCountStore.key;
                            HashMap allCounts = sparkleCountStore.map;
                            // Persisted as alternating "threadId\ncount\n" lines
                            StringBuilder builder = new StringBuilder();
                            // Every entry is rewritten, not just the changed one. For example,
                            // {42:2, 7:1} is saved as "42\n2\n7\n1\n", in HashMap iteration order.
                            for (Long id : (Set<Long>) allCounts.keySet()) {
                                builder.append(id.toString());
                                builder.append("\n");
                                builder.append(allCounts.get(id));
                                builder.append("\n");
                            }
                            editor.putString(prefKey, builder.toString());
                            editor.apply();
                        }
                    }
                }
            }
        }
    }
}
