/*
 * Primary scroll listener for the channel feed list. Each scroll and each state change is relayed
 * to the controller's ScrollListenerRegistry; when the state becomes 0, every idle callback held
 * by the ChannelFeedHeaderHelper also gets the list.
 */
package app.livingroom;

public final class ChannelFeedScrollListener implements ScrollEventListener {

  public final ChannelFeedViewController channelFeedController;

  public ChannelFeedScrollListener(ChannelFeedViewController channelFeedController) {
    this.channelFeedController = channelFeedController;
  }

  @Override
  public void onScrolled(ListProxy listProxy, int firstVisible, int visibleCount, int totalCount) {
    this.channelFeedController.scrollListeners.dispatchScrolled(firstVisible, visibleCount, totalCount);
  }

  @Override
  public void onScrollStateChanged(ListProxy listProxy, int scrollState) {
    this.channelFeedController.scrollListeners.dispatchScrollStateChanged(scrollState);

    if (scrollState == 0) {
      ChannelFeedHeaderHelper headerHelper = (ChannelFeedHeaderHelper) ServiceLocator.getService(1, 17305, this.channelFeedController.injector);
      // The size is read once, so callbacks added during the loop are not run in this pass.
      int size = headerHelper.callbacks.size();
      for (int i = 0; i < size; i++) {
        ((ScrollIdleCallback) headerHelper.callbacks.get(i)).onIdle(listProxy);
      }
    }
  }
}
