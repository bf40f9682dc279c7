/*
 * Defines a GraphQL mutation by passing its result model class, fixed ids, flags and names to
 * GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupChatRoomJoinMutation extends GraphQLMutationBase {

    public GroupChatRoomJoinMutation() {
        super(GSTModelShape1S0000000.class, -395564194, 3899403102L, false, true, 96, "GroupChatRoomJoinMutation", "c4g_thread_join", "input", 3899403102L);
    }
}
