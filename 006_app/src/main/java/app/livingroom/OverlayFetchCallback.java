package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.wem.shield.AddOverlayActivity;

/**
 * Fills the overlay screen's row with the overlays fetched. With watermarking on, the row starts
 * with a cell of its own that means "no overlay".
 */
public final class OverlayFetchCallback extends FailureHandler {
    /** The overlays' list in the fetch's answer. */
    private static final int OVERLAYS = 909;

    public final AddOverlayActivity activity;

    public OverlayFetchCallback(AddOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleSuccess(Object result) {
        Object value = result == null ? null : ((GraphQLResult) result).value;
        this.activity.overlays.clear();
        if (this.activity.watermarkEnabled) {
            this.activity.overlays.add(null);
        }
        if (value instanceof GSTModelShape1S0000000) {
            this.activity.overlays.addAll(((GSTModelShape1S0000000) value).getTreeList(OVERLAYS));
        }
        this.activity.overlayAdapter.notifyDataSetChanged();
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.activity.analyticsLogger.logError("Fetching the profile picture overlays failed");
    }
}
