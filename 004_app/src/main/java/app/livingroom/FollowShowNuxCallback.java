package app.livingroom;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.litho.ComponentContext;

/**
 * Run once the viewer followed a show from its card: the nux telling where the show's videos will
 * be is shown, unless Watch isn't there to show them.
 */
public final class FollowShowNuxCallback implements Runnable {
    public final NuxManager nuxManager;
    public final ComponentContext context;
    public final GraphQLPage page;
    public final GatekeeperHolder previewConfigHolder;
    public final WatchEntryPointHelper watchEntryPointHelper;

    public FollowShowNuxCallback(NuxManager nuxManager, ComponentContext context, GraphQLPage page, GatekeeperHolder previewConfigHolder, WatchEntryPointHelper watchEntryPointHelper) {
        this.nuxManager = nuxManager;
        this.context = context;
        this.page = page;
        this.previewConfigHolder = previewConfigHolder;
        this.watchEntryPointHelper = watchEntryPointHelper;
    }

    @Override
    public final void run() {
        if (nuxManager == null || watchEntryPointHelper == null || !watchEntryPointHelper.isVideoHomeTabAvailable(context.androidContext)) {
            return;
        }
        NuxManager.triggerInterstitial(nuxManager, context.androidContext, new InterstitialTrigger(InterstitialTrigger.Action.FOLLOW_SHOW_PAGE_WATCH_TAB), WatchShowPageNuxController.class, page, null);
    }
}
