/*
 * Lets an object report the long identifier of its item.
 */
package app.livingroom;

public interface HasItemId {

    long getItemId();

}
