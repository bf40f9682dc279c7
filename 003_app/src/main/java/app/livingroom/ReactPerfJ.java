/*
 * A singleton-scoped type whose only member is a static volatile instance slot.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ReactPerfJ {
    public static volatile ReactPerfJ instance;
}
