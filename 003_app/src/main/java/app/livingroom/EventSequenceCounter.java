/*
 * Keeps a persisted event sequence number in config under "event_seq", adding one for each logged
 * event and ignoring resets; static slots hold normal- and high-priority instances.
 */
package app.livingroom;

public final class EventSequenceCounter implements Listener {
   public static EventSequenceCounter sNormalPriInstance;
   public static EventSequenceCounter sHighPriInstance;
   public EventSequenceStore store;

   public EventSequenceCounter(ConfigValue config) {
      this.store = new EventSequenceStore(config);
   }

   @Override
   public final void onReset() {
   }

   @Override
   public final synchronized void onEventLogged() {
      EventSequenceStore sequenceStore = this.store;
      int next = sequenceStore.config.getInt("event_seq", 0) + 1;
      ConfigEditor editor = sequenceStore.config.edit();
      editor.putInt("event_seq", next);
      editor.commit();
   }
}
