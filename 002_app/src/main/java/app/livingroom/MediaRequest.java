/*
 * An empty class with no fields or methods; it carries no data.
 */
package app.livingroom;

public class MediaRequest {
}
