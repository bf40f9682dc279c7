package app.livingroom;

/**
 * Binds the inline email call-to-action block: its scroll spec comes from the tracked node event.
 */
public final class EmailCtaBlockViewBinder extends StickyComponent {
   public EmailCtaBlockViewBinder(EmailCtaBlockView model) {
      super(model);
   }

   @Override
   public final void handleEvent(ComponentEventBase event) {
      // Events that carry no tracked node leave the block as it is.
      if (event instanceof TrackedNode) {
         ((EmailCtaBlockView) super.host).setLifecycleListener(((TrackedNode) event).getScrollSpec());
      }
   }
}
