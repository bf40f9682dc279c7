/*
 * A marker interface with no methods; ThreadCreator keeps one as its listener.
 */
package app.livingroom;

public interface ThreadCreationListener {
}
