/*
 * Turns community moderation results into CommentActionEvents on the bus. It walks a chain of
 * nested models from the result down to the profile id, the moderator id and the comment action,
 * and returns at the first missing value. Only a REMOVE action posts anything. It first posts an
 * author event, then a COMMENT event carrying the comment body if one is present.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCommunityModerationEventCommentAction;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class ModerationEventCallback implements ResultCallback6 {
    public final FeedbackModerationSubscriber controller;

    public ModerationEventCallback(FeedbackModerationSubscriber controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object model) {
        GSTModelShape1S0000000 event = (GSTModelShape1S0000000) model;
        if (event == null) {
            return;
        }

        FeedbackModerationSubscriber sub = this.controller;
        // Locks the subscriber, the same monitor its synchronized subscribe and unsubscribe use,
        // so an event is never handled while either of them runs.
        synchronized (sub) {
            Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
            Class<GSTModelShape1S0000000> cls2 = GSTModelShape1S0000000.class;
            GSTModelShape1S0000000 community = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) event).getModelField(1129420875, cls, 452609153);
            if (community == null) {
                return;
            }
            GSTModelShape1S0000000 subscribeEvent = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) community).getModelField(-145709097, cls2, -1784250552);
            if (subscribeEvent == null) {
                return;
            }
            GSTModelShape1S0000000 profile = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) subscribeEvent).getModelField(100460513, cls2, -1652859289);
            if (profile == null) {
                return;
            }
            // Both ids are read from string field 231, one from the profile and one from its
            // nested moderator model; if either is null, processing ends.
            String communityId = profile.getStringField(231);
            if (communityId == null) {
                return;
            }
            GSTModelShape1S0000000 moderator = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) profile).getModelField(-1406328437, cls2, -764801661);
            if (moderator == null) {
                return;
            }
            String moderatorId = moderator.getStringField(231);
            if (moderatorId == null) {
                return;
            }

            // Any action other than REMOVE, including the UNSET_OR_UNRECOGNIZED default, posts
            // nothing.
            GraphQLCommunityModerationEventCommentAction action = (GraphQLCommunityModerationEventCommentAction) ((GraphQLModel) (Object) subscribeEvent).getEnumField(1155677583, GraphQLCommunityModerationEventCommentAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (action == null) {
                return;
            }

            if (action.equals(GraphQLCommunityModerationEventCommentAction.REMOVE)) {
                boolean isUser = ((TreeJNI) (Object) community).getBooleanValue(656877053);
                // The community model's boolean picks the author event. True posts moderatorId
                // with MediaItemType.USER; false posts communityId with MediaItemType.PAGE. Either
                // id goes into the event's videoId field.
                if (isUser) {
                    ((EventBus7) ServiceLocator.get(2, 9655, sub.services)).post(new CommentActionEvent(moderatorId, MediaItemType.USER));
                } else {
                    ((EventBus7) ServiceLocator.get(2, 9655, sub.services)).post(new CommentActionEvent(communityId, MediaItemType.PAGE));
                }

                GSTModelShape1S0000000 commentInfo = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) community).getModelField(-1787555046, GSTModelShape1S0000000.class, -1525045428);
                // The author event has already been posted by this point. A missing comment info
                // or body still leaves that event sent, just without the COMMENT event.
                if (commentInfo == null) {
                    return;
                }
                Object commentBody = commentInfo.getObjectField(117);
                if (commentBody == null) {
                    return;
                }

                // The COMMENT event has no id; the comment body goes into its payload field after
                // construction.
                CommentActionEvent actionEvent = new CommentActionEvent(MediaItemType.COMMENT);
                actionEvent.payload = commentBody;
                ((EventBus7) ServiceLocator.get(2, 9655, sub.services)).post(actionEvent);
            }
        }
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
