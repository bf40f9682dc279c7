/*
 * Singleton that forwards photo prefetch outcomes and image URLs to the AdFeedHoldoutRecorder
 * subscribers held by an inner VideoEventDispatcher, tagging each record "PHOTO". As a
 * PrefetchListener it turns each prefetch result into a status keyed by the feed unit id. Its
 * public instance methods are synchronized, so calls made through one instance run one at a time.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class PhotoEventDispatcher implements PrefetchListener {
    private static volatile PhotoEventDispatcher instance;
    public final VideoEventDispatcher dispatcher;

    public static final PhotoEventDispatcher getInstance(InjectorContext injectorContext) {
        // The lock is taken only while instance is null; ScopeGuard.enter decides whether a new
        // instance is built, and when it returns null nothing is created here.
        if (instance == null) {
            synchronized (PhotoEventDispatcher.class) {
                ScopeGuard enter = ScopeGuard.enter(instance, injectorContext);
                if (enter != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        // Built from the application injector obtained from the caller's context.
                        instance = new PhotoEventDispatcher(applicationInjector);
                    } finally {
                        // Exit runs in finally, so the scope is left even if construction throws.
                        enter.exit();
                    }
                }
            }
        }
        return instance;
    }

    private PhotoEventDispatcher(InjectorContext injectorContext) {
        this.dispatcher = new VideoEventDispatcher(injectorContext);
    }

    public final synchronized void notifyImageUrl(String str, String str2) {
        // A null or empty feed unit id, or a null URL, throws before any subscriber is called.
        Preconditions.checkArgument(!StringUtil.isNullOrEmpty(str), "Invalid feed unit id");
        Preconditions.checkNotNull(str2, "Image url cannot be null");
        for (AdFeedHoldoutRecorder adFeedHoldoutRecorder : (Set<AdFeedHoldoutRecorder>) this.dispatcher.subscribers) {
            AdFeedHoldoutRecorder.recordImageUrl(adFeedHoldoutRecorder, str, str2, "PHOTO");
        }
    }

    public final synchronized void notifyPhotoStatus(String str, boolean z) {
        for (AdFeedHoldoutRecorder adFeedHoldoutRecorder : (Set<AdFeedHoldoutRecorder>) this.dispatcher.subscribers) {
            int i = 0;
            // Maps success to 1 and failure to 0, the same values VideoEventDispatcher uses for
            // started and stopped.
            if (z) {
                i = 1;
            }
            AdFeedHoldoutRecorder.recordStatus(adFeedHoldoutRecorder, str, "PHOTO", i);
        }
    }

    @Override
    public final synchronized void onPrefetchResult(PrefetchRequest prefetchRequest, boolean z) {
        // The feed unit id is converted with toString before it is forwarded.
        notifyPhotoStatus(prefetchRequest.feedUnit.id.toString(), z);
    }
}
