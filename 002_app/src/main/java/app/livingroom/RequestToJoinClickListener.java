package app.livingroom;

import android.view.View;

public final class RequestToJoinClickListener implements View.OnClickListener {
  public final WaveCtaViewHolder presenter;

  public RequestToJoinClickListener(WaveCtaViewHolder presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    // Posted on the holder's live event bus. Every tap posts a new empty event, then
    // logs.
    EventBus2 eventBus = this.presenter.eventBus;
    RequestToJoinEvent event = new RequestToJoinEvent();
    eventBus.post(event);
    WaveCtaViewHolder.logCtaTapped(this.presenter, "facecast_prompt_cta_request_to_join");
  }
}
