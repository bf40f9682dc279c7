package app.livingroom;

import android.os.Handler;

import com.facebook.litho.StateContainer;

/**
 * The state of a non-interruptive ad card: whether it is collapsed, whether it was seen, its log
 * key, and the handler and runnable that collapse it by themselves.
 */
public final class NonInterruptiveCardState extends StateContainer {
    public boolean isCollapsed;
    public boolean wasVisible;
    public LogContext ownKey;
    public Handler handler;
    public Runnable autoCollapseRunnable;

    /** 0 flips the card between collapsed and open; 1 collapses it; any other sets it to the value given. */
    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case 0:
                this.isCollapsed = !this.isCollapsed;
                break;
            case 1:
                this.isCollapsed = true;
                break;
            default:
                if (stateUpdate.params.length > 0 && stateUpdate.params[0] instanceof Boolean) {
                    this.isCollapsed = (Boolean) stateUpdate.params[0];
                }
                break;
        }
    }
}
