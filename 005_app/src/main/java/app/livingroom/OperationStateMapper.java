/*
 * Turns an update operation's integer state into the lowercase name it is logged under, with one
 * fixed string for each known state constant.
 */
package app.livingroom;

/** The name an update operation's state is logged under. */
public final class OperationStateMapper {
    private OperationStateMapper() {
    }

    public static String toName(int operationState) {
        switch (operationState) {
            case UpdateOperation.STATE_NOT_STARTED:
                return "not_started";
            case UpdateOperation.STATE_DOWNLOADING:
                return "downloading";
            case UpdateOperation.STATE_DOWNLOADED:
                return "downloaded";
            case UpdateOperation.STATE_DOWNLOAD_FAILED:
                return "download_failed";
            case UpdateOperation.STATE_CANCELLED:
                return "cancelled";
            // Any value not matched above maps to "unknown" instead of throwing, so every input
            // yields a non-null name.
            default:
                return "unknown";
        }
    }
}
