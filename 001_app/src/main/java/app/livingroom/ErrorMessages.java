package app.livingroom;

/** The text a failure is logged with: its message, else what it is. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String getMessage(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.toString();
    }

    public static String messageOf(Throwable error) {
        return getMessage(error);
    }
}
