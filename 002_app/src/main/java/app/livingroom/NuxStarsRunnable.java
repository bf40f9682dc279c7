/*
 * Sets up the stars NUX for the bound story and starts loading it, but only when the controller
 * has data and the comment context is not active. It links the NUX manager and the overlay NUX
 * controller to each other and registers renderers for the stars intro and the tipping shortcut
 * dismissal. It then installs a StarsTipCallback pointing back here and starts a GraphQL query for
 * the story. The future is kept in pendingLoad, so NuxEventSubscriber can cancel it when playback
 * ends.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxActionType;
import com.facebook.inject.AssistedProvider;

import java.util.concurrent.ExecutorService;

public final class NuxStarsRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.liveevent.plugin.LiveEventsNuxController$4";
    public final LiveEventsNuxController controller;

    public NuxStarsRunnable(LiveEventsNuxController liveEventsNuxController) {
        this.controller = liveEventsNuxController;
    }

    @Override
    public final void run() {
        LiveEventsNuxController liveEventsNuxController = this.controller;
        if (liveEventsNuxController.hasData() && liveEventsNuxController.data != null) {
            LiveCommentContext liveCommentContext = (LiveCommentContext) liveEventsNuxController.data;
            if (!liveCommentContext.isActive()) {
                ScopeSnapshot injector = liveEventsNuxController.injector;
                GodzillaNuxManager godzillaNuxManager = (GodzillaNuxManager) ServiceLocator.get(0, 25213, injector);
                FacecastGodzillaNuxController facecastGodzillaNuxController = (FacecastGodzillaNuxController) ServiceLocator.get(1, 25214, injector);
                // The two-way link is made before the renderers and the query are set up, and the
                // nuxController check further down depends on it.
                godzillaNuxManager.nuxController = facecastGodzillaNuxController;
                facecastGodzillaNuxController.manager = godzillaNuxManager;
                LiveEventItem item = liveCommentContext.item;
                String str = item.payeeId;
                // The intro renderer gets the item's payee id, which StarsNuxCallback logs when
                // that NUX shows.
                godzillaNuxManager.registerActionRenderer(GraphQLLiveVideoGodzillaNuxActionType.SHOW_FLEXIBLE_STARS_INTRO_NUX, new StarsNuxCallback((AssistedProvider) ServiceLocator.get(7, 26993, injector), str));
                ScopeSnapshot controllerInjector = this.controller.injector;
                ((GodzillaNuxManager) ServiceLocator.get(0, 25213, controllerInjector)).registerActionRenderer(GraphQLLiveVideoGodzillaNuxActionType.DISMISS_STARS_SHORTCUT_TIPPING_NUX, (TippingNuxCallback) ServiceLocator.get(8, 25169, controllerInjector));
                GodzillaNuxManager nuxManager = (GodzillaNuxManager) ServiceLocator.get(0, 25213, this.controller.injector);
                StarsTipCallback nuxListener = new StarsTipCallback(this);
                nuxManager.nuxListener = nuxListener;
                String storyId = item.storyId;
                // nuxId and pendingLoad are set only when a NUX controller is attached. The query
                // result goes to NuxQueryCallback on the injected executor.
                if (nuxManager.nuxController != null) {
                    nuxManager.nuxId = storyId;
                    GraphQlQueryString query = new GraphQlQueryString(238);
                    query.setStringParam(storyId, 112);
                    query.setIntParam(1, 15);
                    FutureCallbacks.addCallback(nuxManager.pendingLoad = ((GraphQLQueryExecutor) ServiceLocator.get(1, 27315, nuxManager.injector)).start(GraphQLRequest.create(query)), new NuxQueryCallback(nuxManager), (ExecutorService) ServiceLocator.get(2, 33958, nuxManager.injector));
                }
            }
        }
    }
}
