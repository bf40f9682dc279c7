/*
 * Used by VideoCenteringLayoutListener: passes the given offset, with position 0, to the
 * controller list's scrollToPositionOffset and returns null.
 */
package app.livingroom;

import com.google.common.base.Function;

public final class ScrollPositionFunction implements Function<Integer, Void> {

  public final ChannelFeedViewController channelFeedController;

  public ScrollPositionFunction(ChannelFeedViewController channelFeedController) {
    this.channelFeedController = channelFeedController;
  }

  @Override
  public Void apply(Integer input) {
    channelFeedController.listProxy.scrollToPositionOffset(0, input.intValue());
    return null;
  }
}
