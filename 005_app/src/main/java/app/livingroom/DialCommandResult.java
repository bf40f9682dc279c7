package app.livingroom;

/** The TV's answer to a command: whether it succeeded, and the error when it did not. */
public final class DialCommandResult extends DialEvent {
    public final boolean success;
    public final String error;

    public DialCommandResult(Integer requestId, boolean success, String error) {
        super(requestId);
        this.success = success;
        this.error = error;
    }

    @Override
    public final DialMessageType getType() {
        return DialMessageType.COMMAND_RESULT;
    }
}
