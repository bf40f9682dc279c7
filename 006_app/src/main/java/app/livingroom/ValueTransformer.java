/*
 * Single-method interface that maps one object to another.
 */
package app.livingroom;

public interface ValueTransformer {
    Object transform(Object object);
}
