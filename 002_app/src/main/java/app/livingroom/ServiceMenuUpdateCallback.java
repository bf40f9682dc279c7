/*
 * Stores the delivered optional as the presenter's items, marks the presenter loaded and refreshes
 * it. Items and flag are both set before refresh runs. Failures are ignored.
 */
package app.livingroom;

import com.google.common.base.Optional;

public final class ServiceMenuUpdateCallback extends FailureHandler {
  public final ServiceMenuPresenter holder;

  public ServiceMenuUpdateCallback(ServiceMenuPresenter serviceMenuPresenter) {
    this.holder = serviceMenuPresenter;
  }

  public final void onSuccess(Object obj) {
    ServiceMenuPresenter serviceMenuPresenter = this.holder;
    serviceMenuPresenter.loaded = true;
    serviceMenuPresenter.items = (Optional) obj;
    serviceMenuPresenter.refresh();
  }

  public final void handleFailure(Throwable th) {
  }
}
