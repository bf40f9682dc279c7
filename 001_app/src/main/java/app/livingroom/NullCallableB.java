/*
 * A second Callable that does nothing and always returns null when called.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class NullCallableB implements Callable {
    public Object call() { return null; }
}
