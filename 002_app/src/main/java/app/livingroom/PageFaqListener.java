package app.livingroom;

import com.facebook.graphservice.modelutil.GraphModel;

/**
 * Receives the FAQ result or the failure from PageFaqCallback.
 */
public interface PageFaqListener {
  void onError(Throwable th);

  void onLoaded(GraphModel model);
}
