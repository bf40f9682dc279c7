package app.livingroom;

/**
 * Whether blocked-action dialogs are shown (the gate) and the injector the dialog shower is found
 * in (slot 0).
 */
public class BlockAccessController {
    public final ExperimentGate2 flags;
    public final ScopeSnapshot dialogInjector;

    public BlockAccessController(InjectorContext injectorContext, ExperimentGate2 flags) {
        this.dialogInjector = new ScopeSnapshot(1, injectorContext);
        this.flags = flags;
    }
}
