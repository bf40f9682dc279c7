package app.livingroom;

import android.view.View;

public final class CommentCtaClickListener implements View.OnClickListener {
  public final WaveCtaViewHolder presenter;

  public CommentCtaClickListener(WaveCtaViewHolder presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    // Posted on the holder's live event bus. Every tap posts a fresh fragment, then
    // logs.
    EventBus2 eventBus = this.presenter.eventBus;
    InputContainerFragment fragment =  new InputContainerFragment();
    eventBus.post(fragment);
    WaveCtaViewHolder.logCtaTapped(this.presenter, "facecast_prompt_cta_comment");
  }
}
