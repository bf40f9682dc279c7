package app.livingroom;

/**
 * Binds a carousel block: its scroll spec comes from the tracked node event.
 */
public final class CarouselBlockViewBinder extends StickyComponent {
   public CarouselBlockViewBinder(CarouselBlockView model) {
      super(model);
   }

   @Override
   public final void handleEvent(ComponentEventBase event) {
      // Events that carry no tracked node leave the block as it is.
      if (event instanceof TrackedNode) {
         ((CarouselBlockView) super.host).setLifecycleListener(((TrackedNode) event).getScrollSpec());
      }
   }
}
