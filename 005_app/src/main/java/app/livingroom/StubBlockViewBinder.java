package app.livingroom;

/**
 * Binder for stub blocks. It injects dimensions once and handles no events.
 */
public final class StubBlockViewBinder extends StickyComponent {
   public StubBlockViewBinder(StubBlockView model) {
      super(model);
      // Uses the host's context, so it relies on the host passed to super(model).
      DimensionResolver.inject(ServiceLocator.get(((StickyComponent)this).host.getContext()));
   }

   @Override
   public final void handleEvent(ComponentEventBase event) {
   }
}
