package app.livingroom;

import android.view.View;

public final class CommentCtaClickListener implements View.OnClickListener {
  public final WaveCtaViewHolder presenter;

  public CommentCtaClickListener(WaveCtaViewHolder presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    // dataStore must be an EventBus2 or the cast throws. Every tap posts a fresh fragment, then
    // logs.
    EventBus2 eventBus = (EventBus2) this.presenter.dataStore;
    InputContainerFragment fragment =  new InputContainerFragment();
    eventBus.post(fragment);
    WaveCtaViewHolder.logCtaTapped(this.presenter, "facecast_prompt_cta_comment");
  }
}
