package app.livingroom;

import com.google.common.base.Function;

/**
 * Disconnects the VideoDialManager once the result arrives and passes the result through.
 */
public final class DisconnectAfterResultFunction implements Function {
  public final VideoDialManager manager;

  public DisconnectAfterResultFunction(VideoDialManager mgr) {
    this.manager = mgr;
  }

  /**
   * Disconnects regardless of the result, then passes the result on unchanged. A non-Boolean
   * result throws at the cast, before any disconnect.
   */
  @Override
  public final Object apply(Object result) {
    Boolean value = (Boolean) result;
    VideoDialManager.disconnect(this.manager);
    return value;
  }
}
