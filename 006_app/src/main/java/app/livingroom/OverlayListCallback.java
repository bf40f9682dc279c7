package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.wem.ui.AddDesignFragment;

/**
 * Fills the add design screen's row with the overlays fetched. Where the flow offers no overlay,
 * the row starts with a cell of its own that means it.
 */
public final class OverlayListCallback extends FailureHandler {
    /** The overlays' list in the fetch's answer. */
    private static final int OVERLAYS = 909;

    public final AddDesignFragment fragment;

    public OverlayListCallback(AddDesignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleSuccess(Object result) {
        Object value = result == null ? null : ((GraphQLResult) result).value;
        this.fragment.overlayItems.clear();
        if (this.fragment.hasNoneItem) {
            this.fragment.overlayItems.add(null);
        }
        if (value instanceof GSTModelShape1S0000000) {
            for (Object overlay : ((GSTModelShape1S0000000) value).getTreeList(OVERLAYS)) {
                if (overlay instanceof GSTModel) {
                    this.fragment.overlayItems.add(overlay);
                }
            }
        }
        this.fragment.overlayAdapter.notifyDataSetChanged();
        if (this.fragment.flowData.watermark != null) {
            AddDesignFragment.selectCurrentOverlay(this.fragment);
        } else if (!this.fragment.overlayItems.isEmpty()) {
            this.fragment.overlayAdapter.selectedPosition = 0;
            this.fragment.overlayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.fragment.analyticsLogger.logError("Fetching the profile picture overlays failed");
    }
}
