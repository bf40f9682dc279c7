package app.livingroom;

/** The payload a content search plugin sends up when its close button is tapped. */
public final class AlwaysEnabled2 implements EventPayload2 {
    public static final AlwaysEnabled2 INSTANCE = new AlwaysEnabled2();

    private AlwaysEnabled2() {
    }
}
