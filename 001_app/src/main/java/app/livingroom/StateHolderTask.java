package app.livingroom;

/**
 * Runs on the state holder's executor when its loader tears down: responses still in flight are
 * dropped from now on, and the paging cursor is forgotten.
 */
public final class StateHolderTask implements Runnable {
    public final StateHolder2 stateHolder;

    public StateHolderTask(StateHolder2 stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void run() {
        stateHolder.state = CrfState.TEAR_DOWN;
        stateHolder.endCursor.set(null);
    }
}
