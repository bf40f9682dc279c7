package X;

import app.livingroom.ExecutorProvider;
import app.livingroom.InjectorContext;

/** The app's background executor, under the ids its callers ask for it by. */
public final class Dkd {
    public static ExecutorProvider.SharedExecutor A00(InjectorContext injector) {
        return ExecutorProvider.getBackgroundExecutor(injector);
    }

    public static ExecutorProvider.SharedExecutor A01(InjectorContext injector) {
        return ExecutorProvider.getBackgroundExecutor(injector);
    }
}
