package app.livingroom;

import com.facebook.litho.Component;

/**
 * Returns itself as the builder. build returns whatever was last assigned to callbacks,
 * possibly null.
 */
public final class StreamingCallbackHolder extends LayoutBuilder2 {
  public StreamingCallbacks callbacks;

  @Override
  public final LayoutBuilder2 getThis() {
    return this;
  }

  @Override 
  public final Component build() {
    return this.callbacks;
  }
}
