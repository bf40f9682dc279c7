/*
 * Registers under the interstitial id "inspiration_music_nux" with one trigger. When fired, it
 * shows a tooltip with the music NUX message above the View passed as the trigger's object, using
 * a timeout value of -1.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * The camera's music NUX: points at the sticker that was tapped. Shown as a tooltip above that view.
 */
public final class MusicNux extends AbstractInterstitialController implements NuxSpec {
    private ImmutableList triggers;

    public static final MusicNux create() {
        return new MusicNux();
    }

    @Override
    public final String getInterstitialId() {
        return "inspiration_music_nux";
    }

    public final ImmutableList getTriggers() {
        // Built on the first call and kept, so every later call returns the same one-element list.
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_MUSIC_NUX));
        }
        return this.triggers;
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
        // The object must be a View; anything else, null included, makes checkArgument throw
        // IllegalArgumentException before any tooltip is built.
        Preconditions.checkArgument(obj instanceof View);
        View view = (View) obj;
        Tooltip tooltip = new Tooltip(context, 0, 2132214887);
        tooltip.setTimeout(-1);
        tooltip.setMessageResource(R.string.inspiration_music_nux_message);
        tooltip.setPosition(TooltipPosition.ABOVE);
        tooltip.show(view);
    }
}
