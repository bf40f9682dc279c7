package app.livingroom;

/**
 * What a running mask effect tells its controller: whether the face is tracked, and the
 * instructions and effects it triggers.
 */
public interface MaskPluginCallbacks {
    boolean hasTriggered();

    /** -1: not known yet; -2 or a positive count: tracking; 0: not tracking. */
    void setTrackingState(int trackingState);

    void triggerById(String triggerId);

    void triggerByEffect(String effectId);

    void triggerInstruction(InstructionTrigger trigger, float durationSeconds);

    void setVisibleAutomaticInstruction(AutomaticInstructionState state);
}
