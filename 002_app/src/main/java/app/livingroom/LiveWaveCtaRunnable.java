/*
 * When run, hands the wave's listener an updated copy of the holder's current wave, without
 * logging anything.
 */
package app.livingroom;

public final class LiveWaveCtaRunnable implements Runnable {
  public final WaveCtaViewHolder holder;

  public LiveWaveCtaRunnable(WaveCtaViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    // The holder's model must be a LiveWaveEvent, or this cast throws.
    LiveWaveEvent wave = (LiveWaveEvent) ((LiveEventViewHolder) holder).model;
    CtaEventData eventData = new CtaEventData();
    CommenterInfo info = ((LiveEventBase) wave).data;
    eventData.eventData = info;
    int id = wave.getId();
    eventData.itemId = id;
    boolean state1 = wave.isBroadcaster;
    eventData.isVisible = state1;
    eventData.isEnabled = wave.isSticky;
    eventData.isEnabled = true;
    // The copy keeps the commenter, id and broadcaster flag and passes true as the fourth
    // argument; with no listener, nothing happens.
    LiveWaveEvent event = new LiveWaveEvent(info, id, state1, true);

    LiveEventListener listener = wave.listener;
    if (listener != null) {
      listener.onEventUpdated(wave, event);
    }
  }
}
