package app.livingroom;

/**
 * An event told apart by its numeric type: subscribers register the types they take and switch on
 * getType.
 */
public interface Event2 {
    int getType();
}
