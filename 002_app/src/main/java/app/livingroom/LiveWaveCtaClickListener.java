/*
 * On a wave CTA tap, hands the wave's listener an updated copy of the wave, then logs the tap with
 * the item's live video and target ids and records a CTA tap on the holder.
 */
package app.livingroom;

import android.view.View;

public final class LiveWaveCtaClickListener implements View.OnClickListener {
  public final WaveCtaViewHolder presenter;
  public final LiveWaveEvent item;
  public final EventsListItem model;

  public LiveWaveCtaClickListener(WaveCtaViewHolder presenter, LiveWaveEvent item, EventsListItem model) {
    this.presenter = presenter;
    this.item = item;
    this.model = model;
  }

  @Override
  public final void onClick(View view) {
    LiveWaveEvent wave = item;
    CtaEventData eventData = new CtaEventData();
    CommenterInfo info = ((LiveEventBase) wave).data;
    eventData.eventData = info;
    int id = wave.getId();
    eventData.itemId = id;
    boolean state1 = wave.isBroadcaster;
    eventData.isVisible = state1;
    state1 = wave.isSticky;
    eventData.isEnabled = state1;
    eventData.isVisible = true;
    // The copy keeps the commenter and id, passes true as the third argument and the original
    // wave's sticky flag as the fourth; with no listener, only the logging below runs.
    LiveWaveEvent event = new LiveWaveEvent(info, id, true, state1);

    LiveEventListener listener = wave.listener;
    if (listener != null) {
      listener.onEventUpdated(wave, event);
    }

    LiveMetricsLogger logger = presenter.metricsLogger;
    EventsListItem model = this.model;
    logger.logTapped(model.liveVideoId, model.targetId);
    WaveCtaViewHolder.logCtaTapped(presenter, "facecast_prompt_cta_wave");
  }
}
