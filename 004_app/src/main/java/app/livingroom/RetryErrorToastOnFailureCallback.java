/*
 * Future callback that ignores success. On failure it shows a toast banner through the presenter's
 * banner controller, using a fixed string resource other than the one ErrorToastOnFailureCallback
 * shows.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

public final class RetryErrorToastOnFailureCallback implements FutureCallback {
    public final SavePresenter presenter;

    public RetryErrorToastOnFailureCallback(SavePresenter savePresenter) {
        this.presenter = savePresenter;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        ToastMessage bannerSpec = new ToastMessage(2131832271);
        this.presenter.bannerController.show(bannerSpec);
    }
}
