/*
 * Holds the shared state for rotating through a list of views: the current index, a running flag,
 * the registered views and the self-rescheduling task that reads them.
 */
package app.livingroom;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewsAutoSwitcher {
    /**
     * Position in views of the view whose turn it is.
     */
    public int index;
    /**
     * Read by the task before each cycle, so clearing it stops any further rescheduling.
     */
    public boolean running;
    public final Runnable switchRunnable = new SwitchRunnable(this);
    public final List<View> views = new ArrayList<>();
    public ScopeSnapshot context;

    public ViewsAutoSwitcher(InjectorContext injector) {
        this.context = new ScopeSnapshot(3, injector);
    }
}
