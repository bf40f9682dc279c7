/*
 * Holds the injector context handed to its constructor and nothing more.
 */
package com.facebook.storage.trash;

import app.livingroom.InjectorContext;

public final class FbTrashManager {
    public final InjectorContext injector;

    public FbTrashManager(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Creates a new manager on each call.
     */
    public static FbTrashManager A00(InjectorContext injector) {
        return new FbTrashManager(injector);
    }
}
