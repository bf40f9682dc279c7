package app.livingroom;

/**
 * Base of the list row items.
 */
public abstract class RowItemBase {
}
