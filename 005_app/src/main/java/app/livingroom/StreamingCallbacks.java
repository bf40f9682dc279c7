package app.livingroom;

import com.facebook.litho.Component;

/**
 * The streaming callbacks component a StreamingCallbackHolder builds.
 */
public final class StreamingCallbacks extends Component {
  public StreamingCallbacks() {
    super("StreamingCallbacks");
  }
}
