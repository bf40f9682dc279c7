/*
 * Installs the comm produced by the comm factory. It stores the comm on the VideoDialManager,
 * marks the manager CONNECTED, posts a listener reset to the main thread, and then subscribes to
 * the comm's events and close notifications. A null comm fails checkNotNull before any manager
 * state is touched.
 */
package app.livingroom;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.util.Set;

public final class CommFactoryResultFunction implements Function{
  @Override
  public final Object apply(Object comm) {
    DialComm dialComm = (DialComm) comm;
    VideoDialManager manager = this.manager;
    Preconditions.checkNotNull(dialComm, "comm factory returned null comm");

    manager.comm = dialComm;
    manager.state = VisibilityState2.CONNECTED;
    ((MainThreadExecutor2) ServiceLocator.getService(0, 17994, manager.injector)).post(new DialListenersResetNotifier(manager));
    CommEventListener commEventListener = new CommEventListener(this.manager);
    Set listeners = dialComm.commListeners;
    listeners.add(commEventListener);
    CommCloseListener commCloseListener = new CommCloseListener(this);
    Set listeners2 = dialComm.closeListeners;
    listeners2.add(commCloseListener);
    return true;
  }
  public final VideoDialManager manager;
  public CommFactoryResultFunction(VideoDialManager manager) {
    this.manager = manager;
  }

}
