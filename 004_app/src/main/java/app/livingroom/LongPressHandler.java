package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * The join button of a discover suggestion when it goes straight to the join (service 8791): sends
 * the join or the request for the viewer's join state and, once it went through, logs the
 * conversion against the suggestion's tracking data.
 */
public final class LongPressHandler {
    private static final String SOURCE = "groups_discover_tab";

    private final InjectorLike injector;
    public final ImpressionLogger4 impressionLogger;
    /** The sheet that asks the group's membership questions before a join; null without an injector context. */
    public final PageSelfJoinSheetController sheetController;
    /** The actor the viewer picked in the self-join sheet to join as; a null selection joins as the viewer. */
    public final SelfJoinSelectionState config = new SelfJoinSelectionState();
    /** What the join's response is read with. */
    public final com.facebook.graphservice.factory.GraphQLServiceFactory viewer = GraphQLServiceHolder.getFactory();
    public final GroupJoinApi groupJoinApi;
    /** The rapid feedback surveys a join may offer. */
    public final DataProvider surveyLauncher;

    public LongPressHandler(InjectorLike injector) {
        this.injector = injector;
        this.impressionLogger = (ImpressionLogger4) ServiceLocator.getInstance(8774, injector);
        this.sheetController = injector instanceof InjectorContext ? PageSelfJoinSheetController.create((InjectorContext) injector) : null;
        this.groupJoinApi = GroupJoinApiFactory.create(injector);
        this.surveyLauncher = DataProvider.getInstance(injector);
    }

    public final void handle(ComponentContext c, final EngageRequest request, final int position, final String trackingData, Object group) {
        final String groupId = GSTModelShape1S0000000.A2w(group);
        GraphQLGroupJoinState joinState = group instanceof GSTModelShape1S0000000
                ? ((GSTModelShape1S0000000) group).A58()
                : GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        JoinStateLogicProvider joinLogic = (JoinStateLogicProvider) ServiceLocator.getInstance(8780, this.injector);
        ListenableFuture future = joinLogic.requestJoin(groupId, joinState, SOURCE);
        if (future == null) {
            return;
        }
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    impressionLogger.logEvent(request, groupId, trackingData, position, "conversion", "group", null);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A join that did not go through is not logged; the button keeps its state.
            }
        }, MoreExecutors.directExecutor());
    }
}
