package app.livingroom;

/**
 * Builds the exception an asset load fails with, from its type and message.
 */
public final class ErrorBuilder2 {
    public ErrorType type;
    public String message;

    public final TypedException build() {
        return new TypedException(this.type, this.message);
    }

    /** An asset load failure that keeps its type beside its message. */
    public static final class TypedException extends Exception {
        public final ErrorType type;

        public TypedException(ErrorType type, String message) {
            super(message);
            this.type = type;
        }
    }
}
