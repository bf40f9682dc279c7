/*
 * Stores the value of each FieldUpdateEvent in the fragment's fieldUpdateValue, replacing the
 * previous value.
 */
package app.livingroom;

public final class ThreadEventSubscriber extends TypedEventSubscriber {
   public final LeadGenFragment fragment;

   @Override
   public void handleEvent(Event event) {
      FieldUpdateEvent update = (FieldUpdateEvent)event;
      this.fragment.fieldUpdateValue = update.value;
   }

   public ThreadEventSubscriber(LeadGenFragment fragment) {
      this.fragment = fragment;
   }
}
