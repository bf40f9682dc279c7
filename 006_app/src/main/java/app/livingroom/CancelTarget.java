package app.livingroom;

/**
 * Something the user can back out of, such as an open form.
 */
public interface CancelTarget {
    void cancel();
}
