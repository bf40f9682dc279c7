package app.livingroom;

/**
 * Whether blocked-action dialogs are shown (the gate) and the injector the dialog shower is found
 * in (slot 0), which holds the gatekeepers the gate reads too (slot 1).
 */
public class BlockAccessController {
    // A placeholder id of this gate's own, for no file gives its id: the dialogs stay off until the
    // store holds it.
    private static final long DIALOG_GATE = 287030417932641L;

    public final ExperimentGate2 flags;
    public final ScopeSnapshot dialogInjector;

    public BlockAccessController(InjectorContext injectorContext) {
        this.dialogInjector = new ScopeSnapshot(2, injectorContext);
        this.flags = () -> ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.dialogInjector)).isEnabled(DIALOG_GATE);
    }
}
