package app.livingroom;

/**
 * Gathers an error report; create starts one from a category and a message.
 */
public class ErrorBuilder extends ErrorReportBuilder {
    // The code of the failure, where the reporter gives one.
    public int errorCode;

    public ErrorBuilder(String category, String message) {
        super(category, message);
    }

    public static ErrorBuilder create(String category, String message) {
        return new ErrorBuilder(category, message);
    }

    public static ErrorBuilder newBuilder(String category, String message) {
        return create(category, message);
    }
}
