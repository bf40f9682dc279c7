package app.livingroom;

/**
 * Why a pending story failed without a server error, by name.
 */
public final class PendingStoryError {
    public final String name;

    public PendingStoryError(String name) {
        this.name = name;
    }
}
