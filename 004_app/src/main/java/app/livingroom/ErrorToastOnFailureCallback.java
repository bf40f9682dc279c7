/*
 * Future callback that does nothing on success. On any failure, whatever the Throwable, it shows a
 * toast banner with one fixed string resource through the presenter's banner controller.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

public final class ErrorToastOnFailureCallback implements FutureCallback {
    public final SavePresenter presenter;

    public ErrorToastOnFailureCallback(SavePresenter savePresenter) {
        this.presenter = savePresenter;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        ToastMessage bannerSpec = new ToastMessage(2131832272);
        this.presenter.bannerController.show(bannerSpec);
    }
}
