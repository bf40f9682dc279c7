/*
 * Receives the outcome of PageFaqLoader.loadFaq, either the loaded model or the error.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface PageFaqListener {
  void onError(Throwable th);

  void onLoaded(GSTModelShape1S0000000 model);
}
