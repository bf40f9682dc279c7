package app.livingroom;

/** An adapter that lets go of its rows and listeners once its list is torn down. */
public interface DisposableAdapter {
    void dispose();
}
