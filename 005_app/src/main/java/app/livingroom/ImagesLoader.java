/*
 * Fetches a reaction's extra images and hands them to FloatingLauncher.bindAndShow once every
 * fetch has reported. Each ImageFetchCallback2 puts a cloned reference into loadedImages and calls
 * onAllImagesLoaded, which counts down a latch sized to the URL list. The call that brings the
 * latch to zero transforms the loaded images, binds them and closes every original.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class ImagesLoader implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.delights.mle.utils.DelightsImagesLoader";
    public final Executor executor;
    /**
     * Synchronized, since callbacks running on the executor write to it.
     */
    public final Map loadedImages = Collections.synchronizedMap(new HashMap());
    public final List urls;
    private AnimationBundle bundle;
    private final CountDownLatch pendingLatch;

    public ImagesLoader(InjectorContext injector, List list, AnimationBundle animationBundle) {
        this.executor = ExecutorProvider.get(injector);
        this.urls = list;
        // One count per URL; with two URLs, the second arrival brings the count to 0.
        this.pendingLatch = new CountDownLatch(list.size());
        this.bundle = animationBundle;
    }

    // Counts one finished fetch; once all are done, binds the loaded images and releases them
    public static void onAllImagesLoaded(ImagesLoader imagesLoader) {
        AnimationBundle animationBundle;
        imagesLoader.pendingLatch.countDown();
        // Earlier arrivals stop here, and so does the last one when no bundle is set.
        if (imagesLoader.pendingLatch.getCount() != 0 || (animationBundle = imagesLoader.bundle) == null) {
            return;
        }
        try {
            Map map = imagesLoader.loadedImages;
            HashMap hashMap2 = new HashMap();
            // Results are keyed by the extras key rather than the URL; a URL with no loaded image
            // leaves its key out.
            for (String str2 : (Set<String>) animationBundle.urlMap.keySet()) {
                String str3 = (String) animationBundle.urlMap.get(str2);
                if (map.containsKey(str3)) {
                    CloseableReference transformed = BitmapTransformer.transform((CloseableReference) map.get(str3), animationBundle.launcher.minPopupHeight);
                    // The map keeps a clone and the transformed reference is closed, so each entry
                    // of hashMap2 is closed once, later, by releaseImages.
                    hashMap2.put(str2, transformed.clone());
                    CloseableReference.close(transformed);
                }
            }
            DelightsAnalyticsLogger delightsAnalyticsLogger = animationBundle.launcher.analyticsLogger;
            if (delightsAnalyticsLogger != null) {
                delightsAnalyticsLogger.recordSwap(animationBundle.reaction.subtitle, animationBundle.count);
            }
            FloatingLauncher.bindAndShow(animationBundle.launcher, animationBundle.anchorView, animationBundle.holder, animationBundle.reaction, hashMap2);
        } finally {
            // Runs even if binding throws, so the originals stored by onFetched are closed exactly
            // once.
            for (CloseableReference closeableReference : (Collection<CloseableReference>) imagesLoader.loadedImages.values()) {
                CloseableReference.close(closeableReference);
            }
            imagesLoader.loadedImages.clear();
        }
    }
}
