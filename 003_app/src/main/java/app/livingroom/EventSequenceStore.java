/*
 * Wraps a config and seeds "event_seq" with 0 at construction when the key is absent, leaving an
 * existing value untouched.
 */
package app.livingroom;

public final class EventSequenceStore {
   public ConfigValue config;

   public EventSequenceStore(ConfigValue config) {
      this.config = config;
      if (!config.contains("event_seq")) {
         ConfigEditor editor = this.config.edit();
         editor.putInt("event_seq", 0);
         editor.commit();
      }

   }
}
