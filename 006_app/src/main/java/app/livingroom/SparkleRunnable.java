package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * run() can block for up to delayMs in wait(). The animation itself is started on the main looper.
 */
public final class SparkleRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.navigation.tabbar.ui.animation.TabbarAnimationManager$SparkleRunnable";
    private int delayMs;
    public final TabbarAnimationManager owner;
    public long threadId;

    public SparkleRunnable(TabbarAnimationManager tabbarAnimationManager, long j, int i) {
        this.owner = tabbarAnimationManager;
        this.threadId = j;
        this.delayMs = i;
    }

    @Override
    public final void run() {
        TabbarAnimationManager tabbarAnimationManager = this.owner;
        long j = this.threadId;
        TargetedTabsNuxStore targetedTabsNuxStore = (TargetedTabsNuxStore) ServiceLocator.get(0, 16996, tabbarAnimationManager.injectorContext);
        SerializedPrefsMap sparkleCountStore = targetedTabsNuxStore.sparkledTabsStore;
        int currentCount;
        // Read under the same lock the listener uses for incrementing. A thread with no entry
        // counts as 0.
        synchronized (sparkleCountStore) {
            if (sparkleCountStore.map == null) {
                SerializedPrefsMap.load(sparkleCountStore);
            }
            HashMap counts = sparkleCountStore.map;
            Long key = j;
            currentCount = counts.containsKey(key) ? ((Integer) sparkleCountStore.map.get(key)).intValue() : 0;
        }
        // Sparkles only while the count is below the configured cap. A cap of 0 means never.
        if (currentCount < ((GatekeeperStore) ServiceLocator.get(0, 41425, ((ServiceHolderC) ServiceLocator.get(0, 8451, targetedTabsNuxStore.services)).provider)).getInt(564998656033785L, 0)) {
            TabbarAnimationManager tabbarAnimationManager2 = this.owner;
            // Requires unread state and a stagger lock for the thread, with exactly zero unread.
            if (tabbarAnimationManager2.unreadCounts.containsKey(Long.valueOf(this.threadId)) && this.owner.staggerLocks.containsKey(Long.valueOf(this.threadId)) && ((UnreadCountState) this.owner.unreadCounts.get(Long.valueOf(this.threadId))).getUnreadCount() == 0) {
                Long l = this.threadId;
                KeyframesSession keyframesSession = tabbarAnimationManager2.keyframesSession;
                // Logs when keyframes are disabled or no session exists yet.
                if (!TabbarAnimationManager.keyframesEnabled || keyframesSession == null) {
                    Logger2.logFormat(TabbarAnimationManager.TAG, "Attempted to get drawee controller before Keyframes Controller was instantiated %s", new Object[]{l.toString()});
                    keyframesSession = null;
                }
                ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) ServiceLocator.get(7, 41633, tabbarAnimationManager2.injectorContext);
                // Reset before configuring, so settings from an earlier request do not carry into
                // this controller.
                imageRequestBuilder2.reset();
                imageRequestBuilder2.setCallerContext(TabbarAnimationManager.callerContext);
                imageRequestBuilder2.setDrawableHolder(new SparkleDrawableHolder(keyframesSession, true));
                imageRequestBuilder2.setImageRequest(keyframesSession.createImageRequest());
                // The count is incremented by the listener once the image is set, not here.
                imageRequestBuilder2.setControllerListener(new SparkleImageListener(this));
                DraweeController build = imageRequestBuilder2.build();
                TabbarAnimationManager tabbarAnimationManager3 = this.owner;
                Long l2 = this.threadId;
                StaggerLock staggerLock = null;
                if (tabbarAnimationManager3.staggerLocks.containsKey(l2)) {
                    staggerLock = (StaggerLock) tabbarAnimationManager3.staggerLocks.get(l2);
                }
                StaggerLock staggerLock2 = staggerLock;
                // Without a stagger lock for the thread nothing is posted.
                if (staggerLock2 != null) {
                    int dpToPx = DensityUtil.dpToPx((Context) ServiceLocator.get(8, 41360, this.owner.injectorContext), 44.0f);
                    int i = this.delayMs;
                    try {
                        // wait() needs the monitor held. It returns on notify or after delayMs,
                        // whichever comes first.
                        synchronized (staggerLock2) {
                            staggerLock2.wait((long) i);
                            new Handler(Looper.getMainLooper()).post(new StaggerStartRunnable(staggerLock2, build, dpToPx));
                        }
                    } catch (InterruptedException e) {
                        // If interrupted, the animation is not posted. Catching the exception
                        // leaves the interrupt status cleared.
                        Logger2.logWithThrowable(StaggerLock.TAG, "Failed to stagger animation", e);
                    }
                }
            }
        }
    }
}
