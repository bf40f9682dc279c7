/*
 * On a tap, asks the NUX manager resolved from the player view's scope to show the
 * LiveStarsPillTooltip anchored on the player's stars pill.
 */
package app.livingroom;

import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/** A tap on the live stars pill shows the pill's tooltip again. */
public final class StarsPillClickListener implements View.OnClickListener {
    public final LiveBroadcastView view;

    public StarsPillClickListener(LiveBroadcastView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // The player view is read at each click, so the one the broadcast view holds then is used.
        PlayerView playerView = this.view.playerView;
        ((NuxManager) ServiceLocator.resolve(4, 10485, playerView.scope)).show(playerView.getContext(), new InterstitialTrigger(InterstitialTrigger.Action.A7J), LiveStarsPillTooltip.class, playerView.starsPill);
    }
}
