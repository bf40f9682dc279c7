package app.livingroom;

/** Wraps a player's ErrorEvent under fixed type id 104. */
public final class ErrorMessage implements Event2 {
    public final ErrorEvent payload;

    public ErrorMessage(ErrorEvent errorEvent) {
        this.payload = errorEvent;
    }

    @Override
    public final int getType() {
        return 104;
    }
}
