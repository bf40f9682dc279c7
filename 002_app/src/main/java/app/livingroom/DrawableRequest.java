package app.livingroom;

/**
 * Asks for the drawable of one reaction: which renderer draws it (source) and the reaction's id,
 * kept as given and as the number the drawable cache is keyed by.
 */
public final class DrawableRequest {
    public final RequestKind source;
    public final String reactionId;
    public final int id;

    public DrawableRequest(RequestKind source, String reactionId) {
        this.source = source;
        this.reactionId = reactionId;
        this.id = Integer.parseInt(reactionId);
    }
}
