package app.livingroom;

import android.content.Context;

import com.facebook.graphql.executor.GraphQLResult;

/**
 * Presents a boosted post's promotion: it keeps the fetch waiting for the promotion's details, the
 * promotion id, and the details fetched, and posts its events on the ad interfaces event bus.
 */
public final class PromotionPresenter extends PromotionHost {
    public final ActionEventBus eventBus;
    public final ProgressDialogHelper sourceId;
    public PromotionCallback pendingCallback;
    public String promotionId;
    public GraphQLResult promotionDetails;
    public ScopeSnapshot scope;
    public Context context;

    public PromotionPresenter(ActionEventBus eventBus, ProgressDialogHelper sourceId) {
        this.eventBus = eventBus;
        this.sourceId = sourceId;
    }

    public static PromotionPresenter getInstance(InjectorLike injector) {
        return new PromotionPresenter(ActionEventBus.getInstance(injector), new ProgressDialogHelper(ContextProvider.from(injector), (String) null));
    }

    public static void setPromotionId(PromotionPresenter presenter, String promotionId) {
        presenter.promotionId = promotionId;
    }

    public static void applyResult(PromotionPresenter presenter, GraphQLResult result) {
        presenter.promotionDetails = result;
    }

    /** The boost was not created: the loading view goes and the failure is reported. */
    public static void handleCreateResult(PromotionPresenter presenter, BoostedComponentStateHolder stateHolder) {
        presenter.loader.hide();
        stateHolder.errorLogger.logMessage("PromotionPresenter", "boost_create failed");
    }
}
