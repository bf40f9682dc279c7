/*
 * Provides a process-wide controller for the inline video quality label. getInstance builds it
 * lazily with double-checked locking under a ScopeGuard. It listens for the action fired when the
 * label becomes visible, always reports VISIBLE, and creates a new trigger list on each
 * getTriggers call.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class VideoQualityLabelTrigger extends AbstractInterstitialController {
    /**
     * volatile, so the first, unlocked null check sees an instance that was fully built under the
     * lock.
     */
    private static volatile VideoQualityLabelTrigger instance;

    private VideoQualityLabelTrigger() {
    }

    public static final VideoQualityLabelTrigger getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (VideoQualityLabelTrigger.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, injectorLike);
                // If acquire returns null, nothing is built, and a null instance may be returned.
                if (guard != null) {
                    try {
                        // Everything below is resolved through the application injector rather
                        // than through the injector passed in.
                        InjectorLike applicationInjector = injectorLike.getApplicationInjector();
                        // Dependencies are resolved eagerly; the results are not kept.
                        new VideoQualityPrefs(applicationInjector);
                        ActionRunner.getInstance(applicationInjector);
                        DrawableResolver.getInstance(applicationInjector);
                        instance = new VideoQualityLabelTrigger();
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public final String getInterstitialId() {
        return "4757";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(Action.VIDEO_QUALITY_LABEL_INLINE_VISIBLE));
    }
}
