package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * Interstitial 4131: the tooltip that teaches reactions, shown on a story's reactions with the icon
 * of the story's top reaction. It is shown by its caller rather than by a trigger.
 */
public class EducationHost extends ReactionEducationPresenter {
    public final ReactionEducationCallback callback;

    public EducationHost(InjectorContext injector) {
        this.callback = new ReactionEducationCallback(injector);
    }

    @Override
    public final String getInterstitialId() {
        return "4131";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of();
    }
}
