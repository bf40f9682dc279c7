package app.livingroom;

/** Which promotion flow a story's promote button starts, as the flow's events are logged. */
public final class FlowType {
    public static final Integer DEFAULT = 0;
    public static final Integer ALTERNATE = 1;

    private FlowType() {
    }
}
