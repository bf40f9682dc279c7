/*
 * Keeps a gatekeeper store and two alternative child parts, enabled and disabled, as final fields
 * set by the constructor; this class holds no logic that picks between them.
 */
package app.livingroom;

public class ReactionUnitPartB extends BaseMultiRowGroupPartDefinition {
    public final GatekeeperStore2 config;
    public final ReactionComponentPartDefinition enabledPart;
    public final ReactionComponentPartDefinition disabledPart;

    public ReactionUnitPartB(GatekeeperStore2 config, ReactionComponentPartDefinition enabledPart, ReactionComponentPartDefinition disabledPart) {
        this.config = config;
        this.enabledPart = enabledPart;
        this.disabledPart = disabledPart;
    }
}
