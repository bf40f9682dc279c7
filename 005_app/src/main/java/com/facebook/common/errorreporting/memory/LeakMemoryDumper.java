/*
 * Keeps its injector context; A03, a static of its own type, is volatile, so writes show across
 * threads.
 */
package com.facebook.common.errorreporting.memory;

import app.livingroom.InjectorContext;

public final class LeakMemoryDumper {
    public static volatile LeakMemoryDumper A03;

    public final InjectorContext injector;

    public LeakMemoryDumper(InjectorContext injector) {
        this.injector = injector;
    }
}
