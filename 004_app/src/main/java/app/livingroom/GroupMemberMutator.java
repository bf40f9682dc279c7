package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/** Adds people to a group: by user id, or invites them by email, from the surface named by entryPoint. */
public final class GroupMemberMutator {
    public final InjectorLike injector;

    public GroupMemberMutator(InjectorLike injector) {
        this.injector = injector;
    }

    /** Sends the add; inviterId, message and tracking are sent only when given. */
    public ListenableFuture addMembers(String groupId, String inviterId, ImmutableList userIds, ImmutableList emails, String entryPoint,
            String message, String tracking, boolean fromSuggestions) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("group_id", groupId);
        input.put("user_ids", userIds);
        if (!emails.isEmpty()) {
            input.put("emails", emails);
        }
        if (inviterId != null) {
            input.put("actor_id", inviterId);
        }
        if (!StringUtil.isNullOrEmpty(message)) {
            input.put("message", message);
        }
        if (!StringUtil.isNullOrEmpty(tracking)) {
            input.put("tracking", tracking);
        }
        input.put("source", entryPoint);
        input.put("from_suggestions", fromSuggestions);
        return GraphServiceClient.getInstance(this.injector).mutate(GraphQLRequest.create(input));
    }
}
