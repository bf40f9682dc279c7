package app.livingroom;

public interface DataBindable {
    /** Binds the data to the view, when there is one. */
    void bindData(Object data);

    /** Lets go of the data bound. */
    void unbindData();
}
