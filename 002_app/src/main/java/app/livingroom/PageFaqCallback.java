/*
 * Forwards a page FAQ load to the listener. On success the model is passed on. On failure the
 * error is first reported to the loader's error logger under this class's simple name, then given
 * to the listener.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageFaqCallback extends FailureHandler {
  public final PageFaqListener listener;
  public final PageFaqLoader loader;

  public PageFaqCallback(PageFaqLoader loader, PageFaqListener pageFaqListener) {
    this.loader = loader;
    this.listener = pageFaqListener;
  }

  public final void onSuccess(Object obj) {
    this.listener.onLoaded((GSTModelShape1S0000000) obj);
  }

  public final void handleFailure(Throwable th) {
    this.loader.errorLogger.logError(getClass().getSimpleName(), th);
    this.listener.onError(th);
  }
}
