/*
 * Provides shared threading objects: a lazily started MqttHandler thread, a Handler on its looper,
 * an executor and a combined connection state. The looper and handler are each built once under
 * their own lock. provideHandler uses the looper from provideLooper, so both share one thread.
 */
package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.facebook.inject.InjectorModule;

import java.util.Set;
import java.util.concurrent.ExecutorService;

@InjectorModule
public final class HandlerModule extends InjectorModuleBase {
  private static volatile Handler handler;
  private static final Object handlerLock = new Object();
  public static volatile Looper looper;
  public static final Object looperLock = new Object();

  public static final ExecutorService provideExecutor(InjectorContext injector) {
    return ExecutorProvider2.get(injector).newExecutor(
        ThreadPriorityLevel.NORMAL, StringConstants2.getString(82));
  }

  public static final ComponentState2 getAggregateState(InjectorContext injector) {
    // Returns CONNECTED as soon as any provider reports it; an empty set gives DISCONNECTED.
    Set<ComponentStateProvider> componentStates =
        (Set) new ListenerSetFactory(injector, IdTables.idTable100);
    for (ComponentStateProvider provider : componentStates) {
      if (provider.get() == ComponentState2.CONNECTED) {
        return ComponentState2.CONNECTED;
      }
    }

    return ComponentState2.DISCONNECTED;
  }

  public static final Looper provideLooper(InjectorContext injector) {
    // The volatile read skips the lock once the looper exists. When ScopeGuard.create returns
    // null, nothing is built, and the current value, possibly null, is returned.
    if (looper == null) {
      synchronized (looperLock) {
        ScopeGuard guard = ScopeGuard.create(looper, injector);
        if (guard != null) {
          try {
            HandlerThreadFactory threadFactory =
                HandlerThreadFactory.create(injector.getApplicationInjector());
            HandlerThread thread = threadFactory.newThread("MqttHandler", ThreadPriority.NORMAL);
            thread.start();
            looper = thread.getLooper();
          } finally {
            guard.close();
          }
        }
      }
    }

    return looper;
  }

  public static final Handler provideHandler(InjectorContext injector) {
    if (handler == null) {
      synchronized (handlerLock) {
        ScopeGuard guard = ScopeGuard.create(handler, injector);
        if (guard != null) {
          try {
            // This takes looperLock while holding handlerLock; the shown code never takes the two
            // locks in the other order.
            Looper handlerLooper = provideLooper(injector.getApplicationInjector());
            handler = new Handler(handlerLooper);
          } finally {
            guard.close();
          }
        }
      }
    }

    return handler;
  }
}
