package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * The state container a feed video component is made with: its kind, the power-save checker and
 * delegate its mount consults, and whether the state is kept across mounts.
 */
public final class StateContainerImpl extends StateContainer {
    public final int kind;
    public final PowerSaveChecker powerSaveChecker;
    public final ManagedProvider delegate;
    public final boolean persistent;

    public StateContainerImpl(int kind, PowerSaveChecker powerSaveChecker, ManagedProvider delegate, boolean persistent) {
        this.kind = kind;
        this.powerSaveChecker = powerSaveChecker;
        this.delegate = delegate;
        this.persistent = persistent;
    }

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
