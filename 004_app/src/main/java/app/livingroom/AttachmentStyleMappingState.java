package app.livingroom;

/**
 * Log context kept across re-renders. No state update changes it.
 */
public final class AttachmentStyleMappingState extends StateContainer {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
