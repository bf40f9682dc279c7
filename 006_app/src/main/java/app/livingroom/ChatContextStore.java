package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat contexts known for the people the viewer chats with, by their id. A chat context sync
 * clears them under this store's monitor before it fetches them anew.
 */
public final class ChatContextStore {
    public final Map<String, Object> entries = new HashMap<>();
}
