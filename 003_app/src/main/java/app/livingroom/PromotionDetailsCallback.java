/*
 * Applies a fetched promotion result to its presenter once the fetch completes, then announces a
 * PROMOTION_DETAILS action for the presenter's source id. The presenter's promotion id and result
 * are updated only when the result holds a spec node with a non-null id. The bus event is posted
 * in every case.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PromotionDetailsCallback implements PromotionCallback {
    public final PromotionPresenter owner;
    public final GraphQLResult result;

    public PromotionDetailsCallback(PromotionPresenter owner, GraphQLResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void onFetched() {
        // Cleared before any check, so the pending callback is reset even when the result is null
        // or has no spec.
        this.owner.pendingCallback = null;
        if (!(this.result == null || ((GraphQLResultWrapper) this.result).value == null)) {
            GSTModelShape1S0000000 spec = ((GraphQLTreeModel) ((GraphQLResultWrapper) this.result).value).A4K(-1247416192, GSTModelShape1S0000000.class, -582581024);
            if (spec != null) {
                String promotionId = spec.A8i(53);
                if (promotionId != null) {
                    // The promotion id is set before the result is applied.
                    PromotionPresenter.setPromotionId(this.owner, promotionId);
                    PromotionPresenter.applyResult(this.owner, this.result);
                }
            }
        }
        this.owner.eventBus.post(new AdInterfacesActionEvent(this.owner.sourceId, BoostComponentType.PROMOTION_DETAILS));
    }
}
