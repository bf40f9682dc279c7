package app.livingroom;

/** A promotion flow event the logger has no way of logging. */
public final class FlowEventException extends Exception {
    public final FlowEvent flowEvent;

    public FlowEventException(FlowEvent flowEvent) {
        super("Cannot log flow event " + flowEvent);
        this.flowEvent = flowEvent;
    }
}
