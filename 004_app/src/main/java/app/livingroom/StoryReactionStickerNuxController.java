/*
 * Always-eligible interstitial for the story reaction sticker NUX trigger. The trigger list is
 * built lazily around a shared static trigger. When triggered, it requires a non-null param and
 * then hands a StoryReactionStickerNuxRunnable to an ExecutorService taken from slot 0 of its
 * one-slot injector snapshot.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

public final class StoryReactionStickerNuxController extends AbstractInterstitialController implements InterstitialController4 {
	private ScopeSnapshot provider;
	/**
	 * Static trigger shared across instances and wrapped by the cached trigger list.
	 */
	public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.STORIES_REACTION_STICKER_NUX);
    /**
     * Null until the first getTriggers call, then reused.
     */
    private ImmutableList triggers;

    public static final StoryReactionStickerNuxController create(InjectorLike injectorLike) {
        return new StoryReactionStickerNuxController(injectorLike);
    }

    private StoryReactionStickerNuxController(InjectorLike injectorLike) {
        this.provider = new ScopeSnapshot(1, injectorLike);
    }

    @Override
    public final String getInterstitialId() {
        return "7072";
    }

    public final Integer getEligibility(InterstitialTrigger interstitialTrigger) {
        return MediaItemType.ELIGIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(trigger);
        }
        return this.triggers;
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object param) {
        // checkNotNull throws NullPointerException for a null param, so in that case nothing is
        // submitted to the executor.
        Preconditions.checkNotNull(param);
		((ExecutorService) Injection.get(0, 33958, this.provider)).execute(new StoryReactionStickerNuxRunnable(null, null, null));
    }
}
