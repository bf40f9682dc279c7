package app.livingroom;

/**
 * A model a list row is built from; the row's component factory is picked by the model's class.
 */
public interface ComponentModel2 {
}
