/*
 * Runs one insert of a request's stories into storage and then reports it. The rows and feed type
 * come from the request. The outcome goes to the storage's perf tracker whether the insert
 * succeeded or threw a runtime exception.
 */
package app.livingroom;

/**
 * Stores a request's stories and logs the insert's outcome to the storage's perf tracker.
 */
public final class InsertStoriesOperation implements Runnable {
    private final ListHolder2 storage;
    private final InsertStoriesRequest request;

    public InsertStoriesOperation(ListHolder2 storage, InsertStoriesRequest request) {
        this.storage = storage;
        this.request = request;
    }

    @Override
    public final void run() {
        // Stays null when the insert succeeds, so the tracker is told there was no error.
        String error = null;
        try {
            storage.insert(request.rows, request.feedType);
        } catch (RuntimeException e) {
            // String.valueOf turns a null message into the text "null", so a failed insert is
            // never reported with a null error.
            error = String.valueOf(e.getMessage());
        }
        // Runs after both paths, with the feed type as text and the number of rows in the request.
        storage.perfTracker.reportResult(error, String.valueOf(request.feedType), request.rows.size());
    }
}
