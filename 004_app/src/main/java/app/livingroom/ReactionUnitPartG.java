/*
 * Holds a gatekeeper store and two alternative child parts, named enabled and disabled, all set
 * once by the constructor; this class does not pick between them.
 */
package app.livingroom;

public class ReactionUnitPartG extends BaseMultiRowGroupPartDefinition {
    public final GatekeeperStore2 config;
    public final ReactionComponentPartDefinition enabledPart;
    public final ReactionComponentPartDefinition disabledPart;

    public ReactionUnitPartG(GatekeeperStore2 config, ReactionComponentPartDefinition enabledPart, ReactionComponentPartDefinition disabledPart) {
        this.config = config;
        this.enabledPart = enabledPart;
        this.disabledPart = disabledPart;
    }
}
