/*
 * Guava function calling onMessageReceived with the stored path provider on each listener input
 * and returning its future; other inputs throw ClassCastException.
 */
package app.livingroom;

import com.google.common.base.Function;

public final class MessageReceivedFunction implements Function {
  public final PathProvider pathProvider;

  public MessageReceivedFunction(PathProvider pathProvider) {
    this.pathProvider = pathProvider;
  }

  @Override
  public final Object apply(Object input) {
    return ((MessageReceivedListener) input).onMessageReceived(pathProvider);
  }
}
