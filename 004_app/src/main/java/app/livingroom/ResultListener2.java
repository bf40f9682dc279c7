package app.livingroom;

/**
 * Hears the result of a group creation for the screen or controller that started it.
 */
public class ResultListener2 {
    public final Object owner;

    public ResultListener2(Object owner) {
        this.owner = owner;
    }
}
