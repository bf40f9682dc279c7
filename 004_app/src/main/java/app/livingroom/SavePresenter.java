package app.livingroom;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Watches a save and shows its error banner when it fails: a first attempt and a retry each get
 * their own banner.
 */
public final class SavePresenter {
    public final Toaster bannerController;

    public SavePresenter(Toaster bannerController) {
        this.bannerController = bannerController;
    }

    public void track(ListenableFuture future, boolean retry) {
        Futures.addCallback(future, retry ? new RetryErrorToastOnFailureCallback(this) : new ErrorToastOnFailureCallback(this), MoreExecutors.directExecutor());
    }
}
