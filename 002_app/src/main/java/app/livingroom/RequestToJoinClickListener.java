package app.livingroom;

import android.view.View;

public final class RequestToJoinClickListener implements View.OnClickListener {
  public final WaveCtaViewHolder presenter;

  public RequestToJoinClickListener(WaveCtaViewHolder presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    // dataStore must be an EventBus2 or the cast throws. Every tap posts a new empty event, then
    // logs.
    EventBus2 eventBus = (EventBus2) this.presenter.dataStore;
    RequestToJoinEvent event = new RequestToJoinEvent();
    eventBus.post(event);
    WaveCtaViewHolder.logCtaTapped(this.presenter, "facecast_prompt_cta_request_to_join");
  }
}
