/*
 * On each store refresh, reads the game show state from the scoped event bus and asks the exit
 * host to show its dialog only when the exit dialog state is SHOWING. getItems names
 * ExitDialogState as the part of the state it watches.
 */
package app.livingroom;

import java.util.Arrays;
import java.util.List;

/**
 * Shows the exit dialog over the game show view whenever the store's exit dialog state turns to
 * SHOWING.
 */
public final class GameshowRefreshable implements Refreshable {
    public final ScopeSnapshot injector;

    public GameshowRefreshable(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    @Override
    public final List getItems() {
        return Arrays.asList(ExitDialogState.class);
    }

    @Override
    public final void refresh() {
        GameshowState state = ((GameshowEventBus) ServiceLocator.getService(1, 33215, this.injector)).state;
        if (state.getExitDialogState() == ExitDialogState.SHOWING) {
            final ExitHost exitHost = (ExitHost) ServiceLocator.getService(2, 33222, this.injector);
            // The dialog call is handed to the main-thread executor, while the exit host is looked
            // up first on the thread running refresh.
            MainThreadExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    exitHost.showExitDialog();
                }
            });
        }
    }
}
