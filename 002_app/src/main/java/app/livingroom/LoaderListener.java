/*
 * An interface that declares no methods.
 */
package app.livingroom;

public interface LoaderListener {
}
