package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.util.concurrent.FutureCallback;

/** Gives the live end screen the monetization data loaded for its video and refreshes it. */
public final class MonetizationCallback implements FutureCallback {
    public final MonetizationLoader loader;
    public final LiveEndScreenView screen;

    public MonetizationCallback(MonetizationLoader loader, LiveEndScreenView screen) {
        this.loader = loader;
        this.screen = screen;
    }

    @Override
    public final void onSuccess(Object result) {
        if (result instanceof GSTModel) {
            this.screen.monetizationData = (GSTModel) result;
        }
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
