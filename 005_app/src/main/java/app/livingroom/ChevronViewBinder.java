package app.livingroom;

/**
 * Binder for the chevron row; events are ignored.
 */
public final class ChevronViewBinder extends StickyComponent {
   public ChevronViewBinder(StickyHeaderHost model) {
      super(model);
   }

   @Override
   public final void handleEvent(ComponentEventBase event) {
   }
}
