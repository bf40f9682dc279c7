/*
 * Handles ScrollEvent by calling fullScroll(130) on the target's scroll view, but only when the
 * target has a deferred action that is not complete and a non-null scroll view.
 */
package app.livingroom;

public final class ScrollEventSubscriber extends BaseFormEventHandler {
   public ScrollTarget2 target;

   @Override
   public Class getEventClass() {
      return ScrollEvent.class;
   }

   @Override
   public void handleEvent(Event event) {
      ScrollTarget2 scrollTarget = this.target;
      LeadGenDeferredAction action = scrollTarget.deferredAction;
      if (action != null && !action.complete) {
         ScrollableContainer container = scrollTarget.scrollView;
         if (container != null) {
            container.fullScroll(130);
         }
      }

   }

   /**
    * Leaves target null; handleEvent dereferences it without a check, so target must be set first.
    */
   public ScrollEventSubscriber() {
   }

   public ScrollEventSubscriber(ScrollTarget2 target) {
      this();
      this.target = target;
   }
}
