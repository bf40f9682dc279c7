package app.livingroom;

/** Service 9197: the chat room sprout's settings; scope holds the gatekeeper store (slot 0). */
public final class ChatRoomConfigProvider {
    public final ScopeSnapshot scope;

    public ChatRoomConfigProvider(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    /** Whether story was posted in a chat room; feed parts that show plain stories leave those out. */
    public boolean isInChatRoom(com.facebook.graphql.model.GraphQLStory story) {
        return story != null && story.isInChatRoom();
    }
}
