package com.facebook.fbreact.instance;

import app.livingroom.ExecutorProvider;
import app.livingroom.InjectorContext;
import app.livingroom.ReactManagerPreloadTask;
import app.livingroom.ScopeSnapshot;

/**
 * The app job that gets React ready ahead of its first screen: when run, the React instance's
 * context is made on a background thread.
 */
public final class FbReactInstanceManagerAppJob implements Runnable {
    public final ScopeSnapshot scope;

    public FbReactInstanceManagerAppJob(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(2, injectorContext);
    }

    @Override
    public final void run() {
        ExecutorProvider.getBackgroundExecutor(this.scope).execute(new ReactManagerPreloadTask(this));
    }
}
