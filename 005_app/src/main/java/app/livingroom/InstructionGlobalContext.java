package app.livingroom;

/**
 * The fields of a video editing session's global context, by the codes its event keys are looked
 * up with (EditingEventKeys for text fields, EditingBooleanKeys for flags).
 */
public final class InstructionGlobalContext {
    public static final Integer assetId = 0;
    public static final Integer externalSessionId = 1;
    public static final Integer source = 2;
    public static final Integer entryPoint = 3;
    public static final Integer quality = 4;

    private InstructionGlobalContext() {
    }
}
