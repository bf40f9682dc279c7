package app.livingroom;

public final class BlockViewBinder extends StickyComponent {
   public BlockViewBinder(PageBlockView model) {
      super(model);
   }

   @Override
   public final void handleEvent(ComponentEventBase event) {
      // The event must be a TrackedNode, or this cast throws ClassCastException.
      TrackedNode node = (TrackedNode)event;
      ((PageBlockView)super.host).onSaveInstance(null);
      PageBlockView view = (PageBlockView)super.host;
      view.nodeToken = node.getNodeToken();
      view.trackingCodes = node.getTrackingCodes();
      view.setLifecycleListener(node.getScrollSpec());
   }
}
