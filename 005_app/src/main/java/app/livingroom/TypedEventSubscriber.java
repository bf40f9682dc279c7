/*
 * Fixes the event class to FieldUpdateEvent for every subclass; getEventClass is final.
 */
package app.livingroom;

public abstract class TypedEventSubscriber extends BaseFormEventHandler {
   @Override
   public final Class getEventClass() {
      return FieldUpdateEvent.class;
   }
}
