package app.livingroom;

/**
 * The camera screen's side of a mask effect: it binds the effect's tracking state and shows the
 * instructions and effects the mask triggers.
 */
public interface MaskEffectHost {
    void reset();

    void clearBindings();

    void updateTracking();

    void bindTracking(String inspirationId, String effectId);

    void triggerInstruction(MediaEffectInstruction instruction);

    void triggerEffect(String effectId);

    void triggerInstructionDelayed(InstructionTrigger trigger, float delayMs);
}
