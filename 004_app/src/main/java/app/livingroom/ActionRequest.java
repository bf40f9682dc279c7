package app.livingroom;

/**
 * An action a profile or call-to-action button asks its handler to run; the type picks the action.
 * Requests of one type are equal, so a handler registered for a type serves each of its requests.
 */
public final class ActionRequest {
    public final int type;

    public ActionRequest(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActionRequest && ((ActionRequest) other).type == this.type;
    }

    @Override
    public int hashCode() {
        return this.type;
    }
}
