package app.livingroom;

/**
 * When bound, shows the NUX on the anchor if a feedback host exists.
 */
public final class NuxRowBinder extends ViewBinderBase {
   public final PageBlockView owner;

   public NuxRowBinder(PageBlockView owner) {
      this.owner = owner;
   }

   @Override
   public final void bind(Event event) {
      PageBlockView view = this.owner;
      if (view.feedbackHost != null) {
         view.feedbackHost.maybeShowNux(view.nuxAnchor);
      }

      ((EventBus2)view.eventBus).post(view.nuxEvent);
   }
}
