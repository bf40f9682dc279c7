package app.livingroom;

import android.view.View;

/** Hides the rewards bar while the game show's UI is hidden, and shows it again with the UI. */
public final class RewardsBarVisibilitySubscriber extends EventSubscriber5 {
    public final InstreamRewardsBarView view;

    public RewardsBarVisibilitySubscriber(InstreamRewardsBarView view) {
        this.view = view;
    }

    @Override
    public final Class getEventType() {
        return GameshowUiState.class;
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        this.view.lithoView.setVisibility(((GameshowUiState) event).hidden ? View.GONE : View.VISIBLE);
    }
}
