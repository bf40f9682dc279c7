package app.livingroom;

import com.facebook.litho.LithoView;
import com.google.common.util.concurrent.FutureCallback;

/** Binds the answer of a share sheet's header query to the header; a failed query leaves it empty. */
public final class HeaderImageCallback implements FutureCallback {
    public final LithoView headerView;

    public HeaderImageCallback(LithoView headerView) {
        this.headerView = headerView;
    }

    @Override
    public final void onSuccess(Object result) {
        HeaderBinder.bindHeader(headerView, result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        HeaderBinder.bindHeader(headerView, null);
    }
}
