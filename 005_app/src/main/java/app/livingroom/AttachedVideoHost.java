package app.livingroom;

/** A view whose video plays in a player kept apart from it, found through its state key. */
public interface AttachedVideoHost {
    AttachedVideoStateKey getAttachedVideoStateKey();
}
