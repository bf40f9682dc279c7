package app.livingroom;

import java.util.Set;

/**
 * What the client tells the server when it asks for suggestions: the surface asking, the entity it
 * shows, and the ids already seen there.
 */
public final class SuggestionContext {
    public String surface;
    public String entityId;
    public Set seenIds;
}
