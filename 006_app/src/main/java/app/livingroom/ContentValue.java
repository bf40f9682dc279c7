package app.livingroom;

/**
 * Content value wrapped by ContentHolder; its users only hold it.
 */
public class ContentValue {
}
