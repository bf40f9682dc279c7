package app.livingroom;

/**
 * An instruction a mask effect asks to show.
 */
public final class InstructionTrigger {
    public final MediaEffectInstruction instruction;

    public InstructionTrigger(MediaEffectInstruction instruction) {
        this.instruction = instruction;
    }
}
