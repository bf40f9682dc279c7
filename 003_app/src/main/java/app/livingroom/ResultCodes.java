package app.livingroom;

/**
 * The outcome of a background save, compared by identity.
 */
public final class ResultCodes {
    public static final Integer NO_RESULT = 0;
    public static final Integer SUCCESS = 1;
    public static final Integer ERROR = 2;

    private ResultCodes() {
    }
}
