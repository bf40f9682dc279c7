/*
 * Fires the story-archive NUX on either of two actions, adding a story or opening the stories
 * archive, and hides it after the first firing for the life of the instance. onTriggered fetches a
 * settings holder and an executor through scopeSnapshot. It submits a StoryArchiveNuxRunnable that
 * carries this controller, the holder, the context and the trigger. It then sets shown and logs
 * the interstitial id.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

public final class SnacksStoryTrigger implements InterstitialController, NuxSpec {
    private ImmutableList triggers;
    private boolean shown;
    public ScopeSnapshot scopeSnapshot;

    private SnacksStoryTrigger(InjectorLike injectorLike) {
        this.scopeSnapshot = new ScopeSnapshot(1, injectorLike);
    }

    public static final SnacksStoryTrigger create(InjectorLike injectorLike) {
        return new SnacksStoryTrigger(injectorLike);
    }

    @Override
    public final String getInterstitialId() {
        return "5856";
    }

    public final long getCooldownMs() {
        return 86400000;
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        // Reads the per-instance shown flag, so after one onTriggered this returns HIDDEN until a
        // new instance is created.
        return !this.shown ? VisibilityState.VISIBLE : VisibilityState.HIDDEN;
    }

    public final ImmutableList getTriggers() {
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(new InterstitialTrigger(Action.SNACKS_ADD_STORY), new InterstitialTrigger(Action.SNACKS_OPEN_STORIES_ARCHIVE));
        }
        return this.triggers;
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
        StoryArchiveSettingsHolder settingsHolder = (StoryArchiveSettingsHolder) ServiceLocator.getInstanceById(17038, this.scopeSnapshot);
        ((ExecutorService) ServiceLocator.getInstanceById(33958, this.scopeSnapshot)).submit(new StoryArchiveNuxRunnable(this, settingsHolder, context, interstitialTrigger));
        // Set right after submit returns, before the runnable has necessarily run, so visibility
        // drops at once.
        this.shown = true;
        ((ActionRunner) ServiceLocator.getInstanceById(27380, this.scopeSnapshot)).getLogger().logEvent(getInterstitialId());
    }

    public final void onImpression(long timestamp) {
    }
}
