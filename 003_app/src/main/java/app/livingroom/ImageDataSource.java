package app.livingroom;

/**
 * The running fetch of one image: whether it has ended, what it has produced so far, and a way to
 * release it.
 */
public interface ImageDataSource {
    boolean isFinished();

    boolean hasResult();

    Object getResult();

    boolean close();
}
