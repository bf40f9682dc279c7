/*
 * An empty interface with no methods; implementing it adds no behaviour.
 */
package app.livingroom;

public interface TaggingListener {
}
