/*
 * Holds a final InjectorContext plus one mutable HttpHost field.
 */
package X;

import org.apache.http.HttpHost;

import app.livingroom.InjectorContext;

public final class E17 {
    public final InjectorContext injector;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public HttpHost A01;

    public E17(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Creates a new instance on each call; nothing is cached.
     */
    public static E17 A00(InjectorContext injector) {
        return new E17(injector);
    }
}
