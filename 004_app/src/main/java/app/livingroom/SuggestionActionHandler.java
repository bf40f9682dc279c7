package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;

/**
 * The join button of a group suggestion (service 8781): its style for the group's join state, and
 * the tap, which logs a "join" for the suggestion and sends the join or request; the viewer is told
 * when it does not go through.
 */
public class SuggestionActionHandler {
    private final InjectorLike injector;

    public SuggestionActionHandler(InjectorLike injector) {
        this.injector = injector;
    }

    /** Primary for a group the viewer can join or ask to join; secondary once joined or requested. */
    public static ButtonStyle2 getButtonStyle(GraphQLGroupJoinState joinState) {
        return JoinStateLogicProvider.canJoinOrRequest(joinState) ? ButtonStyle2.PRIMARY : ButtonStyle2.SECONDARY;
    }

    /** The join button's style in a discover section for the group's join state. */
    public static ButtonStyle2 createButtonHandler(DiscoverExperiments experiments, String sectionId, GraphQLGroupJoinState joinState) {
        return getButtonStyle(joinState);
    }

    public void handleJoin(ComponentContext c, EngageRequest request, int position, String unitId, String source, Object group) {
        if (!(group instanceof GSTModelShape1S0000000)) {
            return;
        }
        GSTModelShape1S0000000 groupModel = (GSTModelShape1S0000000) group;
        String groupId = groupModel.A8i(231);
        if (groupId == null) {
            return;
        }
        ImpressionLogger4 logger = (ImpressionLogger4) ServiceLocator.getInstance(0, 8774, this.injector);
        JoinStateLogicProvider joinStateLogic = (JoinStateLogicProvider) ServiceLocator.getInstance(0, 8780, this.injector);
        logger.logEvent(request, groupId, unitId, position, "join", "group", null);
        GroupJoinHelper.sendJoin(joinStateLogic, groupId, groupModel.A58(), source, Toaster.getInstance(this.injector));
    }
}
