package app.livingroom;

/**
 * One level of a screen's nested state, linked to the level above it: a unit reads whether a
 * level up the chain has its feature switched on.
 */
public final class ChainedValueNode {
    public final ChainedValueNode parent;
    private final boolean enabled;

    public ChainedValueNode(ChainedValueNode parent, boolean enabled) {
        this.parent = parent;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
